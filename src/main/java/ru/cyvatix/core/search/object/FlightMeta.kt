/*
 * Immutable value for one flight's number, carrier code and vehicle type.
 */
package ru.cyvatix.core.search.`object`

import cyvatix.flights.search.engine.model.VehicleType

data class FlightMeta(
    val number: String,
    val carrierIata: String,
    val vehicleType: VehicleType,
)
