package com.calbelor.sdk.kotlin

import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.OfferType

fun Proposal.hasValidDiscount(): Boolean = hasValidDiscount

/** The gate marks the offer as special (shown with a flash). */
val Proposal.hasSpecialOffer: Boolean
    get() = offerType == OfferType.SPECIAL_OFFER

fun Proposal.hasSpecialOffer(): Boolean = hasSpecialOffer

/**
 * The cheapest other offer of the hotel that gives a better meal than its cheapest offer, or a
 * refund where the cheapest offer gives none; null without a cheapest offer or such an offer.
 */
fun GodHotel.upsaleOfferWithBetterMealOrRefundable(): Proposal? {
    val minOffer = minPriceOffer ?: return null
    return offers
        .filter { it != minOffer }
        .filter {
            it.options.mealType > minOffer.options.mealType ||
                (it.options.refundable && !minOffer.options.refundable)
        }
        .minByOrNull { it.price }
}
