/*
 * Two ways to copy a ticket with other proposals: one leaves the choice of main and baggage
 * proposals to the implementation, the other takes them as arguments.
 */
package cyvatix.flights.search.engine.usecase.model

import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.engine.model.Ticket

/** A ticket like [ticket] with other proposals. */
interface CopyTicketUseCase {
    operator fun invoke(ticket: Ticket, proposals: List<Proposal>): Ticket

    operator fun invoke(ticket: Ticket, proposals: List<Proposal>, mainProposal: Proposal, baggageProposal: Proposal?): Ticket
}
