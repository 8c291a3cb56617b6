package cyvatix.flights.search.travelrestrictions.distribution

import cyvatix.flights.search.engine.model.tags.TicketTag

/** How many tickets, by their tags, are reliable, uncertain or unreliable (forbidden). */
class CountTicketsRestrictionsDistributionUseCase(
    private val detectIfTicketUncertainUseCase: DetectIfTicketUncertainUseCase,
    private val detectIfTicketUnreliableUseCase: DetectIfTicketUnreliableUseCase,
) {

    operator fun invoke(ticketsTags: List<List<TicketTag>>): TicketsRestrictionsDistribution {
        val unreliable = ticketsTags.count { detectIfTicketUnreliableUseCase(it) }
        val uncertain = ticketsTags.count { !detectIfTicketUnreliableUseCase(it) && detectIfTicketUncertainUseCase(it) }
        return TicketsRestrictionsDistribution(
            reliable = ticketsTags.size - unreliable - uncertain,
            uncertain = uncertain,
            unreliable = unreliable,
        )
    }
}

/** The numbers of a search's tickets without travel restrictions, with uncertain ones and with forbidden ones. */
data class TicketsRestrictionsDistribution(val reliable: Int, val uncertain: Int, val unreliable: Int)
