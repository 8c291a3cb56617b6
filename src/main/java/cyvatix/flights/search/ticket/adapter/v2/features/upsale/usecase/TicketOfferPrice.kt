package cyvatix.flights.search.ticket.adapter.v2.features.upsale.usecase

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.ticket.domain.model.TicketOfferType

/** The ticket's price for all the passengers in roubles, of its main offer or its offer with baggage (the main one when it has none). */
fun price(ticket: Ticket, offerType: TicketOfferType): Double = when (offerType) {
    TicketOfferType.MAIN -> ticket.proposals.main
    TicketOfferType.BAGGAGE -> ticket.proposals.baggage ?: ticket.proposals.main
}.unifiedPrice.value
