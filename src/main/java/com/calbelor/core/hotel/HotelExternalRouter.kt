package com.calbelor.core.hotel

/**
 * The way out of a hotel's screen that its opener (the search screen) gives it, with the screen's
 * graph (`DaggerHotelComponent`): close the hotel, or leave it for the search form.
 */
interface HotelExternalRouter {

    fun closeHotel()

    fun openSearchForm()
}
