package com.calbelor.ui.screen.hotel.offers

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterComponent

/** The rooms and offers screen's graph, nested in the hotel's (`DaggerHotelComponent`). */
interface OffersComponent {

    fun presenter(): OffersPresenter

    fun router(): HotelScreenRouter

    fun offersFiltersComponent(): OffersFilterComponent

    interface Builder {
        fun offersConfirmModule(offersConfirmModule: OffersConfirmModule): Builder
        fun build(): OffersComponent
    }

    /** Hands the screen what opened it. */
    class OffersConfirmModule(private val initialData: OffersConfirmInitialData) {
        fun provideBookingConfirmData(): OffersConfirmInitialData = initialData
    }
}
