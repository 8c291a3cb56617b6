package cyvatix.common.priceutils

import cyvatix.common.preferences.AppPreferences
import cyvatix.flights.search.shared.searchparams.Passengers

/**
 * Prices come for all the passengers asked; the user may choose (`totalPricePerPassenger`) to see
 * them per passenger instead.
 */
class PassengerPriceCalculator(private val appPreferences: AppPreferences) {

    /** True when the price shown is the average for one of several passengers. */
    fun isPricePerPassenger(passengers: Passengers): Boolean =
        appPreferences.totalPricePerPassenger.get() && passengers.all > 1

    /** The price to show for [totalPrice], the price for all of [passengers]. */
    fun calculate(totalPrice: Long, passengers: Passengers): Long =
        if (isPricePerPassenger(passengers)) totalPrice / passengers.all else totalPrice
}
