/*
 * Departure kinds, each pairing a constant with the lowercase string in value.
 */
package cyvatix.explore.statistics.model

enum class DepartureType(val value: String) {
    CITY("city"),
    AIRPORT("airport")
}
