package cyvatix.flights.search.ticket.features.restrictions.domain.usecase

import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep.Transfer

/** Each transfer city once (the first transfer there), in the itinerary's order. */
class ExtractUniqueTransfersUseCase {

    operator fun invoke(transfers: List<Transfer>): List<Transfer> = transfers.distinctBy { it.arrival.city.code }
}
