/*
 * On attach, asks the package manager which activities accept the send intent and turns each into
 * a label, an icon and a component name. It then binds them under a localized title. A tap closes
 * the sheet and starts a copy of the send intent aimed at that exact component.
 */
package com.calbelor.ui.screen.hotel.sharing.custom

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.Drawable
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.sharing.SharingIntents
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The sharing sheet: the apps of this device that take the hotel's text (each by its label and
 * icon); a tap sends the text to that app and closes the sheet.
 */
class SharingBottomSheetPresenter @Suppress("UNUSED_PARAMETER") constructor(
    private val application: Application,
    private val router: HotelScreenRouter,
    private val intents: SharingIntents,
    hotelAnalyticsData: HotelAnalyticsData,
    hotelAnalytics: HotelAnalytics,
    private val stringProvider: StringProvider,
) : BasePresenter<SharingBottomSheetView>() {

    /**
     * component names the exact activity to start, so the choice made in the sheet decides the
     * target.
     */
    data class SharingApp(val label: String, val icon: Drawable?, val component: ComponentName)

    override fun attachView(view: SharingBottomSheetView) {
        super.attachView(view)
        val packageManager = application.packageManager
        /**
         * Uses flags 0, so the query is not narrowed to default-category activities. An empty
         * result shows the title with no rows.
         */
        val apps = packageManager.queryIntentActivities(intents.send, 0).map { info ->
            SharingApp(
                info.loadLabel(packageManager).toString(),
                info.loadIcon(packageManager),
                ComponentName(info.activityInfo.packageName, info.activityInfo.name),
            )
        }
        view.bindTo(stringProvider.getString(R.string.hl_hotel_sharing_chooser_title), apps)
        view.appClicks().subscribeUntilDetach({ app ->
            router.closeSharingSheet()
            // Intent(intent) copies the shared intent, so setComponent leaves the original in
            // SharingIntents unchanged for later queries and taps.
            router.startSharing(Intent(intents.send).setComponent(app.component))
        }, Timber::w)
    }
}
