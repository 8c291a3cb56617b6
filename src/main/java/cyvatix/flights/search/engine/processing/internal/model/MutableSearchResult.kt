/*
 * The engine's concrete search result. Its mutable collections let the merger and processors grow
 * it in place, while the public SearchResult exposes them as read-only types. Being a data class,
 * a copy shares these collections with the original, so changing one changes the other.
 */
package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Airport
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.City
import cyvatix.flights.search.engine.model.Country
import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.model.result.SearchResultId
import cyvatix.flights.search.engine.model.result.diff.SearchResultDiff
import cyvatix.flights.search.engine.model.tags.SearchTag
import cyvatix.search.shared.modelids.CarrierIata
import cyvatix.search.shared.modelids.GateId
import cyvatix.shared.places.CountryCode
import cyvatix.shared.places.LocationIata

/**
 * diff is a var so it can be set on an existing result; the other properties are vals whose
 * contents change in place.
 */
internal data class MutableSearchResult(
    override val id: SearchResultId,
    override val searchSign: SearchSign,
    override val tickets: MutableList<Ticket>,
    override val flights: MutableList<Flight>,
    override val carriers: MutableMap<CarrierIata, Carrier>,
    override val airports: MutableMap<LocationIata, Airport>,
    override val cities: MutableMap<LocationIata, City>,
    override val countries: MutableMap<CountryCode, Country>,
    override val gates: MutableMap<GateId, Gate>,
    override val currencyRates: MutableMap<String, Double>,
    override val hiddenGatesTickets: MutableList<Ticket>,
    override val tags: MutableList<SearchTag>,
    override var diff: SearchResultDiff?,
) : SearchResult {
    /**
     * Any other SearchResult makes the cast throw ClassCastException; nothing is returned, so
     * changes are seen only through the object passed in.
     */
    companion object {
        /** Changes [result] in place (the engine's results are all of this class). */
        fun mutate(result: SearchResult, block: MutableSearchResult.() -> Unit) {
            (result as MutableSearchResult).block()
        }
    }
}
