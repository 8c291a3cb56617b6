package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal

/**
 * The alliances of the results' airlines: a proposal passes when all its flights are sold by
 * airlines of the alliances still chosen (a flight of an airline outside every alliance counts for
 * no alliance and keeps its proposal only while all alliances are chosen).
 */
class AlliancesFilterGroup(filters: List<AllianceFilter>) : InvertedFilterGroup<Proposal, AllianceFilter>() {

    override val tag = "AlliancesFilterGroup"

    override val state = if (filters.size > 1) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        childFilters = filters
    }

    override fun match(item: Proposal): Double {
        if (!isEnabled) return 1.0
        val chosen = enabledFilters().flatMap { it.airlineIatas }.toSet()
        return if (item.allFlights.all { it.marketingCarrier in chosen }) 1.0 else 0.0
    }

    companion object Factory {

        fun create(airlines: Map<String, AirlineData>): AlliancesFilterGroup =
            AlliancesFilterGroup(
                airlines.entries
                    .filter { !it.value.allianceName.isNullOrBlank() }
                    .groupBy({ it.value.allianceName }, { it.key })
                    .map { (name, iatas) -> AllianceFilter(name, iatas.toSet()) }
                    .sortedBy { it.name }
            )
    }
}

/** One alliance: a proposal matches when all its flights are sold by the alliance's airlines. */
class AllianceFilter(val name: String, val airlineIatas: Set<String>) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "AllianceFilter_$name"

    override fun match(item: Proposal): Double =
        if (item.allFlights.all { it.marketingCarrier in airlineIatas }) 1.0 else 0.0
}
