package com.calbelor.ui.screen.hotel.browser.help

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.browser.BrowserRouter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.resources.StringProvider

/** The browser's help (support by email); no screen of this build opens it (the browser hides its help button). */
class BrowserHelpPresenter @Suppress("UNUSED_PARAMETER") constructor(
    browserRouter: BrowserRouter,
    hotelAnalytics: HotelAnalytics,
    buildInfo: BuildInfo,
    stringProvider: StringProvider,
    feedbackEmailComposer: FeedbackEmailComposer,
    hotelAnalyticsData: HotelAnalyticsData,
)
