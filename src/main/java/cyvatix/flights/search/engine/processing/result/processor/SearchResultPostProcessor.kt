package cyvatix.flights.search.engine.processing.result.processor

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableProposal
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult
import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.shared.price.Currency
import cyvatix.shared.price.Price

/**
 * Keeps the tickets that answer the params (one segment per segment asked) and orders them from
 * the cheapest; gives every proposal its price in roubles by the search's currency rates (roubles
 * per unit of a currency).
 */
internal class SearchResultPostProcessor {
    operator fun invoke(result: SearchResult, params: SearchParams): SearchResult {
        MutableSearchResult.mutate(result) {
            (tickets + hiddenGatesTickets).forEach { ticket ->
                (ticket.proposals.all + listOfNotNull(ticket.proposals.main, ticket.proposals.baggage)).forEach {
                    MutableProposal.mutate(it).unifiedPrice = unify(it.price, currencyRates)
                }
            }
            val kept = tickets.filter { it.segments.size == params.segments.size }
                .sortedBy { unify(it.proposals.main.price, currencyRates).value }
            tickets.clear()
            tickets.addAll(kept)
        }
        return result
    }

    private fun unify(price: Price, currencyRates: Map<String, Double>): Price =
        if (price.currency.code.equals(ROUBLES.code, ignoreCase = true)) price
        else Price(price.value * currencyRates.getValue(price.currency.code.lowercase()), ROUBLES)

    private companion object {
        val ROUBLES = Currency("rub")
    }
}
