/*
 * Turns the ticket's flight and the planes service answer into the ordered rows the adapter shows.
 * All three builders start with the same header and baggage rows, so the top of the screen stays
 * in place as loading gives way to the result or the fallback. Mappers return null when their data
 * is missing, and build drops those rows.
 */
package ru.cyvatix.screen.flightinfo.view.builders

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.domain.FlightInfoData
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAircraftDetailsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAircraftHistoryStatsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightAmenitiesDetailsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightBaggageDetailsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightPunctualityDetailsMapper
import ru.cyvatix.screen.flightinfo.view.mapper.FlightSeatsDetailsMapper

/**
 * The screen's rows: the flight and its aircraft, the baggage, then what the planes service knows
 * (seats, amenities, the aircraft history, punctuality) and the disclaimer.
 */
class FlightInfoViewStateBuilder(
    private val aircraftDetailsMapper: FlightAircraftDetailsMapper,
    private val baggageDetailsMapper: FlightBaggageDetailsMapper,
    private val seatsDetailsMapper: FlightSeatsDetailsMapper,
    private val amenitiesDetailsMapper: FlightAmenitiesDetailsMapper,
    private val aircraftHistoryStatsMapper: FlightAircraftHistoryStatsMapper,
    private val punctualityDetailsMapper: FlightPunctualityDetailsMapper
) {

    /** While the planes service answers: the flight as the ticket knows it. */
    fun buildLoading(flight: Flight, baggageInfo: BaggageInfo?): List<FlightInfoViewItem> = listOf(
        aircraftDetailsMapper.map(flight, null, null),
        baggageDetailsMapper.map(baggageInfo),
        FlightInfoViewItem.Loading
    )

    /** When the planes service could not answer. */
    fun buildNoInformation(flight: Flight, baggageInfo: BaggageInfo?): List<FlightInfoViewItem> = listOf(
        aircraftDetailsMapper.map(flight, null, null),
        baggageDetailsMapper.map(baggageInfo),
        FlightInfoViewItem.NoInformation
    )

    /**
     * Header first and baggage second. Then come the detail rows that exist, in the fixed order
     * seats, amenities, history, punctuality, followed by the disclaimer. For example, only
     * punctuality known gives header, baggage, punctuality, disclaimer.
     */
    fun build(flight: Flight, baggageInfo: BaggageInfo?, data: FlightInfoData): List<FlightInfoViewItem> {
        // The seat layout feeds both the seats row's layout text and the header's body type.
        val layout = data.info?.amenities?.layout
        val details = listOfNotNull(
            seatsDetailsMapper.map(data.info?.seat, layout),
            amenitiesDetailsMapper.map(data.info?.amenities),
            aircraftHistoryStatsMapper.map(data.aircraftHistory),
            punctualityDetailsMapper.map(flight, data.ratings)
        )
        // ifEmpty puts a no-information row in place of the details when the service knew none of
        // the four.
        return listOf(
            aircraftDetailsMapper.map(flight, data.aircraft, layout),
            baggageDetailsMapper.map(baggageInfo)
        ) + details.ifEmpty { listOf(FlightInfoViewItem.NoInformation) } + FlightInfoViewItem.Disclaimer
    }
}
