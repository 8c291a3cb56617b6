package cyvatix.flights.search.travelrestrictions.distribution

/**
 * The results' graph builds it; no code in the build calls a member of it yet, so it is its bare type.
 */
class CountTicketsRestrictionsDistributionUseCase(
    detectIfTicketUncertainUseCase: DetectIfTicketUncertainUseCase,
    detectIfTicketUnreliableUseCase: DetectIfTicketUnreliableUseCase,
)
