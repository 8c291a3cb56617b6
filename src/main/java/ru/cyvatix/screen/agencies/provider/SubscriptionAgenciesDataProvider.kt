package ru.cyvatix.screen.agencies.provider

import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.screen.agencies.params.SubscriptionAgenciesInitialParams
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/**
 * The agencies screen's data for a subscribed ticket: the ticket, the agencies and the search as
 * the subscription stored them (not the current search's).
 */
class SubscriptionAgenciesDataProvider(
    private val initialParams: SubscriptionAgenciesInitialParams,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    searchDataRepository: SearchDataRepository,
) : AgenciesDataProvider {

    private val subscription get() = subscriptionsDBHandler.getTicket(initialParams.subscriptionId)

    override fun getTicket(ticketSign: String): Proposal? =
        subscription?.proposal?.takeIf { it.sign == ticketSign }

    override fun getGates(): Map<String, GateData> = subscriptionsDBHandler.gates.orEmpty()

    /** An open-jaw search: more than two segments, or a second one that is not the way back. */
    override fun isComplexSearch(): Boolean {
        val segments = subscription?.searchParams?.segments ?: return false
        return segments.size > 2 || segments.size == 2 &&
            (segments[1].origin != segments[0].destination || segments[1].destination != segments[0].origin)
    }

    override fun getPassengersCount(): Int = subscription?.searchParams?.passengers?.passengersCount ?: 1

    override fun getSearchId(): String? = subscription?.searchId?.takeIf { it.isNotEmpty() }

    override fun getSearchFinishedTime(): Long? = subscription?.searchTime?.takeIf { it > 0 }

}
