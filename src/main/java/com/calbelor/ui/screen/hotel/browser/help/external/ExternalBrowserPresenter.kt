package com.calbelor.ui.screen.hotel.browser.help.external

import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.browser.BrowserRepository
import com.calbelor.ui.screen.hotel.browser.BrowserRouter
import com.ixdelia.utils.rx.RxSchedulers

/** Opening the gate's page in another browser; no screen of this build opens it (it comes from the browser's help). */
class ExternalBrowserPresenter @Suppress("UNUSED_PARAMETER") constructor(
    hotelAnalytics: HotelAnalytics,
    browserRepository: BrowserRepository,
    browserRouter: BrowserRouter,
    rxSchedulers: RxSchedulers,
)
