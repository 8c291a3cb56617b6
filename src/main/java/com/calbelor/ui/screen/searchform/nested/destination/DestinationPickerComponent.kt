package com.calbelor.ui.screen.searchform.nested.destination

/** The destination picker's graph, a subgraph of the search form's. */
interface DestinationPickerComponent {

    fun presenter(): DestinationPickerPresenter
}
