package com.calbelor.analytics.search

import com.calbelor.analytics.AnalyticsEvent
import com.calbelor.sdk.model.GodHotel

/**
 * The search events that [SearchAnalytics] sends.
 */
sealed class SearchAnalyticsEvent : AnalyticsEvent {

    object SearchStarted : SearchAnalyticsEvent()

    data class SearchError(val error: Throwable) : SearchAnalyticsEvent()

    object ResultsReceived : SearchAnalyticsEvent()

    /** The search-finished notification was posted. */
    object NotificationSend : SearchAnalyticsEvent()

    /** [hotel] of search [searchId] was shown in [source]. */
    data class HotelImpression(
        val hotel: GodHotel,
        val searchId: String,
        val source: HotelSource,
    ) : SearchAnalyticsEvent()

    /** The user acted on [hotel] of search [searchId] in [source]. */
    data class HotelInteraction(
        val hotel: GodHotel,
        val searchId: String,
        val source: HotelSource,
    ) : SearchAnalyticsEvent()

    /** Where a hotel of the results was shown; its name is sent. */
    enum class HotelSource {
        LIST,
        MAP,
    }
}
