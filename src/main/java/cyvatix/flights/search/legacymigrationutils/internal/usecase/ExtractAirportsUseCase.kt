package cyvatix.flights.search.legacymigrationutils.internal.usecase

import cyvatix.flights.search.engine.model.TicketSegment

/** Each segment's first and last airport, as the v1 ticket's `segmentsAirports` holds them. */
class ExtractAirportsUseCase {

    operator fun invoke(segments: List<TicketSegment>): List<List<String>> =
        segments.map { segment -> listOf(segment.flights.first().origin.code, segment.flights.last().destination.code) }
}
