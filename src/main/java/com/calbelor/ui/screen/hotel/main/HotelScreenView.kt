/*
 * Declares what the presenter calls on the hotel screen, plus the single stream it reads back,
 * observeViewActions, whose items the presenter sends on by type in onAction.
 */
package com.calbelor.ui.screen.hotel.main

import com.calbelor.ui.screen.hotel.main.model.HotelScreenModel
import com.calbelor.ui.screen.hotel.main.model.MainActionType
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The hotel screen as its presenter drives it (`HotelFragment`). */
interface HotelScreenView : MvpView {

    /** The screen's actions: [HotelScreenActions], the best offer's and the parts' actions. */
    fun observeViewActions(): Observable<Any>

    fun bindTo(model: HotelScreenModel)

    fun setupMainActionButton(buttonType: MainActionType)

    fun updateMainActionButton(buttonType: MainActionType, bestOfferModel: BestOfferModel)

    /**
     * Receives false while the screen model is Loading and true for any other model.
     */
    fun showMainActionButton(show: Boolean)

    fun showDeleteFromFavoritesDialog(hotelName: String)

    fun showShareChooser(model: SharingViewModel)

    fun showShareError()

    fun showWaiting(show: Boolean)

    fun showAllOffersLiveMessage()

    fun showUnableBookOfferMessage()

    fun copyHotelAddressToClipboardAndShowToast(address: String)

    fun showError(text: String)

    fun showInstantAppInstallPrompt()
}
