package cyvatix.flights.search.engine.model

/** What carries the traveller on a flight leg. */
enum class VehicleType {
    PLANE,
    BUS,
    TRAIN,
    HELICOPTER,
    BOAT,
    TAXI
}
