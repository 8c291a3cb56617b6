/*
 * Filters segment lists by airport. The Creator records every departure and arrival code in the
 * results and builds one AirportFilter per code, in sorted order. The group passes a list only
 * when all its airports belong to enabled child filters. The group and each child read airports
 * only through airportsOf.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.ProposalSegment
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * The airports the results fly from, to and through: segments pass when every airport they touch
 * is still chosen.
 */
class AirportsFilterGroup(filters: List<AirportFilter>) : InvertedFilterGroup<List<ProposalSegment>, AirportFilter>() {

    override val tag = "AirportsFilterGroup"

    /**
     * With one airport or none there is nothing to choose between, so the group is not offered.
     */
    override val state = if (filters.size > 1) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        childFilters = filters
    }

    override fun match(item: List<ProposalSegment>): Double {
        // Example: filters for A, B and C with C switched off; segments flying A to B score 1.0,
        // while A to C scores 0.0.
        val chosen = enabledFilters().map { it.iata }.toSet()
        return if (airportsOf(item).all { it in chosen }) 1.0 else 0.0
    }

    class Creator(private val airports: Map<String, AirportData>) : FilterCreator<List<ProposalSegment>> {

        private val iatas = linkedSetOf<String>()

        override fun record(data: List<ProposalSegment>) {
            iatas.addAll(airportsOf(data))
        }

        override fun create(preset: Map<String, String>?): AirportsFilterGroup =
            AirportsFilterGroup(iatas.sorted().map { AirportFilter(it, airports[it]) })
    }

    companion object {
        /**
         * Lists both ends of each flight in flight order, with repeats kept.
         */
        fun airportsOf(segments: List<ProposalSegment>): List<String> =
            segments.flatMap { segment -> segment.flights.flatMap { listOf(it.departure, it.arrival) } }
    }
}

/** One airport: segments match when one of their flights leaves or lands there. */
class AirportFilter(val iata: String, val airport: AirportData?) : SerializableFilterWithoutParams<List<ProposalSegment>>() {

    override val tag = "AirportFilter_$iata"

    override fun match(item: List<ProposalSegment>): Double =
        if (iata in AirportsFilterGroup.airportsOf(item)) 1.0 else 0.0
}
