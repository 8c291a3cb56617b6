/*
 * Returns a Hotels suggestion after checks on the remote config, the search's first destination
 * and a per-city time map kept in AppPreferences. Each early return leaves the map untouched, and
 * only a returned suggestion stamps its city.
 */
package ru.cyvatix.screen.searching.suggestions.hotels

import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate

/**
 * Asks whether a hotel is needed in the destination city, when the remote config enables the
 * question for that city, at most once a week a city.
 */
class HotelsSuggestionProviderDelegate(
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val appPreferences: AppPreferences,
    private val remoteConfigRepository: AsRemoteConfigRepository
) : WaitingSuggestionProviderDelegate {

    override fun getSuggestion(): WaitingSuggestion? {
        if (!remoteConfigRepository.hotelQuestionEnabled()) return null
        // A search with no segments, or a null destination, gives null.
        val destination = searchParamsRepository.get().segments.firstOrNull()?.destination ?: return null
        val cityCode = blockingPlacesRepository.getCityCodeForIataSync(destination)
        if (cityCode !in remoteConfigRepository.hotelQuestionIATAWhiteList()) return null
        val history = appPreferences.hotelsSuggestionHistory.get()
        val now = System.currentTimeMillis()
        // A city never asked counts from 0 and passes. A city asked 3 days ago gives 3 < 7 days
        // and returns null.
        if (now - (history[cityCode] ?: 0L) < WEEK_MILLIS) return null
        val cityName = blockingPlacesRepository.getCityForIataInSearchableSync(cityCode).cityName ?: return null
        // The city is stamped only after its name was found, so a city without a name is tried
        // again on later searches.
        appPreferences.hotelsSuggestionHistory.set(history + (cityCode to now))
        return WaitingSuggestion.Hotels(cityName)
    }

    private companion object {
        const val WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L
    }
}
