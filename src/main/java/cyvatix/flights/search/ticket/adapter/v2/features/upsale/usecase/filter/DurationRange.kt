package cyvatix.flights.search.ticket.adapter.v2.features.upsale.usecase.filter

import org.threeten.bp.Duration

/** Tickets' durations from [start] to [end], both included. */
data class DurationRange(val start: Duration, val end: Duration) {

    val length: Duration get() = end.minus(start)

    /** The durations from [start] up to [offset] more than it: the tickets no longer than that. */
    operator fun plus(offset: Duration): DurationRange = DurationRange(start, start.plus(offset))

    operator fun contains(duration: Duration): Boolean = duration >= start && duration <= end
}
