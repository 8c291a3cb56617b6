/*
 * Turns itinerary segments into one flat list of ticket adapter items, giving each segment a title
 * item followed by one item per step. TicketItineraryMapper walks the steps in order and hands
 * each flight or transfer to the matching injected mapper. It keeps separate running counters for
 * flights and transfers. The transfers' hints decide whether the departure or arrival of the
 * flights next to them is highlighted.
 */
package cyvatix.flights.search.ticket.features.itinerary.presentation.mapper

import cyvatix.flights.search.ticket.domain.model.ItinerarySegment
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep.Transfer.Hint.AirportChangingTransferHint
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.TicketItem

class TicketItineraryMapper(
    val flightMapper: TicketSegmentFlightMapper,
    val layoverMapper: TicketSegmentLayoverMapper,
    val titleMapper: TicketSegmentTitleMapper
) {

    /**
     * Each segment yields its title plus one item per step, so two flights with a transfer give
     * four items; the flatMap position becomes segmentIndex.
     */
    fun mapItinerary(segments: List<ItinerarySegment>): List<TicketItem> = segments
        .flatMapIndexed { index, segment ->
            listOf(titleMapper.mapSegmentTitle(segment)) +
                mapSegmentSteps(index, segment.steps)
        }

    fun mapSegmentSteps(
        segmentIndex: Int,
        steps: List<SegmentStep>
    ): List<TicketItem> {
        // The flight count sets each card's position, and the transfer hints are kept in transfer
        // order so the counters below can index them.
        val flightsCount = steps.count { it is SegmentStep.Flight }
        val transfers = steps.filterIsInstance<SegmentStep.Transfer>()
        val transfersAirportChangingHints = transfers.map { it.hints }

        // The counters only advance inside the map lambda, which visits steps in list order, so
        // each one matches the step's ordinal among its own kind.
        var flightIndex = 0
        var transferIndex = 0
        return steps.map { step ->
            when (step) {
                is SegmentStep.Flight -> {
                    // A flight's departure/arrival is highlighted when the adjacent transfer changes airport
                    val precedingTransferHints =
                        transfersAirportChangingHints.getOrNull(flightIndex - 1)
                    val followingTransferHints =
                        transfersAirportChangingHints.getOrNull(flightIndex)
                    val isHighlightDeparture = precedingTransferHints?.any { hint ->
                        hint is AirportChangingTransferHint
                    } ?: false
                    val isHighlightArrival = followingTransferHints?.any { hint ->
                        hint is AirportChangingTransferHint
                    } ?: false

                    flightMapper.mapSegmentFlight(
                        flight = step,
                        segmentIndex = segmentIndex,
                        flightIndex = flightIndex++,
                        flightsCount = flightsCount,
                        isHighlightDeparture = isHighlightDeparture,
                        isHighlightArrival = isHighlightArrival
                    )
                }

                is SegmentStep.Transfer -> {
                    layoverMapper.mapSegmentLayover(
                        layover = step,
                        hints = transfersAirportChangingHints[transferIndex++]
                    )
                }
            }
        }
    }
}
