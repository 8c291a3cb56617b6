package cyvatix.flights.search.legacymigrationutils.mapper

import cyvatix.flights.search.engine.model.TicketSegment
import ru.cyvatix.core.search.`object`.ProposalSegment

/** A v2 segment as the v1 one: its flights and the stopovers between them. */
class LegacyTicketSegmentMapper(
    private val transferMapper: LegacyTransferMapper,
    private val flightMapper: LegacyFlightMapper,
) {

    fun map(segment: TicketSegment): ProposalSegment = ProposalSegment().apply {
        flights = segment.flights.map(flightMapper::map)
        stopoverDTOs = segment.flights.zipWithNext { arrival, departure -> transferMapper.map(arrival, departure) }
    }
}
