/*
 * Query settings for a price-calendar request; either trip-duration bound may be left null.
 */
package ru.cyvatix.api.minprices.`object`

data class PriceCalendarRequestParams(
        val origin: String,
        val destination: String,
        val onlyDirect: Boolean,
        val tripClass: String,
        val maxTripDuration: Int?,
        val minTripDuration: Int?,
        val oneWay: Boolean
)
