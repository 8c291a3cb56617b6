/*
 * Turns v1 search params into the v2 form. Each v1 segment's date string is parsed by
 * LocalDate.parse in yyyy-MM-dd form, so a date in any other form throws and the whole conversion
 * fails. Its codes are wrapped as LocationIata, and its numeric place types go through
 * locationType(). Passenger counts carry over unchanged, and a trip class value that matches no
 * TripClass falls back to ECONOMY.
 */
package cyvatix.flights.search.legacymigrationutils

import cyvatix.flights.search.shared.searchparams.Passengers
import cyvatix.flights.search.shared.searchparams.Segment
import cyvatix.flights.search.shared.searchparams.TripClass
import cyvatix.shared.places.LocationIata
import cyvatix.shared.places.LocationType
import org.threeten.bp.LocalDate
import ru.cyvatix.core.search.params.SearchParams
import cyvatix.flights.search.shared.searchparams.SearchParams as V2SearchParams
import ru.cyvatix.core.search.params.Segment as V1Segment

/** The v2 engine's form of v1 search params: an airport stays an airport, any other place is a city. */
fun SearchParams.toV2(): V2SearchParams = V2SearchParams(
    segments = segments.map { segment ->
        Segment(
            date = LocalDate.parse(segment.date),
            origin = LocationIata(segment.origin),
            originType = locationType(segment.originType),
            destination = LocationIata(segment.destination),
            destinationType = locationType(segment.destinationType),
        )
    },
    passengers = Passengers(passengers.adults, passengers.children, passengers.infants),
    tripClass = TripClass.values().firstOrNull { it.value == tripClass } ?: TripClass.ECONOMY,
)

/**
 * Only the v1 airport constant maps to AIRPORT; any other int, including an unknown one, becomes
 * CITY.
 */
private fun locationType(type: Int) = if (type == V1Segment.AIRPORT) LocationType.AIRPORT else LocationType.CITY
