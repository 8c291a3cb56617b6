package cyvatix.flights.search.ticket.features.subscribe

import cyvatix.flights.search.ticket.adapter.v1.dataprovider.SubscriptionTicketDataProvider
import cyvatix.flights.search.ticket.data.dataprovider.TicketDataProvider
import io.reactivex.Observable
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository

/**
 * The updates of the subscribed ticket on screen: an event each time the subscriptions' update
 * stores it anew (matched by the user's marker and the ticket's sign).
 */
class SubscriptionTicketUpdateInteractor(
    subscriptionsStatistics: SubscriptionsStatistics,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
    private val ticketDataProvider: TicketDataProvider,
) {

    fun observeTicketUpdates(): Observable<Unit> {
        val shown = (ticketDataProvider as SubscriptionTicketDataProvider).ticketSubscription
        return subscriptionsUpdateRepository.updateEventsObservable
            .filter { it.marker == shown.marker && it.ticketSign == shown.ticketSign }
            .map { Unit }
    }
}
