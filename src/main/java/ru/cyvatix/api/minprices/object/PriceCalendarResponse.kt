/*
 * Top-level price-calendar response; prices is nullable, so callers must handle a missing list.
 */
package ru.cyvatix.api.minprices.`object`

import com.google.gson.annotations.SerializedName

class PriceCalendarResponse(
    @SerializedName("prices") val prices: List<PriceCalendarItem>?
)
