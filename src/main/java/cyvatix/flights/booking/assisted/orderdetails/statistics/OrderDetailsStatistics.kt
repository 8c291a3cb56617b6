package cyvatix.flights.booking.assisted.orderdetails.statistics

import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics

/**
 * Bare: the order details report no event of their own (no event of the first commit names them);
 * their graph builds it.
 */
class OrderDetailsStatistics(private val assistedBookingStatistics: AssistedBookingStatistics)
