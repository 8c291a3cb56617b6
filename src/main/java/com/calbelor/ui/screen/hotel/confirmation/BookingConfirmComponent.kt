package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.ui.screen.hotel.HotelScreenRouter

/** The booking confirmation's graph, nested in the hotel's (`DaggerHotelComponent`). */
interface BookingConfirmComponent {

    fun presenter(): BookingConfirmPresenter

    fun router(): HotelScreenRouter

    interface Builder {
        fun bookingConfirmModule(bookingConfirmModule: BookingConfirmModule): Builder
        fun build(): BookingConfirmComponent
    }

    /** Hands the screen the offer to book. */
    class BookingConfirmModule(private val data: BookingConfirmData) {
        fun provideBookingConfirmData(): BookingConfirmData = data
    }
}
