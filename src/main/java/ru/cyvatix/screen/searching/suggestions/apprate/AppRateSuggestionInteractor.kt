/*
 * Decides from counters and timestamps in StatsPrefsRepository whether the rating prompt may show.
 * shouldSuggest() only reads them. onSuggested() stores the time and search count of the ask, and
 * onLiked() or onDisliked() store the answer's time and report it to RateAppStatistics. A stored
 * answer makes lastAppRateTime nonzero, which shouldSuggest() rejects from then on.
 */
package ru.cyvatix.screen.searching.suggestions.apprate

import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.profile.RateAppStatistics
import ru.cyvatix.utils.AppCrashHandler

/**
 * When to ask for the app's rating: after 3 searches, never after a crash in the last week or
 * once the app was rated, and again only 3 searches and a month after the last ask.
 */
class AppRateSuggestionInteractor(
    @Suppress("unused") private val appPreferences: AppPreferences,
    private val statsPrefsRepository: StatsPrefsRepository,
    private val appCrashHandler: AppCrashHandler,
    private val rateAppStatistics: RateAppStatistics
) {

    fun shouldSuggest(): Boolean {
        val now = System.currentTimeMillis()
        // Example: with 8 searches and the last ask at 6, the gap is 2 < 3, so the result is false
        // whatever the dates. At 9 searches the gap passes, but the ask must also be 30 days old
        // and the last crash 7 days old.
        return statsPrefsRepository.lastAppRateTime == 0L &&
            statsPrefsRepository.searchesCount >= MIN_SEARCHES &&
            statsPrefsRepository.searchesCount - statsPrefsRepository.lastAppRateSuggestionShowSearchesCount >= MIN_SEARCHES &&
            now - statsPrefsRepository.lastAppRateSuggestionShowTime >= MONTH_MILLIS &&
            now - appCrashHandler.appCrashTimestamp >= WEEK_MILLIS
    }

    fun onSuggested() {
        statsPrefsRepository.lastAppRateSuggestionShowTime = System.currentTimeMillis()
        statsPrefsRepository.lastAppRateSuggestionShowSearchesCount = statsPrefsRepository.searchesCount
    }

    fun onLiked() {
        statsPrefsRepository.lastAppRateTime = System.currentTimeMillis()
        rateAppStatistics.trackLikeEvent()
    }

    fun onDisliked() {
        statsPrefsRepository.lastAppRateTime = System.currentTimeMillis()
        rateAppStatistics.trackDislikeEvent()
    }

    private companion object {
        const val MIN_SEARCHES = 3L
        const val WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L
        /**
         * 30*24*60*60 = 2,592,000 fits an Int. Multiplying by 1000L last widens it to Long before
         * the product 2,592,000,000 would pass the Int range.
         */
        const val MONTH_MILLIS = 30 * 24 * 60 * 60 * 1000L
    }
}
