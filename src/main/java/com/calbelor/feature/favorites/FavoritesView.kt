/*
 * Defines what the favourites screen accepts (a loading or content model through bindTo) and what
 * it emits (city taps as actions).
 */
package com.calbelor.feature.favorites

import com.calbelor.api.model.City
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The favourites screen: the cities with favourite hotels. */
interface FavoritesView : MvpView {

    fun bindTo(model: ViewModel)

    fun viewActionsObservable(): Observable<ViewAction>

    sealed class ViewModel {
        object Loading : ViewModel()
        data class Content(val items: List<FavoriteCityItem>) : ViewModel()
    }

    sealed class ViewAction {
        /**
         * Holds only the City, not the card's hotel count.
         */
        data class CityClicked(val city: City) : ViewAction()
    }
}
