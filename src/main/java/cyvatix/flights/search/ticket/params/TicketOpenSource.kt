package cyvatix.flights.search.ticket.params

import java.io.Serializable

/**
 * Where the ticket screen was opened from; [origin] is the name sent to statistics. The nested
 * types are the sources the ticket screen treats specially; any other place is a plain instance.
 */
open class TicketOpenSource(val origin: String) : Serializable {

    /**
     * Opened from the direct flights schedule on the results screen.
     */
    open class ResultsDirectSchedule(origin: String = "results_direct_schedule") : TicketOpenSource(origin)

    /**
     * Opened from the results direct schedule, from a ticket that is an exception to it (e.g.
     * a ticket with different carriers); it does not enable the schedule on the ticket screen.
     */
    class ResultsDirectScheduleException : ResultsDirectSchedule("results_direct_schedule_exception")

    /**
     * Opened from a direction's offers.
     */
    class Direction : TicketOpenSource("direction")

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as TicketOpenSource).origin == origin

    override fun hashCode(): Int = origin.hashCode()

    override fun toString(): String = origin
}
