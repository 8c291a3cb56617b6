package ru.cyvatix.screen.flightinfo.view.mapper

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem

class FlightBaggageDetailsMapper {

    /** The ticket's baggage of the flight; the row says so when it is unknown (null). */
    fun map(baggageInfo: BaggageInfo?): FlightInfoViewItem.FlightBaggageDetails =
        FlightInfoViewItem.FlightBaggageDetails(baggageInfo)
}
