/*
 * Thin wrapper that turns insurance add and remove actions into the booking's event objects. It
 * passes each event, with the insurance it concerns, to AssistedBookingStatistics.trackEvent.
 */
package cyvatix.flights.booking.assisted.insurance.statistics

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.Insurance
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.InsuranceAddedEvent
import cyvatix.flights.booking.assisted.statistics.event.InsuranceRemovedEvent

/** What the insurances step reports: an insurance added to or removed from the order. */
class InsurancesStatistics(private val assistedBookingStatistics: AssistedBookingStatistics) {

    /**
     * One event per call with no deduplication, so calling twice records the action twice.
     */
    fun trackInsuranceAdded(insurance: Insurance) {
        assistedBookingStatistics.trackEvent(InsuranceAddedEvent(insurance))
    }

    fun trackInsuranceRemoved(insurance: Insurance) {
        assistedBookingStatistics.trackEvent(InsuranceRemovedEvent(insurance))
    }
}
