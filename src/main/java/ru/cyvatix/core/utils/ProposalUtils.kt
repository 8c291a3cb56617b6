package ru.cyvatix.core.utils

import cyvatix.flights.search.engine.model.VehicleType
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.core.search.`object`.Proposal

/** The first flight of the ticket's first segment. */
fun Proposal.getFirstFlight(): Flight = segments.first().flights.first()

/** The flight's number, operating carrier and vehicle (a train, bus or boat as flagged, else a plane). */
fun Flight.toFlightMeta(): FlightMeta = FlightMeta(
    number = number,
    carrierIata = operatingCarrier,
    vehicleType = when {
        isTrain -> VehicleType.TRAIN
        isBus -> VehicleType.BUS
        isBoat -> VehicleType.BOAT
        else -> VehicleType.PLANE
    },
)
