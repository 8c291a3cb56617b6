/*
 * Builds the filter group for one leg of an open-jaw search. Creator is given the segments at its
 * index of each proposal through record, which passes the same list to six value-recording
 * creators. create then asks each of those creators for its filter and sets the results, together
 * with three amenity filters built from the flight infos, as the new group's children. Each create
 * call reads whatever has been recorded up to that moment, so all the legs must be recorded before
 * it is called.
 */
package ru.cyvatix.repositories.filters.domain.openjaw

import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.FlightInfo
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.AirportsFilterGroup
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.repositories.filters.domain.DurationFilter
import ru.cyvatix.repositories.filters.domain.MultimediaFilter
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.repositories.filters.domain.UsbFilter
import ru.cyvatix.repositories.filters.domain.WifiFilter
import ru.cyvatix.repositories.filters.domain.base.SegmentsFilterGroup

/**
 * The filters of one leg of an open-jaw search: its times, duration, stops, airports and on-board
 * amenities, matched against that leg alone.
 */
class SegmentFilters(index: Int) : SegmentsFilterGroup("SegmentFilters_$index") {

    /** Records the legs at one index of every proposal, then creates that leg's filters. */
    class Creator(
        private val index: Int,
        airports: Map<String, AirportData>,
        private val flightInfos: Map<String, FlightInfo>,
    ) {
        /**
         * These creators belong to this Creator instance alone, so each leg index records into its
         * own set and one leg's values never reach another leg's filters.
         */
        private val departureTimeCreator = DepartureTimeFilter.Creator()
        private val arrivalTimeCreator = ArrivalTimeFilter.Creator()
        private val durationCreator = DurationFilter.Creator()
        private val stopOversCountCreator = StopOversCountFilter.Creator()
        private val stopOversDelayCreator = StopOversDelayFilter.Creator()
        private val airportsCreator = AirportsFilterGroup.Creator(airports)

        fun record(data: List<ProposalSegment>) {
            departureTimeCreator.record(data)
            arrivalTimeCreator.record(data)
            durationCreator.record(data)
            stopOversCountCreator.record(data)
            stopOversDelayCreator.record(data)
            airportsCreator.record(data)
        }

        /**
         * The group's tag includes the index, so index 1 gives "SegmentFilters_1" and each leg's
         * group gets a different tag.
         */
        fun create(): SegmentFilters = SegmentFilters(index).apply {
            // The wifi, multimedia and USB filters rely on nothing that record gathered: they are
            // built only from flightInfos, the map given to Creator.
            childFilters = listOf(
                departureTimeCreator.create(),
                arrivalTimeCreator.create(),
                durationCreator.create(),
                stopOversCountCreator.create(),
                stopOversDelayCreator.create(),
                airportsCreator.create(),
                WifiFilter(flightInfos),
                MultimediaFilter(flightInfos),
                UsbFilter(flightInfos),
            )
        }
    }
}
