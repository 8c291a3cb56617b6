package ru.cyvatix.core.search.processing.offerselectionrule

import ru.cyvatix.core.search.`object`.Offer

/**
 * Picks the one offer a proposal shows from its offers grouped by gate.
 */
interface OfferSelectionRule {

    /**
     * @param offers offers grouped by gate id; may be null or empty
     * @return the chosen offer, or null when there is none
     */
    fun applyTo(offers: Map<String, Map<String, Offer>>?): Offer?
}
