package cyvatix.flights.search.shared.searchparams.internal

import cyvatix.flights.search.shared.searchparams.SearchParams
import cyvatix.flights.search.shared.searchparams.SearchType

/** One segment: one way; two, the second back from where the first went: round trip; else complex. */
internal fun SearchParams.calculateSearchType(): SearchType = when {
    segments.size == 1 -> SearchType.ONE_WAY
    segments.size == 2 &&
        segments[0].origin == segments[1].destination &&
        segments[0].destination == segments[1].origin -> SearchType.ROUND_TRIP
    else -> SearchType.COMPLEX
}
