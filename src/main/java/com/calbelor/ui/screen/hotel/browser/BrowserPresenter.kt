/*
 * Connects BrowserView to BrowserInteractor: on attach it shows share, hides help, binds each
 * browser state on the UI scheduler and sends the view's events to onEvent, with both
 * subscriptions ended at detach. A LoadingProgressEvent of exactly 100 marks the page loaded,
 * turning ContentLoading into Content.
 */
package com.calbelor.ui.screen.hotel.browser

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.browser.view.webview.BrowserWebView
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import timber.log.Timber

/**
 * The gate's page: binds [BrowserInteractor]'s states; the page's full progress shows the page;
 * share shares the hotel; after a deeplink error's toast the browser closes.
 */
class BrowserPresenter @Suppress("UNUSED_PARAMETER") constructor(
    browserComponent: BrowserComponent,
    private val appRouter: AppRouter,
    buildInfo: BuildInfo,
    browserData: BrowserData,
    private val interactor: BrowserInteractor,
    hotelAnalytics: HotelAnalytics,
    hotelAnalyticsData: HotelAnalyticsData,
    hotelScreenRouter: HotelScreenRouter,
    private val rxSchedulers: RxSchedulers,
    private val sharingInteractor: SharingInteractor,
    stringProvider: StringProvider,
) : BasePresenter<BrowserView>() {

    override fun attachView(view: BrowserView) {
        super.attachView(view)
        view.setShareVisible(true)
        view.setHelpVisible(false)
        // The interactor's stream replays its last state, so a view attached again gets the
        // current state without a second deeplink request.
        interactor.browserViewModel
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)
        view.eventStream.subscribeUntilDetach(::onEvent, Timber::w)
    }

    /**
     * Events of any other kind, including OnHelpClicked, OnBackPressed and page start or finish
     * events, fall through the when and are ignored.
     */
    fun onEvent(event: Any) {
        when (event) {
            BrowserEvent.OnShareClicked -> share()
            BrowserEvent.OnErrorShown -> appRouter.back()
            is BrowserWebView.LoadingProgressEvent -> if (event.progress == 100) interactor.onPageLoaded()
        }
    }

    private fun share() {
        view.showShareLoading(true)
        // A new sharingViewModel() is asked on every click; the loading indicator is cleared
        // before either the chooser or the error shows.
        subscribeUntilDetach(
            sharingInteractor.sharingViewModel().observeOn(rxSchedulers.ui()),
            { view.showShareLoading(false); view.showShareChooser(it) },
            { Timber.w(it); view.showShareLoading(false); view.showShareError() },
        )
    }
}
