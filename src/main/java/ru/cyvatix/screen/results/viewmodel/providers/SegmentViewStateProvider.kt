/*
 * Turns one ProposalSegment into a SegmentViewState. get reads the ends of the segment from its
 * first and last flights and sends each layover through layover, where the three checkers judge
 * it. The airport-change answer also decides which code the stop shows. The city code comes from a
 * synchronous call on the places repository, so get waits on that lookup once for each
 * airport-change layover.
 */
package ru.cyvatix.screen.results.viewmodel.providers

import cyvatix.flights.search.layovers.Layover
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker
import cyvatix.flights.search.results.ticket.model.LayoverWarningStateResolver
import cyvatix.flights.search.results.ticket.model.SegmentViewState
import org.threeten.bp.Duration
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import java.util.concurrent.TimeUnit

/**
 * A segment's card: its first departure and last arrival (local times), its duration and its
 * layovers with their warnings; on an airport change the stop shows the city's code.
 */
class SegmentViewStateProvider(
    private val airportChangeLayoverChecker: AirportChangeLayoverChecker,
    private val overnightLayoverChecker: OvernightLayoverChecker,
    private val shortLayoverChecker: ShortLayoverChecker,
    private val blockingPlacesRepository: BlockingPlacesRepository,
) {

    fun get(segment: ProposalSegment): SegmentViewState {
        // The flight list must not be empty, since first() and last() throw on an empty list; with
        // one flight, both name the same flight.
        val first = segment.flights.first()
        val last = segment.flights.last()
        // Times are minute values scaled to milliseconds, so 90 becomes 5,400,000; a null layover
        // list gives an empty one.
        return SegmentViewState(
            departureIata = first.departure,
            arrivalIata = last.arrival,
            departureTime = TimeUnit.MINUTES.toMillis(first.departureInMinutes),
            arrivalTime = TimeUnit.MINUTES.toMillis(last.arrivalInMinutes),
            durationInMin = segment.duration,
            layovers = segment.layovers.orEmpty().map(::layover),
        )
    }

    private fun layover(layover: Layover): SegmentViewState.LayoverViewItem {
        // Checked once and used twice, for the shown code and for its warning.
        val isAirportChange = airportChangeLayoverChecker.check(layover)
        // The duration is truncated to whole minutes, so a stop of 2 h 35 min 30 s shows 155.
        return SegmentViewState.LayoverViewItem(
            iata = if (isAirportChange) blockingPlacesRepository.getCityCodeForIataSync(layover.airport) else layover.airport,
            durationInMin = Duration.between(layover.dateFrom, layover.dateTo).toMinutes().toInt(),
            iataWarningState = LayoverWarningStateResolver.resolveIataWarningState(isAirportChange),
            durationWarningState = LayoverWarningStateResolver.resolveDurationWarningState(
                isOverNight = overnightLayoverChecker.check(layover),
                isShortTransfer = shortLayoverChecker.check(layover),
            ),
        )
    }
}
