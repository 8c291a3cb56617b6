package com.calbelor.api.model

import com.calbelor.sdk.model.Gate
import com.calbelor.sdk.model.OfferType

/**
 * One gate's offer for a room of a hotel: [price] is its total for the stay in the search's
 * currency, [priceInUsd] the same in US dollars; [discount] is the earlier price when the gate
 * gives one, [options] the room's meal, refund and rooms left, [offerType] how the price is shown.
 */
data class Proposal @JvmOverloads constructor(
    val roomId: Int,
    val gateId: Int,
    val price: Double,
    val priceInUsd: Double,
    val discount: SearchResultResponse.Discount?,
    val options: Options,
    val offerType: OfferType,
    val gate: Gate = Gate(gateId, ""),
    val roomName: String = "",
) {

    /** A discount counts when the earlier price was higher than this one. */
    val hasValidDiscount: Boolean
        get() = discount != null && discount.oldPrice > price && discount.changePercentage < 0

    /** What comes with the room: [available] rooms left at this price, 0 when the gate does not say. */
    data class Options(
        val mealType: MealType,
        val refundable: Boolean,
        val available: Int,
    )

    /** From none to ultra all inclusive, in this order (a later one is a better meal). */
    enum class MealType {
        NONE,
        BREAKFAST,
        HALF_BOARD,
        FULL_BOARD,
        ALL_INCLUSIVE,
        ULTRA_ALL_INCLUSIVE,
    }

    /** The beds of a room, where a gate names them. */
    enum class BedType {
        UNKNOWN,
        SINGLE,
        DOUBLE,
        TWIN,
        DOUBLE_AND_TWIN,
    }
}
