/*
 * Describes how one search result differs from an earlier one, named by the two result ids.
 * Tickets, flights and tickets from hidden gates use typed diffs that can carry a nested change
 * per key. Carriers, airports, cities, countries and gates use plain collection diffs of their
 * identifiers.
 */
package cyvatix.flights.search.engine.model.result.diff

import cyvatix.search.shared.modelids.CarrierIata
import cyvatix.search.shared.modelids.FlightSign
import cyvatix.search.shared.modelids.GateId
import cyvatix.search.shared.modelids.TicketSign
import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata

class SearchResultDiff(
    val resultId: String,
    val previousResultId: String,
    val ticketsDiff: TypedCollectionDiff<TicketSign, TicketDiff>,
    val flightsDiff: TypedCollectionDiff<FlightSign, FlightDiff>,
    val carriersDiff: CollectionDiff<CarrierIata>,
    val airportsDiff: CollectionDiff<LocationIata>,
    val citiesDiff: CollectionDiff<LocationIata>,
    val countriesDiff: CollectionDiff<CountryCode>,
    val gatesDiff: CollectionDiff<GateId>,
    val hiddenGatesTicketsDiff: TypedCollectionDiff<TicketSign, TicketDiff>,
) : Diff
