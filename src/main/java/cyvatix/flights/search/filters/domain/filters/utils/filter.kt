package cyvatix.flights.search.filters.domain.filters.utils

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.flights.search.filters.domain.filters.base.result.MatcherResult

/**
 * Runs every matcher on each ticket, in order, each on the ticket as the one before left it (a
 * matcher may hand on a copy with fewer proposals); a ticket's score is the product of its scores.
 * The tickets that match fully (1.0) are the result; when none does, the closest matches (the best
 * score above 0.0) are, soft-filtered.
 */
fun List<Ticket>.filter(matchers: List<(Ticket) -> MatcherResult>): HeadFilter.Result<Ticket> {
    val passed = mapNotNull { ticket ->
        matchers.fold<(Ticket) -> MatcherResult, MatcherResult>(MatcherResult.Filled(ticket, 1.0)) { result, matcher ->
            if (result !is MatcherResult.Filled) return@fold result
            when (val next = matcher(result.ticket)) {
                is MatcherResult.Filled -> if (next.score > 0.0) MatcherResult.Filled(next.ticket, result.score * next.score) else MatcherResult.Empty
                MatcherResult.Empty -> MatcherResult.Empty
            }
        } as? MatcherResult.Filled
    }
    val full = passed.filter { it.score >= 1.0 }
    if (full.isNotEmpty() || passed.isEmpty()) return HeadFilter.Result(full.map { it.ticket })
    val best = passed.maxOf { it.score }
    return HeadFilter.Result(passed.filter { it.score == best }.map { it.ticket }, isSoftFiltered = true)
}
