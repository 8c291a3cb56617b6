/*
 * Holds one GateFilter per gate and matches a proposal when its gate belongs to an enabled child.
 * The Creator builds the children from a gate map and can enable only the gates listed in a
 * comma-separated preset. It sorts the children by gate name and passes them to the group, which
 * registers them in init. With no gates, the group is not available.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.serialization.base.InvertedFilterGroup
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.search.shared.modelids.GateId

class GatesFilterGroup(
    childFilters: List<GateFilter>
) : InvertedFilterGroup<Proposal, GateFilter>() {

    override val tag: String = "GatesFilterGroup"

    /**
     * Computed once from the constructor list, so later changes to the children do not alter it.
     */
    override val state: State = when {
        childFilters.isNotEmpty() -> {
            State.AVAILABLE
        }
        else -> {
            State.NOT_AVAILABLE
        }
    }

    init {
        setChildFilters(childFilters)
    }

    // The group is active once at least one gate has been deselected
    override val isEnabled: Boolean
        get() = enabledFilters().size != childFilters.size

    /**
     * Returns 1.0 only if the proposal's gate id equals that of an enabled child. For example,
     * with children A and B and B deselected, only proposals from A match.
     */
    override fun match(item: Proposal): Double {
        return when {
            enabledFilters().any { it.isEnabled && item.gateId == it.gate.id } -> 1.0
            else -> 0.0
        }
    }

    class Creator(private val gates: Map<GateId, Gate>) : FilterCreator<Proposal> {
        override fun create(presets: Map<String, String>): GatesFilterGroup {
            // With the preset "a,b", only gates a and b start enabled; without the preset, each
            // child keeps its default enabled state.
            val enabledGateIdSet = presets[PRESET_GATES_FILTER]
                ?.split(",")
                ?.map(::GateId)
                ?.let { LinkedHashSet(it) }

            val filters = gates
                .map { (id, gate) ->
                    GateFilter(gate).apply {
                        enabledGateIdSet?.let {
                            isEnabled = enabledGateIdSet.contains(id)
                        }
                    }
                }
                .sortedBy { it.gate.name }

            return GatesFilterGroup(filters)
        }

        companion object {
            private const val PRESET_GATES_FILTER = "filter_gates"
        }
    }
}
