/*
 * Holds passenger counts by age group; all sums every group, while paid leaves out infants.
 */
package cyvatix.flights.search.shared.searchparams

import java.io.Serializable

data class Passengers(
  val adults: Int,
  val children: Int,
  val infants: Int
) : Serializable {

  val all: Int = adults + children + infants

  val paid: Int = adults + children
}
