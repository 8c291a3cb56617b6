package com.calbelor.ui.screen.searchform.nested.calendar

/** The dates picker's graph, a subgraph of the search form's for one picker [DatesPickerType]. */
interface DatesPickerComponent {

    fun presenter(): DatesPickerPresenter

    interface Builder {
        fun typeModule(datesPickerModule: DatesPickerModule): Builder

        fun build(): DatesPickerComponent
    }

    class DatesPickerModule(val type: DatesPickerType) {
        fun provideType(): DatesPickerType = type
    }
}
