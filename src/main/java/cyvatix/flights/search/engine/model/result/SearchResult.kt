/*
 * The read-only view of what a search has found. The engine's own results are MutableSearchResult,
 * which the merger grows in place as chunks arrive.
 */
package cyvatix.flights.search.engine.model.result

import cyvatix.flights.search.engine.model.Airport
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.City
import cyvatix.flights.search.engine.model.Country
import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.diff.SearchResultDiff
import cyvatix.flights.search.engine.model.tags.SearchTag
import cyvatix.search.shared.modelids.CarrierIata
import cyvatix.search.shared.modelids.GateId
import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata

/** What a search has found so far; [diff] says what the last chunks added. */
interface SearchResult {
    /**
     * The merger copies this value into the diff as the id of the result merged into, or of the
     * one merged from.
     */
    val id: SearchResultId
    val searchSign: SearchSign
    val tickets: List<Ticket>
    val flights: List<Flight>
    /**
     * In this and the other keyed maps, merging only adds keys not yet present, so the first entry
     * seen for a key is kept.
     */
    val carriers: Map<CarrierIata, Carrier>
    val airports: Map<LocationIata, Airport>
    val cities: Map<LocationIata, City>
    val countries: Map<CountryCode, Country>
    val gates: Map<GateId, Gate>
    /**
     * Unlike the maps above, a later chunk's rate replaces an earlier one for the same key.
     */
    val currencyRates: Map<String, Double>
    /**
     * Merged on their own, apart from tickets, with the same sign and proposal rules.
     */
    val hiddenGatesTickets: List<Ticket>
    val tags: List<SearchTag>
    val diff: SearchResultDiff?
}
