/*
 * Declares what one hotel screen's graph hands out: its initial data, router, main presenter,
 * offers repository and sharing delegate. It also hands out builders for the child screens'
 * graphs. A child graph built from these builders can reach what this graph binds, such as the
 * HotelScreenRouter that BookingConfirmComponent exposes.
 */
package com.calbelor.ui.screen.hotel.di

import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.browser.BrowserComponent
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent
import com.calbelor.ui.screen.hotel.gallery.GalleryComponent
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter
import com.calbelor.ui.screen.hotel.map.HotelMapComponent
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import com.calbelor.ui.screen.hotel.offers.OffersComponent
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetComponent

/**
 * One hotel screen's graph (`DaggerHotelComponent`), as its fragment and screens take from it.
 * The builders of the screens the hotel screen opens (offers, reviews, gallery, browser, map,
 * booking confirmation, sharing sheet) come with those screens.
 */
interface HotelComponent {

    fun initialData(): HotelScreenInitialData

    fun hotelScreenRouter(): HotelScreenRouter

    fun hotelPresenter(): HotelScreenPresenter

    fun hotelOffersRepository(): HotelOffersRepository

    fun sharingDelegate(): SharingDelegate

    fun mapComponentBuilder(): HotelMapComponent.Builder

    fun offersComponentBuilder(): OffersComponent.Builder

    fun browserComponentBuilder(): BrowserComponent.Builder

    /**
     * Builds the confirmation graph once it is given a BookingConfirmModule carrying the chosen
     * offer and referrer.
     */
    fun bookingConfirmComponentBuilder(): BookingConfirmComponent.Builder

    fun reviewsComponentBuilder(): ReviewsComponent.Builder

    /**
     * Builds the gallery graph once it is given a GalleryDataModule with the photo to open on.
     */
    fun galleryComponentBuilder(): GalleryComponent.Builder

    fun sharingBottomSheetComponentBuilder(): SharingBottomSheetComponent.Builder

    /**
     * The graph is made in one call from three inputs: the screen's initial data, the route out to
     * the rest of the app, and the app-wide dependencies. None of the three has a default.
     */
    interface Factory {
        fun create(
            initialData: HotelScreenInitialData,
            externalRouter: HotelExternalRouter,
            hotelFeatureDependencies: HotelFeatureDependencies,
        ): HotelComponent
    }
}
