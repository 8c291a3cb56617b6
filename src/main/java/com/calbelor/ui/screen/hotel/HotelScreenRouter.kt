package com.calbelor.ui.screen.hotel

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.calbelor.core.R
import com.calbelor.api.model.Proposal
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.analytics.RoomSelectReferrer
import com.calbelor.ui.screen.hotel.browser.BrowserComponent
import com.calbelor.ui.screen.hotel.browser.BrowserData
import com.calbelor.ui.screen.hotel.browser.BrowserFragment
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmData
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmFragment
import com.calbelor.ui.screen.hotel.di.HotelComponent
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.screen.hotel.offers.OffersComponent
import com.calbelor.ui.screen.hotel.offers.OffersConfirmInitialData
import com.calbelor.ui.screen.hotel.offers.OffersFragment
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterFragment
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

    // area hotel: hoffers
    /** The rooms with all their offers; [OffersConfirmInitialData.offer] is the room shown first. */
    fun openOffers(initialData: OffersConfirmInitialData) {
        val component = hotelComponent.offersComponentBuilder()
            .offersConfirmModule(OffersComponent.OffersConfirmModule(initialData))
            .build()
        appRouter.openScreen(OffersFragment.create(component))
    }

    fun openOffersFilters(offersComponent: OffersComponent) {
        appRouter.openModalBottomSheet(OffersFilterFragment.create(offersComponent.offersFiltersComponent()), isFullScreen = false)
    }

    /** The booking confirmation of [offer]. */
    fun openBookingConfirm(offer: Proposal, referrer: RoomSelectReferrer) {
        val component = hotelComponent.bookingConfirmComponentBuilder()
            .bookingConfirmModule(BookingConfirmComponent.BookingConfirmModule(BookingConfirmData(offer, referrer)))
            .build()
        appRouter.openScreen(BookingConfirmFragment.create(component))
    }

    /** The gate's booking page of [data]'s offer in the app's browser. */
    fun openBrowser(data: BrowserData) {
        val component = hotelComponent.browserComponentBuilder()
            .browserDataModule(BrowserComponent.BrowserDataModule(data))
            .build()
        appRouter.openScreen(BrowserFragment.create(component))
    }

    /** An offer of results too old to book from: its message; "update" goes to the search form to search again. */
    fun showOfferOutdated() {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.hl_offer_outdated_title)
            .setMessage(R.string.hl_offer_outdated_message)
            .setPositiveButton(R.string.hl_offer_outdated_update) { _, _ -> openSearchForm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
