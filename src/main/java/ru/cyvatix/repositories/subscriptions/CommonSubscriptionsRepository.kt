package ru.cyvatix.repositories.subscriptions

import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.objects.ExtendedDirectionSubscriptionApiModel
import ru.cyvatix.api.subscriptions.params.SubscriptionFlexibilityParams
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import java.util.concurrent.ConcurrentHashMap

/**
 * The user's subscriptions of every kind, as the subscriptions server lists them with today's
 * prices: the directions (kept here by id, so the searching screen can tell whether its search is
 * followed), and the subscribed tickets of the local database with the server's price (a ticket
 * the server no longer prices has gone from sale).
 */
class CommonSubscriptionsRepository(
    private val subscriptionsService: SubscriptionsService,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
) {

    private val directionsById = ConcurrentHashMap<String, ExtendedDirectionSubscriptionApiModel>()

    /** The directions subscribed to, as last listed or made. */
    val directions: Collection<ExtendedDirectionSubscriptionApiModel>
        get() = directionsById.values

    fun loadAll(): Single<AllSubscriptions> =
        subscriptionsService.getAll().map { all ->
            val directions = all.directions.orEmpty()
            directionsById.clear()
            directions.forEach(::rememberDirection)
            val storedTickets = subscriptionsDBHandler.getTickets().associateBy { it.ticketId }
            val tickets = all.tickets.orEmpty().mapNotNull { serverTicket ->
                storedTickets[serverTicket.id]?.also { ticket ->
                    ticket.setServerPrice(serverTicket.price?.value, serverTicket.price?.delta ?: 0)
                    subscriptionsDBHandler.saveTicket(ticket)
                }
            }
            AllSubscriptions(directions, tickets)
        }

    fun rememberDirection(direction: ExtendedDirectionSubscriptionApiModel) {
        directionsById[direction.id] = direction
    }

    fun removeDirection(id: String): Completable =
        subscriptionsService.removeDirection(id).doOnComplete { directionsById.remove(id) }

    fun updateFlexibility(id: String, flexibility: Int): Completable =
        subscriptionsService.updateFlexibility(id, SubscriptionFlexibilityParams(flexibility))
            .doOnComplete { directionsById[id]?.flexibility = flexibility }

    fun removeTicket(id: String): Completable =
        subscriptionsService.removeTicket(id).doOnComplete { subscriptionsDBHandler.removeTicket(id) }

    /** Removes each of the given subscriptions, one after another. */
    fun removeAll(directionIds: List<String>, ticketIds: List<String>): Completable =
        Completable.concat(directionIds.map(::removeDirection) + ticketIds.map(::removeTicket))

    class AllSubscriptions(
        val directions: List<ExtendedDirectionSubscriptionApiModel>,
        val tickets: List<TicketSubscriptionDBData>,
    )
}
