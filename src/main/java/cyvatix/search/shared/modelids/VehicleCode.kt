package cyvatix.search.shared.modelids

/** A vehicle model's code, e.g. "320" for an Airbus A320. */
data class VehicleCode(val value: String)
