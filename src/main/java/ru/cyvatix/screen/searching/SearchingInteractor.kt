/*
 * Collects what the searching screen needs about the current search. It reads the params from the
 * params repository, streams progress from the dashboard and looks up route places for the map. It
 * also toggles direction subscriptions and hands out the waiting suggestion. Each call reads the
 * repositories anew, so it reflects whatever search is current at that moment, and nothing is
 * cached here.
 */
package ru.cyvatix.screen.searching

import com.calbelor.sdk.SearchRepository
import com.google.android.gms.maps.model.LatLng
import cyvatix.common.places.service.params.PlaceParams
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.flights.search.filters.data.FilterPresetsRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.searching.SearchingSettingsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProvider
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.SearchProgress
import ru.cyvatix.source.DeviceDataProvider

/**
 * What the searching screen shows of the current search: its params, its progress from the
 * dashboard, the places of its route for the map, and the suggestion to show while it runs.
 */
@Suppress("unused", "LongParameterList")
class SearchingInteractor(
    private val searchDashboard: SearchDashboard,
    private val searchingSettingsRepository: SearchingSettingsRepository,
    private val placesRepository: PlacesRepository,
    private val alternativeDirectFlightsRepository: AlternativeDirectFlightsRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val ticketSubscriptionsRepository: TicketSubscriptionsRepository,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val waitingSuggestionProvider: WaitingSuggestionProvider,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val hlSearchRepository: SearchRepository,
    private val filterPresetsRepository: FilterPresetsRepository,
    private val searchInfo: SearchInfo
) {

    /**
     * The params of the current search, read anew on every call.
     */
    fun searchParams(): SearchParams = searchParamsRepository.get()

    /**
     * The dashboard's progress stream, passed through without changes; the presenter decides on
     * which thread to observe it.
     */
    fun observeSearch(): Observable<SearchProgress> = searchDashboard.observeSearch()

    fun isInternetAvailable(): Boolean = deviceDataProvider.isInternetAvailable

    /**
     * The presenter calls this to choose between the subscribed and unsubscribed states of the
     * button.
     */
    fun isDirectionSubscribed(params: SearchParams): Boolean = directionSubscriptionsRepository.isSubscribed(params)

    /** Subscribes to the search's direction, or unsubscribes when it is subscribed already. */
    fun toggleDirectionSubscription(params: SearchParams): Completable =
        if (directionSubscriptionsRepository.isSubscribed(params)) {
            // Unsubscribing already gives a Completable, so it is returned as it is.
            directionSubscriptionsRepository.unsubscribe(params)
        } else {
            // Subscribing gives back a value, which is dropped, so both branches have the same
            // Completable type.
            directionSubscriptionsRepository.subscribe(params, null).ignoreElement()
        }

    fun waitingSuggestion(): Maybe<WaitingSuggestion> = waitingSuggestionProvider.getSuggestion()

    /** The "need a hotel?" tooltip shows once; true the first time. */
    fun takeNeedHotelTooltip(): Boolean {
        // Later calls see the stored flag and return false, so the tooltip appears once across
        // sessions for as long as the setting is kept.
        if (searchingSettingsRepository.isNeedHotelTooltipShown) return false
        searchingSettingsRepository.isNeedHotelTooltipShown = true
        return true
    }

    /** Each place of the search's route with its position, in route order; unknown places left out. */
    fun iataWithPositions(): Single<List<Pair<String, LatLng>>> {
        // Both ends of every segment, with repeats removed and the first position kept. For
        // example, MOW to LED and back gives [MOW, LED, LED, MOW], which becomes [MOW, LED].
        val codes = searchParams().segments.flatMap { listOf(it.origin, it.destination) }.distinct()
        // concatMapMaybe looks places up one after another and keeps the route order, which the
        // plane path relies on.
        return Observable.fromIterable(codes)
            .concatMapMaybe { iata ->
                placesRepository.getPlace(PlaceParams(iata, "city", "airport"))
                    .flatMapMaybe { place ->
                        val coordinates = place.coordinates
                        // A place without coordinates is skipped. onErrorComplete also turns a
                        // failed lookup into a skip, so one bad code never fails the whole list,
                        // and the list may be empty.
                        if (coordinates == null) Maybe.empty()
                        else Maybe.just(iata to LatLng(coordinates.latitude, coordinates.longitude))
                    }
                    .onErrorComplete()
            }
            .toList()
    }
}
