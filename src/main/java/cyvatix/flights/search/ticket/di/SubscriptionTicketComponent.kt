/*
 * Declares the subscribed ticket screen's component, which exposes its presenter, and the factory
 * that creates it.
 */
package cyvatix.flights.search.ticket.di

import cyvatix.flights.search.ticket.TicketInitialDependencies
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.presentation.presenter.SubscriptionTicketPresenter
import ru.cyvatix.di.FragmentModule

/** The subscribed ticket screen's graph. */
interface SubscriptionTicketComponent {

    val presenter: SubscriptionTicketPresenter

    interface Factory {
        /**
         * Here subscriptionId is non-null, and the dependencies are
         * SubscriptionTicketDependencies, which extends TicketDependencies.
         */
        fun create(
            fragmentModule: FragmentModule,
            dependencies: TicketInitialDependencies,
            subscriptionDependencies: SubscriptionTicketDependencies,
            ticketInitialParams: TicketInitialParams,
            subscriptionId: String
        ): SubscriptionTicketComponent
    }
}
