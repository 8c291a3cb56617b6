/*
 * Keeps proposals that have at least one offer from a gate accepting the given payment code, and
 * trims their other offers as a side effect. Gate ids are resolved once, at construction.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal

class PaymentTypeFilter(private val code: String, allGates: List<GateData>) : SerializableFilterWithoutParams<Proposal>() {
    override val tag = "PayTypeFilter_$code"

    /**
     * Gates whose paymentMethods is null count as not accepting the code, through hasPaymentType.
     */
    override var state = if(allGates.any { it.hasPaymentType(code) }) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE

    private val gateIds = allGates
        .filter { it.hasPaymentType(code) }
        .map { it.id }

    // Also strips the proposal's offers down to gates that accept this payment type
    override fun match(item: Proposal): Double {
        val matchingOffers = item.offers
            .filterKeys { it in gateIds }
        // Replaces the map on the proposal itself, so later readers of item.offers see only the
        // matching gates, in their original key order.
        item.offers = LinkedHashMap(matchingOffers)

        return if (matchingOffers.isNotEmpty()) 1.0 else 0.0
    }

    private fun GateData.hasPaymentType(code: String): Boolean =
        paymentMethods?.contains(code) ?: false

    companion object
}
