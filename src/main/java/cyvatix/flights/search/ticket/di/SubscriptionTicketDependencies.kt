package cyvatix.flights.search.ticket.di

import ru.cyvatix.BusProvider
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository

/** What the subscribed ticket's screen takes from the app, besides the ticket screen's. */
interface SubscriptionTicketDependencies : TicketDependencies {

    fun busProvider(): BusProvider

    fun subscriptionsUpdateRepository(): SubscriptionsUpdateRepository
}
