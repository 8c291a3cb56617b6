/*
 * Builds search results that start with a fresh id from UniqueStringGenerator and empty
 * collections, then optionally fills them from a start response or copies the contents of an
 * earlier result. createEmptyMutableResult is the single construction point behind the other
 * methods, so each call yields a new id, even when copying. The results are returned as
 * SearchResult but are mutable underneath, which lets SearchResultProcessor merge into them.
 */
package cyvatix.flights.search.engine.processing.result

import cyvatix.flights.search.engine.UniqueStringGenerator
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.model.result.SearchResultId
import cyvatix.flights.search.engine.processing.internal.mapper.CountriesMapper
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult
import cyvatix.flights.search.engine.service.model.start.response.SearchStartResponse

internal class SearchResultFactory(
    private val uniqueStringGenerator: UniqueStringGenerator,
) {

    fun createEmpty(
        sign: String
    ): SearchResult = createEmptyMutableResult(sign)

    /**
     * Only countries and currency rates are filled from the start response; language is not used here.
     */
    fun create(
        sign: String,
        startResponse: SearchStartResponse,
        language: String
    ): SearchResult =
        createEmptyMutableResult(sign).apply {
            // A null currencyRates map in the response leaves the rates empty instead of failing.
            countries.putAll(CountriesMapper.map(startResponse.places))
            currencyRates.putAll(startResponse.currencyRates.orEmpty())
        }

    /**
     * The copy keeps the search sign but gets a new id; its lists and maps are new containers
     * holding the same elements, so adding to them leaves the old result's collections unchanged.
     * diff is not copied and stays null.
     */
    fun create(
        old: SearchResult
    ): SearchResult =
        createEmptyMutableResult(old.searchSign).apply {
            tickets.addAll(old.tickets)
            flights.addAll(old.flights)
            carriers.putAll(old.carriers)
            airports.putAll(old.airports)
            cities.putAll(old.cities)
            countries.putAll(old.countries)
            gates.putAll(old.gates)
            currencyRates.putAll(old.currencyRates)
            hiddenGatesTickets.addAll(old.hiddenGatesTickets)
            tags.addAll(old.tags)
        }

    /**
     * diff starts null and is only set later, when a merge records what changed.
     */
    fun createEmptyMutableResult(searchSign: String) =
        MutableSearchResult(
            id = SearchResultId(uniqueStringGenerator.generate()),
            searchSign = searchSign,
            tickets = mutableListOf(),
            flights = mutableListOf(),
            carriers = mutableMapOf(),
            airports = mutableMapOf(),
            cities = mutableMapOf(),
            countries = mutableMapOf(),
            gates = mutableMapOf(),
            currencyRates = mutableMapOf(),
            hiddenGatesTickets = mutableListOf(),
            tags = mutableListOf(),
            diff = null,
        )
}
