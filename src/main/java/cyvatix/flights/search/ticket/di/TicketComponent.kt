/*
 * Declares the ticket screen's component, which exposes its presenter, and the factory that
 * creates it.
 */
package cyvatix.flights.search.ticket.di

import cyvatix.flights.search.ticket.TicketInitialDependencies
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.presentation.presenter.TicketPresenter
import ru.cyvatix.di.FragmentModule

interface TicketComponent {

    val presenter: TicketPresenter

    interface Factory {
        /**
         * Here subscriptionId may be null, while the subscribed screen's factory requires one.
         */
        fun create(
            fragmentModule: FragmentModule,
            ticketInitialDependencies: TicketInitialDependencies,
            ticketDependencies: TicketDependencies,
            initialParams: TicketInitialParams,
            subscriptionId: String?,
        ): TicketComponent
    }
}
