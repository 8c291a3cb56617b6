/*
 * Trip classes, each pairing a constant with the lowercase string in value.
 */
package cyvatix.explore.statistics.model

enum class TripClass(val value: String) {
    ECONOM("econom"),
    BUSINESS("business")
}
