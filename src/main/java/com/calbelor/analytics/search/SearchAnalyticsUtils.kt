/*
 * Turns a hotel search's stored parameters into a map of marketing statistics keyed by
 * StatisticsParam. Check-in and check-out are read once and reused for the formatted dates, the
 * night count and the raw travel start and end values. A null receiver yields an empty map, so
 * callers need no null check.
 */
package com.calbelor.analytics.search

import cyvatix.common.date.DateUtils
import cyvatix.common.statistics.api.StatisticsParam
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

/**
 * Exposed as a static field to Java callers; the fixed Locale.US keeps the text the same whatever
 * the device locale is.
 */
@JvmField
val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)

fun SearchAnalyticsData?.toMarketingParams(contentId: String): Map<StatisticsParam, Any?> {
    if (this == null) return emptyMap()
    val checkIn = searchCheckIn.get()
    val checkOut = searchCheckOut.get()
    // Passengers is adults plus kids, for example 2 adults and 1 kid give 3; neither
    // searchChildrenCount nor the infant count is added.
    val passengerCount = searchAdultsCount.get().toInt() +
        searchKidsCount.get().toInt()
    return mapOf(
        StatisticsParam.Adults to searchAdultsCount.get(),
        StatisticsParam.CheckInDate to checkIn.format(DATE_FORMAT),
        StatisticsParam.CheckOutDate to checkOut.format(DATE_FORMAT),
        StatisticsParam.Children to searchChildrenCount.get(),
        StatisticsParam.City to searchLatinCityName.get(),
        StatisticsParam.ContentId to contentId,
        StatisticsParam.ContentType to "Hotel",
        StatisticsParam.Country to searchLatinCountry.get(),
        StatisticsParam.Infants to searchInfantCount.get(),
        StatisticsParam.Nights to DateUtils.daysBetween(checkIn, checkOut),
        StatisticsParam.Passengers to passengerCount,
        StatisticsParam.Region to searchLatinFullName.get(),
        StatisticsParam.TravelEnd to checkOut,
        StatisticsParam.TravelStart to checkIn
    )
}
