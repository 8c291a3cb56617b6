/*
 * Turns three moments of the services screen into assisted-booking events: the list of offered
 * services, a service added, and a service removed. Each event is handed to
 * AssistedBookingStatistics.trackEvent, the only collaborator.
 */
package cyvatix.flights.booking.assisted.services.statistics

import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.ListSsrAddedEvent
import cyvatix.flights.booking.assisted.statistics.event.ListSsrAvailableEvent
import cyvatix.flights.booking.assisted.statistics.event.ListSsrRemovedEvent

class ServicesStatistics(private val assistedBookingStatistics: AssistedBookingStatistics) {

    /**
     * Sends one event for the whole list rather than one event per service.
     */
    fun trackAdditionalServicesAvailable(additionalServices: List<AdditionalFeatures.AdditionalService>) {
        assistedBookingStatistics.trackEvent(ListSsrAvailableEvent(additionalServices))
    }

    /**
     * Add and remove take the domain service and send mirror-image events.
     */
    fun trackAdditionalServiceAdded(additionalService: AdditionalFeatures.AdditionalService) {
        assistedBookingStatistics.trackEvent(ListSsrAddedEvent(additionalService))
    }

    fun trackAdditionalServiceRemoved(additionalService: AdditionalFeatures.AdditionalService) {
        assistedBookingStatistics.trackEvent(ListSsrRemovedEvent(additionalService))
    }
}
