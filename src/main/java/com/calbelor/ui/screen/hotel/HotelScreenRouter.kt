package com.calbelor.ui.screen.hotel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.di.HotelComponent
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.main.HotelFragment
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.screen.hotel.map.HotelMapComponent
import com.calbelor.ui.screen.hotel.map.HotelMapFragment
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter

/**
 * The hotel screen's navigation, shared by its screens: back to its opener ([HotelExternalRouter]:
 * close the hotel, or leave it for the search form) and the system's share sheet, which needs the
 * screen's activity ([onActivityCreated] to [onActivityDestroyed]). The screens its actions open
 * (offers, booking, reviews, gallery, map: area hotel, hoffers) join it with their components.
 */
class HotelScreenRouter @Suppress("UNUSED_PARAMETER") constructor(
    hotelAnalytics: HotelAnalytics,
    hotelAnalyticsData: HotelAnalyticsData,
    private val appRouter: AppRouter,
    externalNavigator: HotelFeatureExternalNavigator,
    private val externalRouter: HotelExternalRouter,
    private val hotelComponent: HotelComponent,
    hotelOffersRepository: HotelOffersRepository,
    profilePreferences: ProfilePreferences,
    rxSchedulers: RxSchedulers,
    stringProvider: StringProvider,
) {

    private var activity: FragmentActivity? = null

    fun onActivityCreated(activity: FragmentActivity?) {
        this.activity = activity
    }

    fun onActivityDestroyed() {
        activity = null
    }

    fun closeHotel() {
        externalRouter.closeHotel()
    }

    /** No offer to book: the search form, to change the dates or guests. */
    fun openSearchForm() {
        externalRouter.openSearchForm()
    }

    /** Another hotel (a suggested one) over this one; it leaves the same way as this one. */
    fun openHotel(initialData: HotelScreenInitialData) {
        appRouter.openScreen(HotelFragment.create(initialData, externalRouter))
    }

    /** The hotel's map with its points of interest (a tap on the location part's map; area hotel: hmain). */
    fun openHotelMap() {
        val map = hotelComponent.mapComponentBuilder()
            .initialDataModule(HotelMapComponent.InitialDataModule(HotelMapComponent.InitialData()))
            .build()
        appRouter.openScreen(HotelMapFragment.create(map))
    }

    /** The system's share sheet with the hotel's text; false without an activity to show it. */
    fun openShareChooser(model: SharingViewModel): Boolean {
        val activity = activity ?: return false
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, model.title)
            .putExtra(Intent.EXTRA_TEXT, model.text)
        activity.startActivity(Intent.createChooser(send, model.title))
        return true
    }
}
