/*
 * Cabin classes, each carrying a one-letter code in value.
 */
package cyvatix.flights.search.shared.searchparams

enum class TripClass(val value: String) {

  ECONOMY("Y"),
  BUSINESS("C"),
  PREMIUM_ECONOMY("W"),
  FIRST_CLASS("F")
}
