package ru.cyvatix.repositories.baggage

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchMetricsRepository

/**
 * The baggage of a ticket's offers as the search gave it: a gate's cheapest offer with or without
 * checked baggage, its allowance for the whole ticket and for each flight.
 */
class BaggageInfoRepository(searchMetricsRepository: SearchMetricsRepository) {

    fun getOffer(proposal: Proposal, gateId: String, withBaggage: Boolean): Offer? =
        proposal.offers[gateId]?.values
            ?.filter { it.hasBaggage() == withBaggage }
            ?.minByOrNull { it.price }

    /** The allowance of the whole ticket (the smallest of its flights'). */
    fun getBaggageInfo(proposal: Proposal, gateId: String, withBaggage: Boolean): BaggageInfo? =
        getOffer(proposal, gateId, withBaggage)?.minBaggageInfo

    fun getFlightBaggageInfo(
        proposal: Proposal,
        gateId: String,
        withBaggage: Boolean,
        segmentIndex: Int,
        flightIndex: Int,
    ): BaggageInfo? =
        getOffer(proposal, gateId, withBaggage)
            ?.baggageInfo
            ?.proposalSegmentBaggageInfoList
            ?.getOrNull(segmentIndex)
            ?.flightsBaggageInfo
            ?.getOrNull(flightIndex)

    private fun Offer.hasBaggage(): Boolean = minBaggageInfo?.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED
}
