package com.calbelor.ui.screen.search.list

import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface ResultsListView : MvpView {

    fun bindTo(model: ViewModel)

    /** A new sort order: the list shows from its top. */
    fun handleSortChanged()

    /** Other filters: the list shows from its top. */
    fun handleFiltersChanged()

    /** The photo swipe hint is not shown again. */
    fun disableSwipeAnimation()

    /** Marks the hotel opened beside the list (tablets). */
    fun selectHotel(hotelId: Int)

    fun handleSelectionReset()

    fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel)

    /** The view's own actions and its items' (HotelListItemViewAction). */
    fun observeViewActions(): Observable<Any>

    sealed class ViewModel {
        /** The list's [items] (hotels' HotelListItemViewModel); [showSwipeHintAnimation]: the first photos hint at swiping. */
        data class Content(val items: List<Any>, val showSwipeHintAnimation: Boolean) : ViewModel()
    }

    sealed class ViewAction {
        /** The hotels shown, with their positions in the list. */
        data class ListScrolled(val items: List<Pair<Int, GodHotel>>) : ViewAction()

        data class OnRemoveFromFavoritesConfirm(val model: HotelListItemViewModel) : ViewAction()
    }
}
