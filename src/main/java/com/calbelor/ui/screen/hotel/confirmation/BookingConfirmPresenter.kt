/*
 * Drives the booking confirmation screen. A BehaviorRelay holds the currency choice and feeds
 * switchMap, so each toggle drops the old model stream and subscribes afresh to
 * interactor.observeModel. Models are observed on the UI scheduler, remembered and bound to the
 * view. Taps arrive on the view's viewActions. Both subscriptions end when the view detaches.
 */
package com.calbelor.ui.screen.hotel.confirmation

import android.app.Application
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.browser.BrowserData
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The booking confirmation: shows [BookingConfirmInteractor]'s model, switches its prices between
 * the profile's and the search's currency, and books: the gate's page in the browser.
 */
class BookingConfirmPresenter @Suppress("UNUSED_PARAMETER") constructor(
    private val data: BookingConfirmData,
    application: Application,
    hotelOffersRepository: HotelOffersRepository,
    private val interactor: BookingConfirmInteractor,
    priceFormatter: PriceFormatter,
    private val router: HotelScreenRouter,
    private val rxSchedulers: RxSchedulers,
    searchRepository: SearchRepository,
) : BasePresenter<BookingConfirmView>() {

    /**
     * Starts false, so the first model is built with inSearchCurrency false.
     */
    private val inSearchCurrency = BehaviorRelay.createDefault(false)

    /**
     * The last bound model. It is null until one arrives, so a book tap before then does nothing.
     */
    private var model: BookingConfirmViewModel? = null

    override fun attachView(view: BookingConfirmView) {
        super.attachView(view)
        inSearchCurrency.switchMap { interactor.observeModel(it) }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({
                model = it
                view.bindTo(it)
            }, Timber::w)
        view.viewActions.subscribeUntilDetach({ action ->
            when (action) {
                // Flips the stored choice; switchMap then swaps in a model stream built for the
                // new value.
                BookingConfirmView.Action.OnCurrencyChangeClick -> inSearchCurrency.accept(inSearchCurrency.value != true)
                BookingConfirmView.Action.OnBookClick -> model?.let {
                    // Passes the last bound model's offer, formatted total and nights, so the
                    // browser gets the price as the screen showed it, in its current currency.
                    router.openBrowser(BrowserData(it.offer.offer, it.priceDetails.price, it.priceDetails.nights, data.referrer))
                }
                is BookingConfirmView.Action.OnRoomPhotoClicked -> Unit // the API gives no room photos
            }
        }, Timber::w)
    }
}
