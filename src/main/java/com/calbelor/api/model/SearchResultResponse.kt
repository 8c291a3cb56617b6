package com.calbelor.api.model

import com.google.gson.annotations.SerializedName

/** Parts of the hotels search's answer that the app's models keep as they come. */
object SearchResultResponse {

    /**
     * An offer's earlier price: [oldPrice] for the stay in the search's currency and the change to
     * today's price in percent ([changePercentage], negative for a cheaper price, e.g. -20).
     */
    data class Discount(
        @SerializedName("old_price") val oldPrice: Double,
        @SerializedName("change_percentage") val changePercentage: Int,
    )
}
