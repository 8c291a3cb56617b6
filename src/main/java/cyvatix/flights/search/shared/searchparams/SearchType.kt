/*
 * Enumerates the three search types a SearchParams can be assigned.
 */
package cyvatix.flights.search.shared.searchparams

enum class SearchType {

  ONE_WAY,
  ROUND_TRIP,
  COMPLEX
}
