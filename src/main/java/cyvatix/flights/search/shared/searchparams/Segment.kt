/*
 * Describes one search leg: its date, plus origin and destination, each given as a LocationIata
 * with its LocationType.
 */
package cyvatix.flights.search.shared.searchparams

import cyvatix.shared.places.LocationIata
import cyvatix.shared.places.LocationType

import java.io.Serializable

import org.threeten.bp.LocalDate

data class Segment(
  val date: LocalDate,
  val origin: LocationIata,
  val originType: LocationType,
  val destination: LocationIata,
  val destinationType: LocationType
) : Serializable
