package com.calbelor.ui.screen.searchform.nested

import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerComponent
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerComponent

/**
 * The hotels search form's graph, with its pickers' subgraphs sharing the form's data;
 * DaggerSearchFormFeatureComponent implements it.
 */
interface SearchFormFeatureComponent {

    fun presenter(): SearchFormPresenter

    fun datesPickerComponentBuilder(): DatesPickerComponent.Builder

    fun destinationPickerComponent(): DestinationPickerComponent

    fun guestsPickerComponent(): GuestsPickerComponent

    interface Factory {
        fun create(searchFormFeatureDependencies: SearchFormFeatureDependencies): SearchFormFeatureComponent
    }
}
