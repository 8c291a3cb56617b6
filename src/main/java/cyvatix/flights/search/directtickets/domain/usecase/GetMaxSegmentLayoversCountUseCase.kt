package cyvatix.flights.search.directtickets.domain.usecase

import ru.cyvatix.core.search.`object`.ProposalSegment

/** The most layovers that one segment of a ticket makes. */
class GetMaxSegmentLayoversCountUseCase {

    operator fun invoke(segments: List<ProposalSegment>): Int =
        segments.maxOfOrNull { it.flights.size - 1 } ?: 0
}
