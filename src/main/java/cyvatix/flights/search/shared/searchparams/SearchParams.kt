/*
 * Bundles the segments, passengers and cabin class of a search, deriving searchType once at
 * construction via calculateSearchType.
 */
package cyvatix.flights.search.shared.searchparams

import cyvatix.flights.search.shared.searchparams.internal.calculateSearchType

import java.io.Serializable

data class SearchParams(
  val segments: List<Segment>,
  val passengers: Passengers,
  val tripClass: TripClass
) : Serializable {

  val searchType: SearchType = calculateSearchType()
}
