/*
 * Scores a proposal 0.0 when any of its tags is one of three restriction tags, and 1.0 otherwise.
 * It reads only the tags the proposal already carries, so they must be set before filtering.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.tags.TicketTag
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase
import ru.cyvatix.core.search.`object`.Proposal

/**
 * "Only tickets without travel restrictions": on, it drops the proposals tagged with an uncertain
 * or a forbidden layover or a forbidden direct flight.
 */
class TravelRestrictionsReliableFilter(
    extractTravelRestrictionsDistribution: ExtractTicketsRestrictionsDistributionUseCase,
    detectIfTicketUncertain: DetectIfTicketUncertainUseCase,
    detectIfTicketUnreliable: DetectIfTicketUnreliableUseCase,
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "TravelRestrictionsReliableFilter"

    /**
     * A proposal with no tags passes.
     */
    override fun match(item: Proposal): Double =
        if (item.tags.any { it in RESTRICTION_TAGS }) 0.0 else 1.0

    private companion object {
        /**
         * Adding a tag here widens what the filter drops: a proposal tagged only with an uncertain
         * layover already scores 0.0.
         */
        val RESTRICTION_TAGS = setOf(
            TicketTag.RESTRICTION_UNCERTAIN_LAYOVER,
            TicketTag.RESTRICTION_FORBIDDEN_LAYOVER,
            TicketTag.RESTRICTION_FORBIDDEN_DIRECT,
        )
    }
}
