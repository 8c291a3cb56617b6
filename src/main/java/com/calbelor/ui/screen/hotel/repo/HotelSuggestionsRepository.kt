/*
 * Recomputes the suggestions from scratch on each Search.Results the search stream emits. ofType
 * drops progress, cancelled and error states, so nothing is emitted until results arrive. Results
 * that lack the screen's hotel yield an empty list. The offers repository and API are taken in but
 * play no part.
 */
package com.calbelor.ui.screen.hotel.repo

import com.calbelor.api.CalbelorApi
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import io.reactivex.Observable

/**
 * Hotels to suggest beside the screen's: the other priced hotels of the search's results in the
 * same city, nearest first, at most [MAX_SUGGESTIONS].
 */
class HotelSuggestionsRepository @Suppress("UNUSED_PARAMETER") constructor(
    private val initialData: HotelScreenInitialData,
    private val searchRepository: SearchRepository,
    hotelOffersRepository: HotelOffersRepository,
    calbelorApi: CalbelorApi,
) {

    fun getSuggestions(): Observable<List<GodHotel>> =
        searchRepository.searchStream
            .ofType(Search.Results::class.java)
            .map { results ->
                val hotel = results.hotels.find { it.hotel.id == initialData.hotelId }?.hotel
                    ?: return@map emptyList<GodHotel>()
                // Suppose ten hotels match and lie 900, 50 and 300 metres and so on from the
                // screen's hotel. The sort puts the 50-metre one first, and take keeps the nearest
                // five. Fewer than five pass through whole, and equal distances keep the results'
                // order.
                results.hotels
                    .filter { it.hotel.id != hotel.id && it.hotel.city.id == hotel.city.id && it.minPriceOffer != null }
                    .sortedBy { DistanceTarget.metersBetween(it.hotel.location, hotel.location) }
                    .take(MAX_SUGGESTIONS)
            }

    companion object {
        /**
         * Upper bound on the list's length.
         */
        const val MAX_SUGGESTIONS = 5
    }
}
