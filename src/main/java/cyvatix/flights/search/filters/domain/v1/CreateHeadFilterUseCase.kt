package cyvatix.flights.search.filters.domain.v1

import cyvatix.common.filters.base.Filter
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter

/**
 * Builds the head filter of a v1 search's results from their proposals and the search's presets.
 */
class CreateHeadFilterUseCase {

    operator fun invoke(proposals: List<Proposal>, presets: Map<String, String>?): HeadFilter<Proposal> {
        val stopOversCountCreator = StopOversCountFilter.Creator()
        proposals.forEach { stopOversCountCreator.record(it.segments) }
        return ProposalsHeadFilter(stopOversCountCreator.create(presets))
    }

    private class ProposalsHeadFilter(
        private val stopOversCountFilter: StopOversCountFilter,
    ) : HeadFilter<Proposal>() {

        override val tag = "SimpleSearchTicketFilters"

        init {
            childFilters = listOf(stopOversCountFilter)
        }

        override fun apply(items: List<Proposal>): Result<Proposal> =
            Result(items.filter { stopOversCountFilter.match(it.segments) > 0.0 })

        override fun <F : Filter<*>> findFilter(type: Class<F>, segment: Int): F? =
            listOf(stopOversCountFilter).filterIsInstance(type).firstOrNull()
    }
}
