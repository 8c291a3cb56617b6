package cyvatix.flights.search.engine.usecase.result.tickets

import cyvatix.flights.search.engine.model.Ticket

/** The cheapest of [tickets] (which must not be empty) by its main proposal's price in roubles. */
class ExtractMinPriceTicketUseCase {

    operator fun invoke(tickets: List<Ticket>): Ticket = tickets.minByOrNull { it.proposals.main.unifiedPrice.value }
        ?: throw NoSuchElementException("No tickets")
}
