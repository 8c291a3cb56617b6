/*
 * Ties a ticket's price alert on the subscriptions server to its row in the local database.
 * subscribe creates the alert on the server, then builds the row from the server's id and price
 * together with the proposal and search, and saves it. unsubscribe and remove delete on the server
 * first and drop the row only after that completes. Lookups by ticket sign read the local rows,
 * never the server.
 */
package ru.cyvatix.repositories.subscriptions

import cyvatix.flights.search.engine.model.tags.SearchTag
import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.objects.PriceApiModel
import ru.cyvatix.api.subscriptions.objects.TicketSubscriptionApiModel
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/**
 * The user's subscriptions to tickets' prices: made and removed on the subscriptions server, and
 * kept in the local database with the ticket and the search it came from (the subscribed ticket's
 * screen reads it there).
 */
class TicketSubscriptionsRepository(
    private val subscriptionsService: SubscriptionsService,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
) {

    /**
     * All stored tickets are read on each call, so the answer covers only rows saved on this
     * device.
     */
    fun isSubscribed(ticketSign: String): Boolean =
        subscriptionsDBHandler.getTickets().any { it.ticketSign == ticketSign }

    fun subscribe(
        proposal: Proposal,
        searchParams: SearchParams,
        searchTags: List<SearchTag>,
        searchId: String,
        airlines: Map<String, AirlineData>,
        gates: Map<String, GateData>,
    ): Single<TicketSubscriptionDBData> =
        subscriptionsService.subscribeTicket(TicketSubscriptionApiModel(proposal.sign, searchParams, PriceApiModel(proposal.price)))
            .map { created ->
                TicketSubscriptionDBData(
                    created.id, searchParams.markerWithSource, proposal, searchParams, searchTags, searchId,
                    System.currentTimeMillis(), true, false,
                ).also { ticket ->
                    ticket.setServerPrice(created.price?.value ?: proposal.price, created.price?.delta ?: 0)
                    // The server's price is used when given; otherwise the proposal's price is
                    // used with a delta of 0. Airlines and gates are saved before the ticket row.
                    subscriptionsDBHandler.saveAirlinesAndGates(airlines, gates)
                    subscriptionsDBHandler.saveTicket(ticket)
                }
            }

    fun unsubscribe(ticketSign: String): Completable {
        // A sign with no stored row completes without any server call.
        val ticket = subscriptionsDBHandler.getTickets().firstOrNull { it.ticketSign == ticketSign }
            ?: return Completable.complete()
        return remove(ticket.ticketId)
    }

    /**
     * If the server call fails, doOnComplete does not run and the local row stays.
     */
    fun remove(ticketId: String): Completable =
        subscriptionsService.removeTicket(ticketId).doOnComplete { subscriptionsDBHandler.removeTicket(ticketId) }
}
