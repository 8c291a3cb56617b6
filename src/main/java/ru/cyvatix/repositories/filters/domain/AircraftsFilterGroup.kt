package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * The aircraft models of the results: a proposal passes when all its flights are on models still
 * chosen.
 */
class AircraftsFilterGroup(filters: List<AircraftFilter>) : InvertedFilterGroup<Proposal, AircraftFilter>() {

    override val tag = "AircraftsFilterGroup"

    override val state = if (filters.size > 1) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        childFilters = filters
    }

    override fun match(item: Proposal): Double {
        val chosen = enabledFilters().flatMap { it.codes }.toSet()
        return if (item.allFlights.all { it.aircraft in chosen }) 1.0 else 0.0
    }

    /** Records the aircraft codes flown; a code the planes know is titled by its model. */
    class Creator(private val aircrafts: Map<String, Aircraft>) : FilterCreator<Proposal> {

        private val codes = linkedSetOf<String>()

        override fun record(data: Proposal) {
            data.allFlights.mapNotNullTo(codes) { it.aircraft }
        }

        override fun create(preset: Map<String, String>?): AircraftsFilterGroup =
            AircraftsFilterGroup(
                codes.groupBy { aircrafts[it]?.model ?: it }
                    .map { (title, codes) -> AircraftFilter(title, codes.toSet()) }
                    .sortedBy { it.title }
            )
    }
}

/** One aircraft model: a proposal matches when one of its flights is on it. */
class AircraftFilter(val title: String, val codes: Set<String>) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "AircraftFilter_$title"

    override fun match(item: Proposal): Double = if (item.allFlights.any { it.aircraft in codes }) 1.0 else 0.0
}
