/*
 * Identifies one result object; the merger writes its value into each diff.
 */
package cyvatix.flights.search.engine.model.result

data class SearchResultId(val value: String)
