/*
 * Reads the current search and keys it by its first segment's origin and destination. It then
 * checks that key's last offer time in an AppPreferences map. A passing check writes the new time
 * before the suggestion is returned.
 */
package ru.cyvatix.screen.searching.suggestions.pricechart

import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate
import ru.cyvatix.search.SearchSourceStore

/**
 * Offers the price chart of a simple (not multi-city) search's direction, at most once a week a
 * direction.
 */
class PriceChartSuggestionProviderDelegate(
    @Suppress("unused") private val searchHistoryRepository: HistoryRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val appPreferences: AppPreferences,
    @Suppress("unused") private val searchSourceStore: SearchSourceStore
) : WaitingSuggestionProviderDelegate {

    override fun getSuggestion(): WaitingSuggestion? {
        val params = searchParamsRepository.get()
        if (params.type != SearchParams.TYPE_SIMPLE_SEARCH) return null
        val segment = params.segments.firstOrNull() ?: return null
        // The codes are joined with no separator, so AAA to BBB gives AAABBB, and the return trip
        // is a separate key.
        val direction = segment.origin + segment.destination
        val history = appPreferences.priceChartSuggestionHistory.get()
        val now = System.currentTimeMillis()
        // A direction never offered counts from 0 and passes. The earlier early returns, for other
        // search types or for no segments, write nothing.
        if (now - (history[direction] ?: 0L) < WEEK_MILLIS) return null
        appPreferences.priceChartSuggestionHistory.set(history + (direction to now))
        return WaitingSuggestion.PriceChart
    }

    private companion object {
        const val WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L
    }
}
