package cyvatix.flights.search.travelrestrictions.distribution

import cyvatix.flights.search.engine.model.SearchSign

/** How the tickets of the search [SearchSign] (the current one when none is named) split by their travel restrictions. */
class ExtractTicketsRestrictionsDistributionUseCase(
    private val getTicketsTagsUseCase: GetTicketsTagsUseCase,
    private val countTicketsRestrictionsDistributionUseCase: CountTicketsRestrictionsDistributionUseCase,
) {

    operator fun invoke(sign: SearchSign? = null): TicketsRestrictionsDistribution =
        countTicketsRestrictionsDistributionUseCase(getTicketsTagsUseCase(sign))
}
