package ru.cyvatix.core.search.processing.offerselectionrule

import ru.cyvatix.core.search.`object`.Offer

/**
 * Chooses the cheapest offer by unified price; on equal prices the first one in gate order wins.
 */
object MinPriceRule : OfferSelectionRule {

    override fun applyTo(offers: Map<String, Map<String, Offer>>?): Offer? =
        offers?.values
            ?.flatMap { it.values }
            ?.minByOrNull { it.unifiedPrice }
}
