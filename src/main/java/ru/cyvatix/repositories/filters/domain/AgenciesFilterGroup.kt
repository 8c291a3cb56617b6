package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * The agencies (gates) that sell the results: a proposal keeps only the offers of the agencies
 * still chosen and passes while some are left.
 */
class AgenciesFilterGroup(filters: List<AgencyFilter>) : InvertedFilterGroup<Proposal, AgencyFilter>() {

    override val tag = "AgenciesFilterGroup"

    override val state = if (filters.isNotEmpty()) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    init {
        childFilters = filters
    }

    override fun match(item: Proposal): Double {
        val gateIds = enabledFilters().map { it.gate.id }.toSet()
        item.offers = LinkedHashMap(item.offers.filterKeys { it in gateIds })
        return if (item.offers.isNotEmpty()) 1.0 else 0.0
    }

    class Creator(private val agencies: List<GateData>) : FilterCreator<Proposal> {

        override fun record(data: Proposal) = Unit

        /** The preset is a comma list of the gate ids chosen; without it every agency is. */
        override fun create(preset: Map<String, String>?): AgenciesFilterGroup {
            val chosen = preset?.get(PRESET_KEY_GATES)?.split(",")?.toSet()
            val filters = agencies
                .map { gate -> AgencyFilter(gate).apply { chosen?.let { isEnabled = gate.id in it } } }
                .sortedBy { it.gate.label }
            return AgenciesFilterGroup(filters)
        }

        private companion object {
            const val PRESET_KEY_GATES = "filter_gates"
        }
    }
}

/** One agency: a proposal matches when this agency sells it. */
class AgencyFilter(val gate: GateData) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "AgencyFilter_${gate.id}"

    override fun match(item: Proposal): Double = if (item.offers.containsKey(gate.id)) 1.0 else 0.0
}
