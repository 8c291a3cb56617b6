package com.calbelor.ui.screen.hotel.repo

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.RoomsAvailability
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The offers of one hotel's screen ([HotelScreenInitialData.hotelId]) as the app's current search
 * finds them: the hotel with its offers so far while the gates answer, then with all of them.
 * A hotel opened from the favourites and held by no search is its saved data. The filters and
 * schedulers are part of its graph; their calls come with the screen's filtered offers.
 */
class HotelOffersRepository @Suppress("UNUSED_PARAMETER") constructor(
    private val initialData: HotelScreenInitialData,
    private val favoritesRepository: FavoritesRepository,
    filtersRepository: FiltersRepository,
    rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository,
) {

    /**
     * The hotel of the current search with its offers, on each change of the search; silent while
     * the search doesn't hold it. The hotel screen sets no filter of offers: all the search's offers
     * pass. A hotel opened from the favourites that no search holds is the saved hotel, without offers.
     */
    fun getHotelDataWithFilteredOffers(): Observable<GodHotel> {
        val fromSearch = searchRepository.searchStream.map { search ->
            val hotels = when (search) {
                is Search.Progress -> search.hotels
                is Search.Results -> search.hotels
                is Search.Canceled, is Search.Error -> emptyList()
            }
            hotels.filter { it.hotel.id == initialData.hotelId }
        }.startWith(emptyList<GodHotel>())
        val saved = if (initialData.source == HotelSource.Favorites) {
            favoritesRepository.observeHotel(initialData.hotelId).map { favorites ->
                favorites.map { GodHotel(it.hotel, null, emptyList(), RoomsAvailability.UNKNOWN, emptyList()) }
            }
        } else {
            Observable.just(emptyList())
        }
        return Observable.combineLatest(fromSearch, saved, BiFunction { found: List<GodHotel>, favorite: List<GodHotel> -> found + favorite })
            .flatMapMaybe { hotels -> hotels.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty() }
    }

    /** The params of the current search; empty without one. */
    fun getSearchParams(): Maybe<SearchParams> =
        searchRepository.searchStream.value?.let { Maybe.just(it.initialData.searchParams) } ?: Maybe.empty()
}
