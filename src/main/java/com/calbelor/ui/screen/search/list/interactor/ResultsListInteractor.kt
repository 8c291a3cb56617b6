package com.calbelor.ui.screen.search.list.interactor

import com.calbelor.api.model.Coordinates
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.screen.search.list.ResultsListView
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The results list's items: a card for each hotel of the current search (while the gates answer
 * and after), priced for the stay or a night as the profile says, with the distance to the
 * searched place (the city's centre for a city). They are made again on each change that they
 * follow, from [startObserving] on: the search, the filters, the price display setting. Once the
 * results are in, only the hotels that pass the filters show, in the sort's order, with the
 * distance card after the first hotels until the user closes it.
 */
class ResultsListInteractor(
    private val searchRepository: SearchRepository,
    private val filtersRepository: FiltersRepository,
    private val profilePreferences: ProfilePreferences,
) {

    private val updates = PublishRelay.create<Any>()

    @Volatile
    private var showSwipeHint = true

    // The search whose distance card the user closed; a new search shows the card again.
    @Volatile
    private var distanceCardClosedFor: Search.InitialData? = null

    /** The items again after each change; subscribe before [startObserving]. */
    fun observeViewModel(): Observable<ResultsListView.ViewModel> = updates.map { viewModel() }

    fun startObserving(): Disposable {
        val pricePerNightChanged = PricePerNightChangedToRelay(updates)
        val filtersChanged = FiltersChangedToRelay(updates)
        val hotelsChanged = HotelsChangedToRelay(updates)
        return CompositeDisposable(
            profilePreferences.totalPricePerNight.asObservable().map { Unit }
                .subscribe({ pricePerNightChanged(it) }, { PricePerNightChangedErrorLogger(it) }),
            filtersRepository.observeChanges().map { Unit }
                .subscribe({ filtersChanged(it) }, { FiltersChangedErrorLogger(it) }),
            searchRepository.searchStream.distinctUntilChanged().map { hotelsOf(it) }
                .subscribe({ hotelsChanged(it) }, { HotelsChangedErrorLogger(it) }),
        )
    }

    /** Each change of the sort: the list shows from its top. */
    fun observeSortChanges(): Observable<Sort.Type> = filtersRepository.observeSortChanges()

    /** Each change of the filters: the list shows from its top. */
    fun observeFiltersChanges(): Observable<Filters> = filtersRepository.observeFilterChanges()

    /** The card of [model] leaves the list until the next search. */
    fun removeCard(model: ResultsItemModel) {
        if (model == ResultsItemModel.ClosableDistanceFilter) {
            distanceCardClosedFor = searchRepository.searchStream.value?.initialData
            updates.accept(Unit)
        }
    }

    /** The photo swipe hint is given up (the user swiped or saw it). */
    fun disableSwipeHint() {
        showSwipeHint = false
    }

    fun viewModel(): ResultsListView.ViewModel.Content {
        val search = searchRepository.searchStream.value
        val searchParams = search?.initialData?.searchParams
        val destination = searchParams?.destinationData
        val currency = searchParams?.additionalData?.currency ?: profilePreferences.currency.get()
        val unitSystem = profilePreferences.unitSystem.get()
        val totalPricePerNight = profilePreferences.totalPricePerNight.get()
        val items: MutableList<Any> = shownHotels(search).map { hotel ->
            HotelListItemViewModel(
                hotel = hotel,
                searchParams = searchParams,
                currency = currency,
                unitSystem = unitSystem,
                totalPricePerNight = totalPricePerNight,
                distanceTarget = distanceTarget(destination),
                isExternalCityHotel = destination is DestinationData.City && destination.city.id != hotel.hotel.city.id.toLong(),
            )
        }.toMutableList()
        if (search is Search.Results && items.size > DISTANCE_CARD_POSITION && distanceCardClosedFor != search.initialData &&
            filtersRepository.filters?.distanceFilter?.state == Filter.State.AVAILABLE
        ) {
            items.add(minOf(DISTANCE_CARD_POSITION, items.size), ResultsItemModel.ClosableDistanceFilter)
        }
        return ResultsListView.ViewModel.Content(items, showSwipeHint)
    }

    /** The results' hotels that pass the filters, in the sort's order; all found so far while the search runs. */
    private fun shownHotels(search: Search?): List<GodHotel> {
        val filters = filtersRepository.filters
        return if (search is Search.Results && filters != null && filters.initialData == search.initialData) {
            filters.apply(search.hotels)
        } else {
            hotelsOf(search)
        }
    }

    private fun hotelsOf(search: Search?): List<GodHotel> = when (search) {
        is Search.Progress -> search.hotels
        is Search.Results -> search.hotels
        else -> emptyList()
    }

    /** Distances are to the searched point, or to the city's centre for a city or a hotel. */
    private fun distanceTarget(destination: DestinationData?): DistanceTarget? = when (destination) {
        is DestinationData.City, is DestinationData.Hotel -> DistanceTarget.SingleLocation.CityCenter
        is DestinationData.Poi -> DistanceTarget.SingleLocation.SearchPoint(
            Coordinates(destination.latitude, destination.longitude),
            destination.locationName,
        )
        is DestinationData.MapPoint -> DistanceTarget.SingleLocation.SearchPoint(
            Coordinates(destination.latitude, destination.longitude),
            null,
        )
        null -> null
    }

    private companion object {
        /** The distance card comes after this many hotels, when there are more (a guess). */
        const val DISTANCE_CARD_POSITION = 3
    }
}
