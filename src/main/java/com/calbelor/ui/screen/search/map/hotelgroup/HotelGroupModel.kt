package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.sdk.model.GodHotel
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The hotel group's list: its view, what it shows and what the user does in it. */
interface HotelGroupModel {

    interface View : MvpView {
        fun observeViewActions(): Observable<ViewAction>
        fun bindTo(model: ViewModel)
    }

    sealed class ViewAction {
        /** The hotels shown, by their position in the list. */
        data class ListScrolled(val items: List<Pair<Int, GodHotel>>) : ViewAction()
        data class ItemClicked(val hotel: GodHotel) : ViewAction()
        data class LikeClicked(val hotel: GodHotel) : ViewAction()
        data class UserInteractionHappened(val page: Int) : ViewAction()
    }

    /** The list's items: the hotels' item view models. */
    data class ViewModel(val items: List<Any>)
}
