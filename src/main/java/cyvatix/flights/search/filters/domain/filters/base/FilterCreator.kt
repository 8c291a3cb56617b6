package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter

/**
 * Builds one filter of the items [T] from what it has recorded of the results (its own `record`)
 * and the search's [presets] (e.g. "filter_stops" -> "0").
 */
interface FilterCreator<T : Any> {

    fun create(presets: Map<String, String> = emptyMap()): Filter<T>
}
