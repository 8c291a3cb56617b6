package cyvatix.flights.search.ticket.features.itinerary.domain.usecase

import cyvatix.flights.search.ticket.domain.model.ItinerarySegment
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep
import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep.Transfer.Hint.AirportChangingTransferHint

/**
 * Reads from the flights around each transfer what a traveller must know about it and puts it in
 * the transfer's hints: a next flight that leaves from another airport than the one landed at
 * gives [AirportChangingTransferHint]. Hints the transfer already has are kept, none twice.
 */
class ExtractTransferHintsUseCase {

    operator fun invoke(itinerary: List<ItinerarySegment>): List<ItinerarySegment> =
        itinerary.map { segment -> segment.copy(steps = segment.steps.withTransferHints()) }

    private fun List<SegmentStep>.withTransferHints(): List<SegmentStep> =
        mapIndexed { index, step ->
            if (step !is SegmentStep.Transfer) return@mapIndexed step
            val previous = getOrNull(index - 1) as? SegmentStep.Flight
            val next = getOrNull(index + 1) as? SegmentStep.Flight
            val isAirportChanging = previous != null && next != null &&
                previous.destination.code != next.origin.code
            if (isAirportChanging) step.copy(hints = (step.hints + AirportChangingTransferHint).distinct()) else step
        }
}
