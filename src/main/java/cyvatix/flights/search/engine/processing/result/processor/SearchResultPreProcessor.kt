/*
 * Applies the pre-processing lambda to a result in place and returns the same object.
 */
package cyvatix.flights.search.engine.processing.result.processor

import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.processing.internal.model.MutableSearchResult

/** Runs the pre-processing passes ([SearchResultPreProcessLambda]) over the chunks' result. */
internal class SearchResultPreProcessor {
    operator fun invoke(result: SearchResult): SearchResult {
        // The lambda is built from the same result it mutates.
        MutableSearchResult.mutate(result, SearchResultPreProcessLambda(result))
        return result
    }
}
