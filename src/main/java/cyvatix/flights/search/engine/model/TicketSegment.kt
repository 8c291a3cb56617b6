package cyvatix.flights.search.engine.model

/** One direction of a ticket: its flights in order. */
data class TicketSegment(val flights: List<Flight>)
