package cyvatix.flights.booking.assisted.error.pricesoutdated

import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.error.ErrorAlertFragment

/**
 * The gate no longer sells at the searched prices: the search has to run again.
 */
class PricesOutdatedErrorFragment : ErrorAlertFragment(R.layout.fragment_assisted_booking_prices_outdated_error)
