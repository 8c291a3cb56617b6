package cyvatix.flights.search.ticket.domain.model

/** What the travel restrictions say about the ticket's route (its tags `restrictions_ticket_*`). */
enum class ItineraryRestriction {
    UncertainLayover,
    ForbiddenLayover,
    ForbiddenDirect,
}
