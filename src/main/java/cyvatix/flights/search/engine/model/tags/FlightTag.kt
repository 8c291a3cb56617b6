/*
 * Tags a flight can carry, each with its origin string.
 */
package cyvatix.flights.search.engine.model.tags

enum class FlightTag(val origin: String) {
    HIGH_CHANCE_DELAY(origin = "high_chance_delay"),
}
