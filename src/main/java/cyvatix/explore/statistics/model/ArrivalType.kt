/*
 * Arrival kinds, each pairing a constant with the lowercase string in value.
 */
package cyvatix.explore.statistics.model

enum class ArrivalType(val value: String) {
    NONE("none"),
    COUNTRY("country"),
    CITY("city"),
    AIRPORT("airport")
}
