/*
 * Turns search events into tracker calls. sendEvent dispatches each known search event to a send
 * method, which builds a string-keyed parameter map, wraps each key as a CustomParam and passes
 * the map to the StatisticsTracker. Values are read at call time from the shared
 * SearchAnalyticsData, AppAnalyticsData and SearchAnalyticsPreferences holders, so each event
 * reports whatever those holders contain when it is sent. Most builders drop empty-string values.
 * Maps are joined with +, and on a shared key the right-hand map wins.
 */
package com.calbelor.analytics.search

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsProperty
import cyvatix.common.statistics.api.StatisticsTracker
import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsData
import java.util.Locale
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class SearchAnalytics(
    private val statisticsTracker: StatisticsTracker,
    private val appAnalyticsData: AppAnalyticsData,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val searchAnalyticsPreferences: SearchAnalyticsPreferences
) {

    fun <S : AnalyticsEvent> sendEvent(event: S) {
        // Events outside these six search types fall to else and send nothing.
        when (event) {
            is SearchAnalyticsEvent.SearchStarted -> sendSearchStartedEvent()
            is SearchAnalyticsEvent.SearchError -> sendSearchErrorEvent(event)
            is SearchAnalyticsEvent.ResultsReceived -> sendSearchResultsReceivedEvent()
            is SearchAnalyticsEvent.NotificationSend -> sendNotificationSendEvent()
            is SearchAnalyticsEvent.HotelImpression -> sendHotelImpressionEvent(event)
            is SearchAnalyticsEvent.HotelInteraction -> sendHotelInteractionEvent(event)
            else -> return
        }
    }

    fun sendSearchResultsReceivedEvent() {
        // Each results arrival sends two events: a success event with marketing params taken from
        // the shared data and content ID, then a results event carrying the full results map.
        statisticsTracker.trackEvent(
            StatisticsEvent.SearchSuccess,
            toMarketingParams(searchAnalyticsData, searchAnalyticsData.contentId.get())
        )

        statisticsTracker.trackEvent(
            StatisticsEvent.HotelsResults,
            prepareResultsReceivedParams().mapKeys { StatisticsParam.CustomParam(it.key) },
            StatisticsProperty.Operation.Increment(StatisticsProperty.HotelsResults)
        )
    }

    fun sendSearchStartedEvent() {
        statisticsTracker.trackEvent(
            StatisticsEvent.HotelsRequest,
            prepareSearchStartedParams().mapKeys { StatisticsParam.CustomParam(it.key) },
            StatisticsProperty.Operation.Increment(StatisticsProperty.HotelsRequests)
        )
    }

    fun sendSearchErrorEvent(event: SearchAnalyticsEvent.SearchError) {
        statisticsTracker.trackEvent(
            StatisticsEvent.ErrorSearchHotels,
            params = mapOf(
                "Exception name" to event.error::class.java.simpleName,
                "Exception message" to event.error.message
            ).mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    fun sendNotificationSendEvent() {
        statisticsTracker.trackEvent(
            StatisticsEvent.NotificationSend,
            params = mapOf(
                "Search ID" to searchAnalyticsData.searchId.get(),
                "Notification Referrer" to searchAnalyticsData.notificationReferrerValue.get(),
                "Notification Type" to searchAnalyticsData.notificationTypeValue.get()
            ).mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    fun sendHotelImpressionEvent(event: SearchAnalyticsEvent.HotelImpression) {
        statisticsTracker.trackEvent(
            StatisticsEvent.HotelImpression,
            params = prepareHotelImpressionParams(event).mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    fun sendHotelInteractionEvent(event: SearchAnalyticsEvent.HotelInteraction) {
        statisticsTracker.trackEvent(
            StatisticsEvent.HotelInteraction,
            params = prepareHotelInteractionParams(event).mapKeys { StatisticsParam.CustomParam(it.key) }
        )
    }

    /**
     * Builds the fields shared by search-started and results events; only the search date is
     * formatted, and every other value is passed as its holder returns it.
     */
    fun prepareSearchCommonParams(): Map<String, Any> {
        val params = mapOf(
            "Search Date" to searchAnalyticsData.searchStartDateTime.get().format(STATISTICS_DATE_FORMAT),
            "Search Type" to searchAnalyticsData.searchType.get(),
            "Search Name" to searchAnalyticsData.searchName.get(),
            "Search Depth" to searchAnalyticsData.searchDepth.get(),
            "Search Length" to searchAnalyticsData.searchLength.get(),
            "Search Adults" to searchAnalyticsData.searchAdultsCount.get(),
            "Search Kids" to searchAnalyticsData.searchKidsCount.get(),
            "Search Default" to searchAnalyticsData.searchDefault.get(),
            "Search Location ID" to searchAnalyticsData.searchLocationId.get(),
            "Search Hotel ID" to searchAnalyticsData.hotelId.get(),
            "Orientation" to appAnalyticsData.screenOrientation.get(),
            "SplitView" to appAnalyticsData.splitView.get()
        )
        // Keeps every entry except those whose value is an empty string, so an empty search name
        // is left out but a kid count of 0 or a false flag is still sent.
        return mutableMapOf<String, Any>().apply {
            params.forEach { (key, value) ->
                if (!(value is String && value.isEmpty()))
                    put(key, value)
            }
        }
    }

    /**
     * Merges the results fields, the per-gate durations and the common fields, then filters the
     * result. Because of +, common fields override gate durations, which override the results
     * fields; a gate key LOADING, for example, becomes Results Loading Duration and would replace
     * the preload-to-finish value.
     */
    fun prepareResultsReceivedParams(): Map<String, Any> {
        // The three durations split one search into whole seconds: start to preload, preload to
        // finish, and start to finish, so a 12 s preload plus a 30 s load gives about 42 s
        // overall. Preload Hotel Open turns the unique open count into a flag: 3 gives true and 0
        // gives false.
        val params = mapOf(
            "Search ID" to searchAnalyticsData.searchId.get(),
            "Results Items" to searchAnalyticsData.resultsHotels.get(),
            "Results Available" to searchAnalyticsData.resultsAvailable.get(),
            "Results Soldout" to searchAnalyticsData.resultsSoldOut.get(),
            "Results Norooms" to searchAnalyticsData.resultsNoRooms.get(),
            "Results Highlighted" to searchAnalyticsData.resultsHighlighted.get(),
            "Results Gates" to searchAnalyticsData.resultsGates.get(),
            "Results Badges" to searchAnalyticsData.resultsBadges.get(),
            "Results Lowest Price" to searchAnalyticsData.resultsLowestPrice.get(),
            "Results Duration" to ChronoUnit.SECONDS.between(
                searchAnalyticsData.searchStartDateTime.get(),
                searchAnalyticsData.searchFinishDateTime.get()
            ),
            "Results Loading Duration" to ChronoUnit.SECONDS.between(
                searchAnalyticsData.searchPreloadDateTime.get(),
                searchAnalyticsData.searchFinishDateTime.get()
            ),
            "Preload Duration" to ChronoUnit.SECONDS.between(
                searchAnalyticsData.searchStartDateTime.get(),
                searchAnalyticsData.searchPreloadDateTime.get()
            ),
            "Search Auto" to appAnalyticsData.searchAuto.get(),
            "Preload Filters Open" to searchAnalyticsData.filtersOpened.get(),
            "Preload Filters Interaction" to searchAnalyticsData.filtersInteracted.get(),
            "Preload Map Open" to searchAnalyticsData.mapOpened.get(),
            "Preload Hotel Open" to (searchAnalyticsData.uniqueHotelsOpens.get().toInt() > 0),
            "Preload Hotels Impressions" to searchAnalyticsData.uniqueHotelsImpressions.get(),
            "Preload Finish State" to appAnalyticsData.currentSearchStateScreen.get(),
            "Request Source" to appAnalyticsData.searchStartSource.get()
        ) + preparePreloadGatesDuration(searchAnalyticsData.resultsGatesDurationMap) + prepareSearchCommonParams()

        // Drops empty strings and negative integer values
        return mutableMapOf<String, Any>().apply {
            params.forEach { (key, value) ->
                if (!(value is String && value.isEmpty()) && !(value is Int && value < 0)) put(key, value)
            }
        }
    }

    /**
     * Renames each gate key to a label and replaces its time with whole seconds since the search
     * start. For example, GATE_A reached 8 s after the start becomes Results Gate_a Duration with
     * the value 8. Keys that differ only in case map to the same label and collapse into one
     * entry.
     */
    fun preparePreloadGatesDuration(gatesDurationMap: Map<String, LocalDateTime>): Map<String, Long> {
        val searchStartDate = searchAnalyticsData.searchStartDateTime.get()

        return gatesDurationMap.mapKeys { "Results ${it.key.toLowerCase().capitalize()} Duration" }
            .mapValues { ChronoUnit.SECONDS.between(searchStartDate, it.value) }
    }

    /**
     * Own fields are filtered for empty strings first, then common fields and the unfiltered
     * referrer fields are added, and previous-search fields are added only when a previous search
     * date is stored.
     */
    fun prepareSearchStartedParams(): Map<String, Any> {
        val params: Map<String, Any> = mapOf(
            "Search Currency" to searchAnalyticsData.searchCurrency.get(),
            "Search Repeat" to searchAnalyticsData.searchRepeat.get(),
            "Request Source" to appAnalyticsData.searchStartSource.get()
        )
        val previousSearchParams = preparePreviousSearchParams()

        return mutableMapOf<String, Any>().apply {
            params.forEach { (key, value) ->
                if (!(value is String && value.isEmpty()))
                    put(key, value)
            }
        } + prepareSearchCommonParams() + prepareSearchReferrerParams() +
                if (searchAnalyticsPreferences.previousSearchDate.isSet()) {
                    previousSearchParams
                } else {
                    emptyMap()
                }
    }

    /**
     * Reports how long ago the previous search started and finished, in whole seconds up to now; a
     * start at 10:00:00 read at 10:05:00 gives 300. Each duration makes its own now() call.
     */
    fun preparePreviousSearchParams(): Map<String, Any> {
        val params: Map<String, Any> = mapOf(
            "Previous Search Date" to searchAnalyticsPreferences.previousSearchDate
                .get()
                .format(STATISTICS_DATE_FORMAT),
            "Previous Search Start" to ChronoUnit.SECONDS.between(
                searchAnalyticsPreferences.previousSearchDate.get(),
                LocalDateTime.now()
            ),
            "Previous Search Finish" to ChronoUnit.SECONDS.between(
                searchAnalyticsPreferences.previousSearchFinishDate.get(),
                LocalDateTime.now()
            ),
            "Previous Search Stage" to searchAnalyticsPreferences.previousSearchStage.get()
        )

        return mutableMapOf<String, Any>().apply {
            params.forEach { (t, u) -> if (!(u is String && u.isEmpty())) put(t, u) }
        }
    }

    /**
     * Referrer values skip the empty-string filter, so an empty referrer is still sent.
     */
    fun prepareSearchReferrerParams() = mapOf(
        "Search Referrer" to appAnalyticsData.searchReferrer.get(),
        "Search Referrer Button" to appAnalyticsData.searchReferrerButton.get()
    )

    /**
     * Packs five fields in a fixed order into one pipe-joined string: token, hotel id, search id,
     * minimum USD price and source name. A missing offer becomes the text null, as in
     * t|5|s|null|SRC.
     */
    fun prepareHotelImpressionParams(event: SearchAnalyticsEvent.HotelImpression) = mapOf(
        "TokenHotel" to listOf(
            appAnalyticsData.mobileToken.get(),
            event.hotel.hotel.id,
            event.searchId,
            event.hotel.minPriceOffer?.priceInUsd,
            event.source.name
        ).joinToString("|")
    )

    /**
     * Builds the same TokenHotel layout as the impression builder, so both events share one field
     * format.
     */
    fun prepareHotelInteractionParams(event: SearchAnalyticsEvent.HotelInteraction) = mapOf(
        "TokenHotel" to listOf(
            appAnalyticsData.mobileToken.get(),
            event.hotel.hotel.id,
            event.searchId,
            event.hotel.minPriceOffer?.priceInUsd,
            event.source.name
        ).joinToString("|")
    )

    private companion object {

        // Locale.US keeps the formatted digits independent of the device locale; the pattern gives
        // 24-hour time with seconds.
        val STATISTICS_DATE_FORMAT: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)
    }
}
