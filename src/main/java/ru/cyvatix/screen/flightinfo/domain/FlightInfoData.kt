package ru.cyvatix.screen.flightinfo.domain

import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.api.planes.model.FlightInfo
import ru.cyvatix.api.planes.model.FlightRating

/** What the planes service knows about one flight. */
data class FlightInfoData(
    /** The flight's aircraft type, null when the type list lacks its code. */
    val aircraft: Aircraft?,
    /** Amenities and the seat of the trip class, null when unknown. */
    val info: FlightInfo?,
    /** The aircraft that flew this flight number, most frequent first. */
    val aircraftHistory: List<AircraftShare>,
    /** Punctuality of the flight number per route. */
    val ratings: List<FlightRating>
)

/** One aircraft type's share (0..1) of a flight number's flights and its fleet's age in years. */
data class AircraftShare(
    val name: String,
    val share: Float,
    val ageYears: Int?
)
