package com.calbelor.feature.profile.currency

/** The currency picker's subgraph of the profile feature. */
interface CurrencyComponent {

    fun presenter(): CurrencyPresenter
}
