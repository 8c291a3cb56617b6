package ru.cyvatix.screen.flightinfo.view.mapper

import kotlin.math.roundToInt
import ru.cyvatix.api.planes.model.FlightRating
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem.PunctualityLevel

class FlightPunctualityDetailsMapper {

    /**
     * The rating of the flight's own route (the first rating when none is of it): on time at least
     * [GOOD_PERCENT]% is good, at least [AVERAGE_PERCENT]% average, less is bad; null without one.
     */
    fun map(flight: Flight, ratings: List<FlightRating>): FlightInfoViewItem.FlightPunctualityDetails? {
        val rating = ratings.firstOrNull {
            it.departureAirportFsCode == flight.departure && it.arrivalAirportFsCode == flight.arrival
        } ?: ratings.firstOrNull()
        val onTime = rating?.ontimePercent?.roundToInt() ?: return null
        return FlightInfoViewItem.FlightPunctualityDetails(
            onTimePercent = onTime,
            delayMinutes = rating.delayMean,
            level = when {
                onTime >= GOOD_PERCENT -> PunctualityLevel.GOOD
                onTime >= AVERAGE_PERCENT -> PunctualityLevel.AVERAGE
                else -> PunctualityLevel.BAD
            }
        )
    }

    companion object {
        const val GOOD_PERCENT = 80
        const val AVERAGE_PERCENT = 60
    }
}
