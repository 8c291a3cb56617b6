package cyvatix.flights.search.ticket.adapter.v2.features.upsale.usecase.filter

import cyvatix.flights.search.engine.model.Ticket

/** From the shortest to the longest of [tickets] (which must not be empty). */
class CalculateDurationRangeUseCase {

    operator fun invoke(tickets: List<Ticket>): DurationRange =
        DurationRange(start = tickets.minOf { it.duration }, end = tickets.maxOf { it.duration })
}
