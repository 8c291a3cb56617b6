package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import kotlin.math.max

/**
 * The airlines of the results: a proposal flown in part by an airline switched off is dropped;
 * otherwise it scores its best share of segments flown by a chosen airline.
 */
class AirlinesFilterGroup(filters: List<AirlineFilter>) : InvertedFilterGroup<Proposal, AirlineFilter>() {

    override val tag = "AirlinesFilterGroup"

    override val state = if (filters.isNotEmpty()) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        childFilters = filters
    }

    override fun match(item: Proposal): Double =
        childFilters.fold(0.0) { result, filter ->
            val match = filter.match(item)
            when {
                !filter.isEnabled && match != 0.0 -> return 0.0
                filter.isEnabled -> max(match, result)
                else -> result
            }
        }

    class Creator(private val airlines: Map<String, AirlineData>) : FilterCreator<Proposal> {

        override fun record(data: Proposal) = Unit

        /** The preset is a comma list of the airline codes chosen; without it every airline is. */
        override fun create(preset: Map<String, String>?): AirlinesFilterGroup {
            val chosen = preset?.get(PRESET_KEY_AIRLINES)?.split(",")?.toSet()
            val filters = airlines
                .map { (iata, airline) -> AirlineFilter(iata, airline).apply { chosen?.let { isEnabled = iata in it } } }
                .sortedBy { it.iata }
            return AirlinesFilterGroup(filters)
        }

        private companion object {
            const val PRESET_KEY_AIRLINES = "filter_airlines"
        }
    }
}

/** One airline: the share of a proposal's segments with a flight sold by it. */
class AirlineFilter(val iata: String, val airline: AirlineData) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "AirlineFilter_$iata"

    override fun match(item: Proposal): Double =
        item.segments.count { segment -> segment.flights.any { it.marketingCarrier == iata } }.toDouble() /
            item.segments.size
}
