package com.calbelor.ui.screen.hotel.confirmation

import cyvatix.common.mvp.MvpView
import com.jakewharton.rxrelay2.PublishRelay

/** The booking confirmation: the offer, dates, cancellation, price details and taxes, then "book". */
interface BookingConfirmView : MvpView {

    val viewActions: PublishRelay<Action>

    fun bindTo(model: BookingConfirmViewModel)

    sealed class Action {
        data class OnRoomPhotoClicked(val offerViewModel: BookingConfirmViewModel.OfferViewModel) : Action()
        object OnCurrencyChangeClick : Action()
        object OnBookClick : Action()
    }
}
