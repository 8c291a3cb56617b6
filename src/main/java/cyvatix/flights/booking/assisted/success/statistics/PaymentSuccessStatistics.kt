package cyvatix.flights.booking.assisted.success.statistics

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

/**
 * Bare: the success page reports no event of its own (no event of the first commit names it);
 * its graph builds it.
 */
class PaymentSuccessStatistics(private val assistedBookingStatistics: AssistedBookingStatistics)
