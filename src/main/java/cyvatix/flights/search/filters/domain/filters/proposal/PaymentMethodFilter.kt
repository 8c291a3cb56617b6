/*
 * Matches proposals whose gate accepts a given payment method. The gate map is scanned at
 * construction. The filter is available only if some gate supports the method, and the ids of
 * those gates are kept for match.
 */
package cyvatix.flights.search.filters.domain.filters.proposal

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Gate
import cyvatix.flights.search.engine.model.PaymentMethod
import cyvatix.flights.search.engine.model.Proposal
import cyvatix.search.shared.modelids.GateId

class PaymentMethodFilter(
    private val method: PaymentMethod,
    gates: Map<GateId, Gate>
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "PaymentMethodFilter_$method"

    override var state = if (gates.any { it.value.hasPaymentType(method) }) {
        State.AVAILABLE
    } else {
        State.NOT_AVAILABLE
    }

    /**
     * Ids are taken from the Gate values rather than the map keys.
     */
    private val gateIds: List<GateId> = gates
        .filter { it.value.hasPaymentType(method) }
        .map { it.value.id }

    /**
     * Searches the list of supporting gate ids; a proposal from any other gate scores 0.0.
     */
    override fun match(item: Proposal): Double {
        return when {
            gateIds.contains(item.gateId) -> 1.0
            else -> 0.0
        }
    }

    private fun Gate.hasPaymentType(type: PaymentMethod): Boolean {
        return type in paymentMethods
    }
}
