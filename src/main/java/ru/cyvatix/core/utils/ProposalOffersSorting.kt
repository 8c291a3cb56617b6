package ru.cyvatix.core.utils

import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal

/**
 * Orders the ticket's agencies (its pure offers by gate) by their cheapest offer; on equal prices
 * the gate with the higher productivity in [gates] comes first.
 */
fun Proposal.sortOffers(gates: Map<String, GateData>) {
    val sorted = pureOffers.entries.sortedWith(
        compareBy<MutableMap.MutableEntry<String, LinkedHashMap<String, Offer>>> { entry ->
            entry.value.values.minOfOrNull { it.unifiedPrice } ?: Long.MAX_VALUE
        }.thenByDescending { gates[it.key]?.productivity ?: 0.0 }
    )
    pureOffers = LinkedHashMap(sorted.associate { it.key to it.value })
}
