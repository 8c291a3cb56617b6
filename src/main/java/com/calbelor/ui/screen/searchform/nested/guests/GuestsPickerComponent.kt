package com.calbelor.ui.screen.searchform.nested.guests

/** The guests picker's graph, a subgraph of the search form's. */
interface GuestsPickerComponent {

    fun presenter(): GuestsPickerPresenter
}
