/*
 * Matches proposals sold through one gate by comparing gate ids. The filter is always available,
 * and reset re-enables it by setting its params to true.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.Proposal

class GateFilter(
    val gate: Gate
) : SerializableFilterWithoutParams<Proposal>() {

    /**
     * Embedding the gate id gives each gate's filter its own tag.
     */
    override val tag: String = "GateFilter_${gate.id}"

    override val state = State.AVAILABLE

    override fun match(item: Proposal): Double {
        return when {
            item.gateId == gate.id -> 1.0
            else -> 0.0
        }
    }

    override fun reset() {
        setParams(true)
    }
}
