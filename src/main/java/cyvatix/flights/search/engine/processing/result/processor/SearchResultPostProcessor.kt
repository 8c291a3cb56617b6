package cyvatix.flights.search.engine.processing.result.processor

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult
import cyvatix.flights.search.shared.searchparams.SearchParams

/**
 * Keeps the tickets that answer the params (one segment per segment asked) and orders them from
 * the cheapest.
 */
internal class SearchResultPostProcessor {
    operator fun invoke(result: SearchResult, params: SearchParams): SearchResult {
        MutableSearchResult.mutate(result) {
            val kept = tickets.filter { it.segments.size == params.segments.size }
                .sortedBy { it.proposals.main.price.value }
            tickets.clear()
            tickets.addAll(kept)
        }
        return result
    }
}
