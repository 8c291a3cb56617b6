/*
 * For a bought ticket named by its proposal sign, looks up the current search's params and its
 * destination city's name and coordinates. All three go through getSearchParams, which returns
 * params only while the current search data still holds a proposal with that sign. The city comes
 * from a synchronous places lookup of the first segment's destination code.
 */
package ru.cyvatix.screen.afterbuy

import android.app.Application
import com.ixdelia.maps.model.LatLng
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import cyvatix.common.preferences.AppPreferences
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.bookings.BookingsRepository
import ru.cyvatix.repositories.review.BuyReviewRepository
import ru.cyvatix.repositories.review.CalendarRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/** What the screens after a purchase show of the ticket bought and its search. */
class BuyReviewInteractor(
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val bookingsRepository: BookingsRepository,
    private val buyReviewRepository: BuyReviewRepository,
    private val calendarRepository: CalendarRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    /** The search params of the current search when it holds the ticket [proposalSign]. */
    fun getSearchParams(proposalSign: String): SearchParams? =
        searchDataRepository.searchData?.proposals?.firstOrNull { it.sign == proposalSign }?.let { searchParamsRepository.get() }

    /**
     * Null when the ticket has left the search data, the params have no segments, or the city
     * lookup failed.
     */
    fun getDestinationCityName(proposalSign: String): String? =
        destinationCity(proposalSign)?.cityName

    /**
     * Turns the place's coordinates into the maps library's LatLng; null also when the place
     * carries no coordinates.
     */
    fun getDestinationCityCoordinates(proposalSign: String): LatLng? =
        destinationCity(proposalSign)?.coordinates?.let { LatLng(it.latitude, it.longitude) }

    /**
     * Only the first segment counts, so for a round trip A→B, B→A the city is B's. runCatching
     * turns any exception from the lookup into null, so a failed lookup reads as an unknown city
     * and does not fail the caller.
     */
    private fun destinationCity(proposalSign: String): PlaceAutocompleteItem? =
        getSearchParams(proposalSign)?.segments?.firstOrNull()
            ?.let { runCatching { blockingPlacesRepository.getCityForIataInSearchableSync(it.destination) }.getOrNull() }
}
