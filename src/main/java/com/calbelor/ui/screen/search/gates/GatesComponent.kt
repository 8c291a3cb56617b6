package com.calbelor.ui.screen.search.gates

/** The gates screen's graph; DaggerGatesComponent implements it. */
interface GatesComponent {

    fun presenter(): GatesPresenter

    interface Factory {
        fun create(gatesDependencies: GatesDependencies): GatesComponent
    }
}
