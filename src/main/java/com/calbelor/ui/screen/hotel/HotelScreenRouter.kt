package com.calbelor.ui.screen.hotel

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.calbelor.core.R
import com.calbelor.api.model.Proposal
import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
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
import com.calbelor.ui.screen.hotel.main.HotelFragment
import com.calbelor.ui.screen.hotel.gallery.GalleryComponent
import com.calbelor.ui.screen.hotel.gallery.GalleryFragment
import com.calbelor.ui.screen.hotel.gallery.GalleryInitialData
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.screen.hotel.map.HotelMapComponent
import com.calbelor.ui.screen.hotel.map.HotelMapFragment
import com.calbelor.ui.screen.hotel.offers.OffersComponent
import com.calbelor.ui.screen.hotel.offers.OffersConfirmInitialData
import com.calbelor.ui.screen.hotel.offers.OffersFragment
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterFragment
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent
import com.calbelor.ui.screen.hotel.reviews.ReviewsFragment
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorFragment
import com.calbelor.ui.screen.hotel.sharing.SharingIntents
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetComponent
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetFragment
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter

/**
 * The hotel screen's navigation, shared by its screens: back to its opener ([HotelExternalRouter]:
 * close the hotel, or leave it for the search form), the screens of reviews, gallery and the sharing
 * sheet, which open from the screen's activity ([onActivityCreated] to
 * [onActivityDestroyed]) or the app router's. The screens its actions open
 * (offers, booking, reviews, gallery, map) join it with their components.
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

    /** The hotel's map with its points of interest (a tap on the location part's map). */
    fun openHotelMap() {
        val map = hotelComponent.mapComponentBuilder()
            .initialDataModule(HotelMapComponent.InitialDataModule(HotelMapComponent.InitialData()))
            .build()
        appRouter.openScreen(HotelMapFragment.create(map))
    }

    /** The reviews screen, on the review tapped or the highlights. */
    fun openReviews(initialData: ReviewsInitialData) {
        val component = hotelComponent.reviewsComponentBuilder()
            .reviewsDataModule(ReviewsComponent.ReviewsDataModule(initialData))
            .build()
        appRouter.openScreen(ReviewsFragment.create(component))
    }

    /** The gate selector of the detailed reviews, in the bottom sheet. */
    fun openReviewGateSelector(component: ReviewGateSelectorComponent) {
        appRouter.openModalBottomSheet(ReviewGateSelectorFragment.create(component), isFullScreen = false)
    }

    /** A review or a gate's reviews page on the gate's site, in the device's browser. */
    fun openReviewsPage(url: String) {
        appRouter.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** The hotel's photos, on the photo tapped. */
    fun openGallery(initialData: GalleryInitialData) {
        val component = hotelComponent.galleryComponentBuilder()
            .dataModule(GalleryComponent.GalleryDataModule(initialData))
            .build()
        appRouter.openScreen(GalleryFragment.create(component))
    }

    /** The sharing sheet: the apps that take the hotel's text. */
    fun openSharingSheet(model: SharingViewModel) {
        val component = hotelComponent.sharingBottomSheetComponentBuilder()
            .sharingIntentsModule(SharingBottomSheetComponent.SharingIntentsModule(SharingIntents.of(model)))
            .build()
        appRouter.openModalBottomSheet(SharingBottomSheetFragment.create(component), model.title, isFullScreen = false)
    }

    fun closeSharingSheet() {
        appRouter.closeModalBottomSheet()
    }

    /** Sends the hotel's text to the app that [intent] names. */
    fun startSharing(intent: Intent) {
        appRouter.activity?.startActivity(intent)
    }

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
        // The screen replaced by the rooms may have let its activity go after the rooms took it.
        val activity = activity ?: appRouter.currentScreen()?.activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.hl_offer_outdated_title)
            .setMessage(R.string.hl_offer_outdated_message)
            .setPositiveButton(R.string.hl_offer_outdated_update) { _, _ -> openSearchForm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
