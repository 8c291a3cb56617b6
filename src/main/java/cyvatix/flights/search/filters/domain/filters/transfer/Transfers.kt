package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.flights.search.engine.model.Flight
import cyvatix.flights.search.engine.model.TicketSegment

/** The transfers of the segments: each pair of a flight and the next one of its segment. */
internal fun List<TicketSegment>.transfers(): List<Pair<Flight, Flight>> = flatMap { it.flights.zipWithNext() }
