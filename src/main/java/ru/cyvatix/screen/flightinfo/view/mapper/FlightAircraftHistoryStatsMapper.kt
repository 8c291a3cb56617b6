package ru.cyvatix.screen.flightinfo.view.mapper

import kotlin.math.roundToInt
import ru.cyvatix.screen.flightinfo.domain.AircraftShare
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem

class FlightAircraftHistoryStatsMapper {

    /** Each aircraft's share in whole percent, in the given order; null when none flew it. */
    fun map(history: List<AircraftShare>): FlightInfoViewItem.FlightAircraftHistoryStats? {
        if (history.isEmpty()) return null
        return FlightInfoViewItem.FlightAircraftHistoryStats(
            history.map { FlightInfoViewItem.AircraftStat(it.name, (it.share * 100).roundToInt(), it.ageYears) }
        )
    }
}
