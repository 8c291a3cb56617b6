package ru.cyvatix.screen.flightinfo.view

import ru.cyvatix.core.search.`object`.BaggageInfo

/** The rows of the flight info screen, top to bottom. */
sealed class FlightInfoViewItem {

    /** The flight number, its aircraft and how long it flies. */
    data class FlightAircraftDetails(
        val flightNumber: String,
        val aircraftName: String?,
        val durationMinutes: Int,
        val bodyType: BodyType?
    ) : FlightInfoViewItem()

    data class FlightBaggageDetails(val baggageInfo: BaggageInfo?) : FlightInfoViewItem()

    /** The seat's pitch and width in [notation] (with how they compare) and the row's seat groups. */
    data class FlightSeatsDetails(
        val pitch: Int?,
        val pitchDescription: SeatSize?,
        val width: Int?,
        val widthDescription: SeatSize?,
        val notation: String,
        val rowLayout: String?
    ) : FlightInfoViewItem()

    data class FlightAmenitiesDetails(val amenities: List<AmenityState>) : FlightInfoViewItem()

    /** The aircraft types that flew this flight number, with their share in percent. */
    data class FlightAircraftHistoryStats(val aircraft: List<AircraftStat>) : FlightInfoViewItem()

    /** On-time arrivals in percent, the mean delay in minutes and the verdict. */
    data class FlightPunctualityDetails(
        val onTimePercent: Int,
        val delayMinutes: Int?,
        val level: PunctualityLevel
    ) : FlightInfoViewItem()

    object Loading : FlightInfoViewItem()

    object NoInformation : FlightInfoViewItem()

    object Disclaimer : FlightInfoViewItem()

    enum class BodyType { NARROW, WIDE }

    enum class SeatSize { NARROW, STANDARD, WIDER }

    enum class AmenityType { WIFI, POWER, FOOD, ENTERTAINMENT }

    enum class PunctualityLevel { GOOD, AVERAGE, BAD }

    data class AmenityState(val type: AmenityType, val exists: Boolean, val paid: Boolean)

    data class AircraftStat(val name: String, val percent: Int, val ageYears: Int?)
}
