package cyvatix.flights.search.ticket.adapter.v1.di

import cyvatix.flights.search.ticket.params.TicketInitialParams

/** What the subscribed ticket's screen is opened with: its params and the subscription's id. */
class SubscriptionTicketAdapterModule(
    private val initialParams: TicketInitialParams,
    private val subscriptionId: String,
) {

    fun provideSubscriptionId(): String = subscriptionId
}
