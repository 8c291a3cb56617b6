package com.calbelor.ui.screen.search.list

import com.calbelor.ui.screen.search.list.card.distancetarget.DistanceTargetCardDelegate
import com.calbelor.ui.view.hotel.HotelListItemDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The results list's hotel cards (HotelListItemViewModel) and the distance card; the cards' actions come out of
 * [observeUiActions]. It outlives the fragment's view, so the selection and the swipe hint stay.
 */
class ResultsAdapter : ListDelegationAdapter<List<Any>>() {

    private val uiActions = PublishRelay.create<Any>()
    private val hotelDelegate = HotelListItemDelegate(uiActions)

    init {
        delegatesManager.addDelegate(hotelDelegate)
        delegatesManager.addDelegate(DistanceTargetCardDelegate(uiActions))
        items = emptyList()
    }

    /** Shows [items]; the first card hints at swiping its photos while [showSwipeHintAnimation]. */
    fun bindTo(items: List<Any>, showSwipeHintAnimation: Boolean) {
        hotelDelegate.showSwipeHintAnimation = showSwipeHintAnimation
        this.items = items
        notifyDataSetChanged()
    }

    fun disableSwipeAnimation() {
        hotelDelegate.showSwipeHintAnimation = false
    }

    fun selectHotel(hotelId: Int) {
        hotelDelegate.selectedHotelId = hotelId
        notifyDataSetChanged()
    }

    fun clearSelection() {
        if (hotelDelegate.selectedHotelId == null) return
        hotelDelegate.selectedHotelId = null
        notifyDataSetChanged()
    }

    fun observeUiActions(): Observable<Any> = uiActions.hide()
}
