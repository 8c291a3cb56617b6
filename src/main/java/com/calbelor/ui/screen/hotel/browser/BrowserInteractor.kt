package com.calbelor.ui.screen.hotel.browser

import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor
import com.calbelor.ui.screen.hotel.browser.view.appbar.AppBarInteractor
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel
import com.calbelor.ui.screen.hotel.browser.view.webview.WebViewModel
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The browser's states: the offer's placeholder while the gate's deeplink is asked
 * ([BrowserRepository]), then its page loading under the placeholder, then the page once it has
 * loaded ([onPageLoaded]); a failed deeplink is an [BrowserViewModel.Error].
 */
class BrowserInteractor @Suppress("UNUSED_PARAMETER") constructor(
    private val browserRepository: BrowserRepository,
    private val rxSchedulers: RxSchedulers,
    searchRepository: SearchRepository,
    hotelAnalytics: HotelAnalytics,
    hotelAnalyticsData: HotelAnalyticsData,
    hotelAnalyticsInteractor: HotelAnalyticsInteractor,
    private val appBarInteractor: AppBarInteractor,
    private val browserData: BrowserData,
) {

    private val pageLoaded = BehaviorRelay.createDefault(false)

    private val placeHolder = PlaceHolderViewModel.Offer(browserData.offerPrice, browserData.nights, browserData.offer.gateId)

    /** Asked once for the browser's life: a new view gets the last state. */
    val browserViewModel: Observable<BrowserViewModel> by lazy {
        browserRepository.deeplink()
            .subscribeOn(rxSchedulers.io())
            .flatMapObservable { deeplink ->
                val webViewModel = WebViewModel(deeplink.url, deeplink.scripts)
                val appBar = appBarInteractor.appBarModel(deeplink.url)
                pageLoaded.map { loaded ->
                    if (loaded) BrowserViewModel.Content(appBar, webViewModel)
                    else BrowserViewModel.ContentLoading(appBar, placeHolder, webViewModel)
                }
            }
            .onErrorReturnItem(BrowserViewModel.Error)
            .startWith(BrowserViewModel.DeeplinkLoading(appBarInteractor.appBarModel(null), placeHolder))
            .replay(1)
            .autoConnect()
    }

    fun onPageLoaded() {
        pageLoaded.accept(true)
    }
}
