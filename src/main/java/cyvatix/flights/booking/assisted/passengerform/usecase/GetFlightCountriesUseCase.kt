/*
 * Collects the distinct countries a ticket's airports lie in. Segment airport codes are flattened
 * into one set and matched against the airports map keys, and each match contributes its country
 * code. Codes absent from the map are dropped, so an unknown airport shrinks the result.
 */
package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Airport
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData.Ticket
import cyvatix.shared.places.CountryCode

internal object GetFlightCountriesUseCase {

    operator fun invoke(ticket: Ticket, airports: Map<String, Airport>): Set<CountryCode> =
        ticket.segmentAirports
            .flatten()
            .toSet()
            .let { segmentIatas ->
                airports
                    .filterTo(mutableMapOf()) { segmentIatas.contains(it.key) }
                    .map { CountryCode(it.value.countryCode) }
                    .toSet()
            }
}
