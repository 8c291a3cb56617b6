/*
 * The contract the simple search presenter drives. It pushes the whole form model, animates
 * swapping the two places, and shows either an error message or the no-internet toast.
 */
package ru.cyvatix.screen.searchform.simple.view

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel

interface SimpleSearchMvpView : MvpView {

    fun updateView(viewModel: SimpleSearchFormViewModel)

    fun animateDirectionChange(departurePlace: PlaceAutocompleteItem, arrivalPlace: PlaceAutocompleteItem)

    fun showErrorToast(errorMessage: String)

    fun showNoInternetToast()
}
