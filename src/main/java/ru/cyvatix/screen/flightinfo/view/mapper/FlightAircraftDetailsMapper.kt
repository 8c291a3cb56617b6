package ru.cyvatix.screen.flightinfo.view.mapper

import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.api.planes.model.SeatsLayout
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.BodyType

class FlightAircraftDetailsMapper {

    /**
     * The flight's number with its carrier's code, its aircraft's model (the flight's own code
     * when the type is unknown) and the body: three seat groups a row (two aisles) is a wide body.
     */
    fun map(flight: Flight, aircraft: Aircraft?, layout: SeatsLayout?): FlightInfoViewItem.FlightAircraftDetails {
        val groups = layout?.rowColumnsCount().orEmpty()
        return FlightInfoViewItem.FlightAircraftDetails(
            flightNumber = (flight.marketingCarrier ?: flight.operatingCarrier).orEmpty() + flight.number.orEmpty(),
            aircraftName = aircraft?.model ?: aircraft?.modelRaw ?: flight.aircraft,
            durationMinutes = flight.duration ?: 0,
            bodyType = when {
                groups.isEmpty() -> null
                groups.size >= 3 -> BodyType.WIDE
                else -> BodyType.NARROW
            }
        )
    }
}
