package cyvatix.flights.search.ticket.adapter.v2.features.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.usecase.result.tickets.ExtractMinPriceTicketUseCase

/** The cheapest of the [tickets] whose duration is in [durationRange], null when none is. */
class ExtractMinPriceTicketInDurationRangeUseCase(private val extractMinPriceTicket: ExtractMinPriceTicketUseCase) {

    operator fun invoke(tickets: List<Ticket>, durationRange: DurationRange): Ticket? =
        tickets.filter { it.duration in durationRange }.takeIf { it.isNotEmpty() }?.let(extractMinPriceTicket::invoke)
}
