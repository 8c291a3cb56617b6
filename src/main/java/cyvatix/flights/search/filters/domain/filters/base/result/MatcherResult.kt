package cyvatix.flights.search.filters.domain.filters.base.result

import cyvatix.flights.search.engine.model.Ticket

/**
 * What one matcher of the head filter makes of a ticket: [Filled] with the ticket to go on with
 * (maybe a copy with fewer proposals) and its score (0.0 rejects it), or [Empty] when nothing of it
 * is left.
 */
sealed class MatcherResult {

    class Filled(val ticket: Ticket, val score: Double) : MatcherResult()

    object Empty : MatcherResult()
}

/** The ticket with the score that [match] gives it. */
infix fun Ticket.matchWith(match: (Ticket) -> Double): MatcherResult.Filled = MatcherResult.Filled(this, match(this))
