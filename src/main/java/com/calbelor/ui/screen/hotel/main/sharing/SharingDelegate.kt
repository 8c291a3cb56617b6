package com.calbelor.ui.screen.hotel.main.sharing

import android.app.Activity
import com.calbelor.analytics.Constants
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Shares a hotel from its screens (the hotel screen, the browser): the sharing sheet (the apps
 * that take the text) through the screen's router; [reset] forgets what was being shared when the screen's view goes.
 */
class SharingDelegate @Suppress("UNUSED_PARAMETER") constructor(
    rxSchedulers: RxSchedulers,
    buildInfo: BuildInfo,
    hotelAnalytics: HotelAnalytics,
    hotelAnalyticsData: HotelAnalyticsData,
    private val router: HotelScreenRouter,
) {

    /** What is being shared, and from where, until [reset]. */
    var sharing: Pair<Constants.ShareReferrer, SharingViewModel>? = null
        private set

    fun showSharing(activity: Activity, referrer: Constants.ShareReferrer, model: SharingViewModel) {
        sharing = referrer to model
        router.onActivityCreated(activity as? androidx.fragment.app.FragmentActivity)
        router.openSharingSheet(model)
    }

    fun reset() {
        sharing = null
    }
}
