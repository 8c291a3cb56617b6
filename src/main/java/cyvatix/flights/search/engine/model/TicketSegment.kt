package cyvatix.flights.search.engine.model

import org.threeten.bp.Duration

/** One direction of a ticket: its flights in order. */
data class TicketSegment(val flights: List<Flight>) {

    /** Its flights and the stops between them (from one flight's local arrival to the next one's local departure). */
    val duration: Duration
        get() = flights.zipWithNext { from, to -> Duration.between(from.arrival, to.departure) }
            .fold(flights.fold(Duration.ZERO) { sum, flight -> sum.plus(flight.duration) }, Duration::plus)
}
