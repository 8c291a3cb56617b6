package cyvatix.flights.search.travelrestrictions.distribution

/**
 * How the current search's tickets split by their travel restrictions. The filters' graph builds
 * it for the travel restrictions filter; no code in the build calls a member of it yet, so it is
 * its bare type.
 */
class ExtractTicketsRestrictionsDistributionUseCase(
    getTicketsTagsUseCase: GetTicketsTagsUseCase,
    countTicketsRestrictionsDistributionUseCase: CountTicketsRestrictionsDistributionUseCase,
)
