package cyvatix.flights.search.engine.model

/** What a flight of a ticket travels by. */
enum class VehicleType {
    PLANE,
    BUS,
    TRAIN,
    HELICOPTER,
    BOAT,
    TAXI,
}
