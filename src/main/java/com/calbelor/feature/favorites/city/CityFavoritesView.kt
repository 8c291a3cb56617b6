package com.calbelor.feature.favorites.city

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** One city's favourite hotels. */
interface CityFavoritesView : MvpView {

    fun bindTo(model: ViewModel)

    fun viewActions(): Observable<ViewAction>

    fun showDeleteFromFavoritesDialog(hotel: HotelItem)

    sealed class ViewModel {
        object Loading : ViewModel()
        data class Content(val title: String, val hotels: List<HotelItem>) : ViewModel()
    }

    /** A hotel row: its name, stars and address, and the stay its city is searched for. */
    data class HotelItem(val hotelId: Int, val name: String, val stars: Int, val address: String, val stay: String?)

    sealed class ViewAction {
        data class RemoveClicked(val hotel: HotelItem) : ViewAction()
        data class RemoveConfirmed(val hotel: HotelItem) : ViewAction()
        data class HotelClicked(val hotel: HotelItem) : ViewAction()
    }
}
