/*
 * Filters proposals by whether any of their tariffs includes baggage. A Creator is fed proposals
 * through record before create is called. Once a proposal with baggage is seen, the flag stays
 * true, and only then is the built filter available.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator

/**
 * Filter proposal, that has at least one tariff with baggage.
 */
internal class BaggageFilter(
    available: Boolean
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "BaggageFilter"

    override var state = if (available) {
        State.AVAILABLE
    } else {
        State.NOT_AVAILABLE
    }

    /**
     * Returns 1.0 when at least one tariff reports baggage, else 0.0; a proposal with no tariffs
     * gives 0.0.
     */
    override fun match(item: Proposal): Double {
        return when {
            item.tariffs.values.any { it.hasBaggage() } -> 1.0
            else -> 0.0
        }
    }

    class Creator : FilterCreator<Proposal> {
        var isAvailable: Boolean = false

        fun record(data: Proposal) {
            // Skips the scan after baggage has been found, so later records cannot clear the flag.
            if (!isAvailable) {
                isAvailable = data.tariffs.values.any { it.hasBaggage() }
            }
        }

        override fun create(presets: Map<String, String>): BaggageFilter {
            val filter = BaggageFilter(isAvailable)

            // A missing preset leaves the filter as built; any string other than "true" (case
            // ignored) parses to false.
            val paramsBoolean = presets[PRESET_BAGGAGE]
                ?.toBoolean()

            // Presets are applied only when the filter has initial params
            paramsBoolean?.let { params -> filter.initialParams?.let { filter.setParams(params) } }

            return filter
        }

        companion object {
            private const val PRESET_BAGGAGE = "filter_baggage"
        }
    }
}
