package ru.cyvatix.screen.airportselector.repository

import android.app.Application
import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import ru.cyvatix.base.R

/**
 * The airport picker's rows that say why no places are shown.
 */
class AutocompleteItemsRepository(private val application: Application) {

    fun noResultsItem() = AutocompleteItem.ErrorItem(application.getString(R.string.airports_picker_label_no_results))

    fun loadingErrorItem() = AutocompleteItem.ErrorItem(application.getString(R.string.airports_picker_label_loading_error))
}
