package cyvatix.flights.booking.assisted.pricechange

import cyvatix.flights.booking.assisted.domain.model.BookingStep
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.AssistedExitEvent
import cyvatix.flights.booking.assisted.statistics.param.AssistedExitSource

/**
 * Declining a higher price leaves the flow: at payment that is a "payment price changed" exit,
 * before it a "price changed" one.
 */
class TicketPriceIncreasedStatistics(private val assistedBookingStatistics: AssistedBookingStatistics) {

    fun trackPriceIncreaseDeclined(bookingStep: BookingStep) {
        val source = if (bookingStep == BookingStep.PAY) {
            AssistedExitSource.PAYMENT_PRICE_CHANGED
        } else {
            AssistedExitSource.PRICE_CHANGED
        }
        assistedBookingStatistics.trackEvent(AssistedExitEvent(source, bookingStep))
    }
}
