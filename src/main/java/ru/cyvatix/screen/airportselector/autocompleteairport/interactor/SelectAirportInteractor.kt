/*
 * Builds the picker's rows as one Single. Without internet it returns the loading-error row at
 * once. Otherwise it runs the place search, orders the results by history and appends the optional
 * nearest-airport rows. Any failure of the place search becomes the loading-error row. A failing
 * nearest-airport lookup only leaves those rows out. Picked places are added to the history, which
 * orders later searches.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.interactor

import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import io.reactivex.Single
import ru.cyvatix.repositories.autocomplete.AutocompleteSearchRepository
import ru.cyvatix.repositories.history.HistorySearchRepository
import ru.cyvatix.repositories.location.LocationSearchRepository
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.airportselector.repository.AutocompleteItemsRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics

/**
 * The airport picker's rows for a typed text: the matching places, those picked before first,
 * then the airport nearest to the first city found; an error row when nothing matches or the
 * search fails.
 */
class SelectAirportInteractor(
    private val autocompleteSearchRepository: AutocompleteSearchRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val historySearchRepository: HistorySearchRepository,
    private val autocompleteItemsRepository: AutocompleteItemsRepository,
    private val locationSearchRepository: LocationSearchRepository,
    private val searchParamsStorage: SearchParamsStorage,
    private val asAppStatistics: AsAppStatistics,
) {

    fun search(term: String, withCountries: Boolean): Single<List<AutocompleteItem>> {
        // The connection is checked when search is called, not when the Single is subscribed.
        if (!deviceDataProvider.isInternetAvailable) {
            return Single.just(listOf(autocompleteItemsRepository.loadingErrorItem()))
        }
        return autocompleteSearchRepository.searchPlaces(term, withCountries)
            .flatMap { places ->
                if (places.isEmpty()) {
                    // An empty answer becomes a list holding only the no-results row.
                    Single.just(listOf<AutocompleteItem>(autocompleteItemsRepository.noResultsItem()))
                } else {
                    val sorted = sortByHistory(places)
                    // The city is taken after sorting, so a city picked before wins over one found
                    // earlier in the raw order.
                    val city = sorted.firstOrNull { it.type == TYPE_CITY }
                    val closest = city?.let {
                        // A failing lookup yields an empty list, so only the nearest-airport rows
                        // are lost, not the whole result.
                        autocompleteSearchRepository.closestAirport(it, sorted).onErrorReturnItem(emptyList())
                    } ?: Single.just(emptyList())
                    // The nearest-airport rows always come after all the sorted places.
                    closest.map { sorted + it }
                }
            }
            .onErrorReturn { listOf(autocompleteItemsRepository.loadingErrorItem()) }
    }

    fun savePickedPlace(place: PlaceAutocompleteItem) = historySearchRepository.addToHistory(place)

    /**
     * Places found in the history come first, in history order. The rest follow in their original
     * order, because sortedBy is stable. For example, history keys [B, A] and places [A, C, B]
     * give ranks 1, MAX and 0, so the result is [B, A, C].
     */
    private fun sortByHistory(places: List<PlaceAutocompleteItem>): List<PlaceAutocompleteItem> {
        // The history keys are read once per search, not once per place.
        val history = historySearchRepository.getHistoryKeys()
        return places.sortedBy { place ->
            history.indexOf(historySearchRepository.historyKey(place)).let { if (it == -1) Int.MAX_VALUE else it }
        }
    }

    private companion object {
        /**
         * Compared with each place's type to find the first city.
         */
        const val TYPE_CITY = "city"
    }
}
