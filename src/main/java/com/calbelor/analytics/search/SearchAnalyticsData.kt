package com.calbelor.analytics.search

import cyvatix.common.statistics.api.StatisticsParam
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * The facts about the current hotels search that search analytics events carry, set by the
 * screens and interactors as they learn them. They live in memory only, so every process starts
 * from the defaults. Counts of results default to -1, which the results event leaves out.
 */
class SearchAnalyticsData {

    val searchId = Value("")
    /** The id marketing events name the searched content by. */
    val contentId = Value("")

    val searchStartDateTime = Value(LocalDateTime.MIN)
    /** When the first results arrived while the search still ran. */
    val searchPreloadDateTime = Value(LocalDateTime.MIN)
    val searchFinishDateTime = Value(LocalDateTime.MIN)

    val searchType = Value("")
    val searchName = Value("")
    /** Days from the search date to the check-in. */
    val searchDepth = Value(0)
    /** Nights between check-in and check-out. */
    val searchLength = Value(0)
    val searchCheckIn = Value(LocalDate.MIN)
    val searchCheckOut = Value(LocalDate.MIN)
    val searchAdultsCount = Value(0)
    val searchKidsCount = Value(0)
    val searchChildrenCount = Value(0)
    val searchInfantCount = Value(0)
    /** Whether the search ran with the default params, untouched by the user. */
    val searchDefault = Value(false)
    val searchRepeat = Value(false)
    val searchCurrency = Value("")
    val searchLocationId = Value("")
    val hotelId = Value("")
    val searchLatinCityName = Value("")
    val searchLatinCountry = Value("")
    val searchLatinFullName = Value("")

    val resultsHotels = Value(-1)
    val resultsAvailable = Value(-1)
    val resultsSoldOut = Value(-1)
    val resultsNoRooms = Value(-1)
    val resultsHighlighted = Value(-1)
    val resultsGates = Value(-1)
    val resultsBadges = Value(-1)
    val resultsLowestPrice = Value(0.0)
    /** When each gate, by name, answered the current search. */
    val resultsGatesDurationMap: Map<String, LocalDateTime> by lazy(SearchAnalyticsDataResultsGatesDurationMap)

    /** What the user did while the search was preloading. */
    val filtersOpened = Value(false)
    val filtersInteracted = Value(false)
    val mapOpened = Value(false)
    val uniqueHotelsImpressions = Value(0)
    val uniqueHotelsOpens = Value(0)

    val notificationReferrerValue = Value("")
    val notificationTypeValue = Value("")

    /** One fact: [get] returns what was [set] last, or the default until then. */
    class Value<T>(defaultValue: T) {

        @Volatile
        private var value: T = defaultValue

        fun get(): T = value

        fun set(value: T) {
            this.value = value
        }
    }
}

/** The marketing params of [data]'s search, naming its content [contentId]; empty without data. */
fun toMarketingParams(data: SearchAnalyticsData?, contentId: String): Map<StatisticsParam, Any?> =
    data.toMarketingParams(contentId)
