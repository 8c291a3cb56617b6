/*
 * Keeps the airport picker's recent places in SharedPreferences as one comma-joined string of
 * type:code keys, newest first; addToHistory rewrites the whole string each time.
 */
package ru.cyvatix.repositories.history

import android.content.SharedPreferences
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.places.service.repository.PlacesRepository

/**
 * The places picked last in the airport picker (type and code), newest first, kept in the shared
 * preferences.
 */
class HistorySearchRepository(
    private val placesRepository: PlacesRepository,
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * Empty pieces are dropped, so a missing or empty string gives an empty list.
     */
    fun getHistoryKeys(): List<String> =
        sharedPreferences.getString(KEY_HISTORY, null)?.split(DELIMITER)?.filter { it.isNotEmpty() }.orEmpty()

    fun addToHistory(place: PlaceAutocompleteItem) {
        val key = historyKey(place)
        // The key moves to the front, its older copy is dropped, and only the first 10 keys are
        // kept: re-adding the third key puts it first, with no duplicate.
        val history = (listOf(key) + getHistoryKeys().filterNot { it == key }).take(MAX_SIZE)
        sharedPreferences.edit().putString(KEY_HISTORY, history.joinToString(DELIMITER)).apply()
    }

    fun historyKey(place: PlaceAutocompleteItem) = "${place.type}:${place.code}"

    private companion object {
        const val KEY_HISTORY = "airport_picker_history"
        const val DELIMITER = ","
        const val MAX_SIZE = 10
    }
}
