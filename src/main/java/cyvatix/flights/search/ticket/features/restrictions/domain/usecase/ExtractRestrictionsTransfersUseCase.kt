package cyvatix.flights.search.ticket.features.restrictions.domain.usecase

import cyvatix.flights.search.ticket.domain.model.ItinerarySegment.SegmentStep.Transfer

/** The transfers whose travel restrictions the user has to check: abroad, each city once. */
class ExtractRestrictionsTransfersUseCase(
    private val extractNotCitizenTransfers: ExtractNotCitizenTransfersUseCase,
    private val extractUniqueTransfers: ExtractUniqueTransfersUseCase,
) {

    operator fun invoke(transfers: List<Transfer>): List<Transfer> =
        extractUniqueTransfers(extractNotCitizenTransfers(transfers))
}
