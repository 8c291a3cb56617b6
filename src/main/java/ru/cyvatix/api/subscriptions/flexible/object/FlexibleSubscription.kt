/*
 * Gson model of a flexible subscription between two Iata points over the listed months, with an
 * optional price and duration range, and its dates kept as raw strings.
 */
package ru.cyvatix.api.subscriptions.flexible.`object`

import com.google.gson.annotations.SerializedName

data class FlexibleSubscription(
    val id: String,
    val origin: Iata,
    val destination: Iata,
    val months: List<Month>,
    val price: Price?,
    @SerializedName("search_info") val searchInfo: SegmentsList,
    @SerializedName("one_way") val oneWay: Boolean,
    @SerializedName("durations_range") val range: DurationRange?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("actual_until") val actualUntil: String
) {

    companion object {
        /**
         * Value to compare against Iata.type, since this class itself never reads it.
         */
        const val CITY_TYPE = "city"
    }
}
