/*
 * Declares the Sapsan train screen's graph. A factory takes the fragment module, the ticket's
 * shared dependencies, the ticket's initial params and an optional subscription id, and the built
 * component exposes the screen's presenter.
 */
package cyvatix.flights.search.ticket.sapsanticket.di

import cyvatix.flights.search.ticket.TicketInitialDependencies
import cyvatix.flights.search.ticket.di.TicketDependencies
import cyvatix.flights.search.ticket.params.TicketInitialParams
import cyvatix.flights.search.ticket.sapsanticket.SapsanTrainPresenter
import ru.cyvatix.di.FragmentModule

/** The Sapsan train screen's graph. */
interface SapsanTrainComponent {

    val sapsanTrainPresenter: SapsanTrainPresenter

    interface Factory {
        fun create(
            fragmentModule: FragmentModule,
            ticketInitialDependencies: TicketInitialDependencies,
            ticketDependencies: TicketDependencies,
            ticketInitialParams: TicketInitialParams,
            subscriptionId: String?
        ): SapsanTrainComponent
    }
}
