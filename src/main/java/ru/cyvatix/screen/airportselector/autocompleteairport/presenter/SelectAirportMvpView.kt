package ru.cyvatix.screen.airportselector.autocompleteairport.presenter

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem

interface SelectAirportMvpView : MvpView {

    /** Shows [items], with [query] highlighted in their names. */
    fun showItems(items: List<AutocompleteItem>, query: String)
}
