package cyvatix.flights.search.engine.model

import cyvatix.search.shared.modelids.VehicleCode

/** The model a flight is flown on: its code (e.g. "320") and its name when the server gives one. */
data class Vehicle(val code: VehicleCode, val name: String?)
