/*
 * Fills a new v1 proposal from a v2 ticket in one apply block. Segments go to the segment mapper,
 * airports to ExtractAirportsUseCase, and offers to the proposals mapper.
 */
package cyvatix.flights.search.legacymigrationutils.mapper

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.legacymigrationutils.internal.usecase.ExtractAirportsUseCase
import ru.cyvatix.core.search.`object`.Proposal

/** A v2 ticket as the v1 proposal: sign, segments, their airports and durations, offers by gate. */
class LegacyTicketMapper(
    private val ticketSegmentMapper: LegacyTicketSegmentMapper,
    private val proposalsMapper: LegacyProposalsMapper,
    private val extractAirportsUseCase: ExtractAirportsUseCase,
) {

    fun map(ticket: Ticket): Proposal = Proposal().apply {
        sign = ticket.sign.value
        segments = ticket.segments.map(ticketSegmentMapper::map)
        // ExtractAirportsUseCase calls first() and last() on each segment's flights, so a segment
        // with no flights throws here.
        segmentsAirports = extractAirportsUseCase(ticket.segments)
        segmentDurations = ticket.segments.map { it.duration.toMinutes().toInt() }
        totalDuration = ticket.duration.toMinutes().toInt()
        // Stops per segment are its flights minus one. For example, flight counts 2 and 1 give
        // maxStops 1. maxOf throws NoSuchElementException when the ticket has no segments.
        maxStops = ticket.segments.maxOf { it.flights.size - 1 }
        // This must come after maxStops is set, since it reads that value.
        setIsDirect(maxStops == 0)
        // The segment count is passed so that each offer's baggage info gets one entry per
        // segment.
        pureOffers = proposalsMapper.map(ticket.proposals, ticket.segments.size)
    }
}
