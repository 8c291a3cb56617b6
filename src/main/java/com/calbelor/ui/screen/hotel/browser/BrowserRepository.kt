package com.calbelor.ui.screen.hotel.browser

import com.calbelor.api.CalbelorApi
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.sdk.SearchRepository
import io.reactivex.Single

/**
 * The gate's deeplink for the browser's offer: the hotels API gives the page of the gate's site
 * that books that room for the current search's dates and guests, in its currency; it fails
 * when the gate no longer sells it or no search is running.
 */
class BrowserRepository(
    private val calbelorApi: CalbelorApi,
    private val initialData: HotelScreenInitialData,
    private val browserData: BrowserData,
    private val searchRepository: SearchRepository,
) {

    fun deeplink(): Single<CalbelorApi.DeeplinkResponse> {
        val params = searchRepository.searchStream.value?.initialData?.searchParams
            ?: return Single.error(IllegalStateException("no search"))
        return calbelorApi.deeplink(
            initialData.hotelId, browserData.offer.roomId, browserData.offer.gateId,
            params.calendarData.checkIn.toString(), params.calendarData.checkOut.toString(),
            params.guestsData.adults, params.guestsData.kids.joinToString(","), params.additionalData.currency,
        )
    }
}
