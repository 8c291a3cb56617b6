package cyvatix.flights.booking.paymentsuccess.api

import com.calbelor.sdk.model.SearchParams
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * App-wide channel of requests to run a hotel search (for example, offered after a flight was
 * paid for). Only subscribers present when a request is sent receive it.
 */
class OpenHotelSearchEventRepository {

    private val events = PublishRelay.create<SearchParams>()

    fun observeEvents(): Observable<SearchParams> = events.hide()

    /**
     * Asks the main screen to run a hotel search with [params].
     */
    fun sendEvent(params: SearchParams) {
        events.accept(params)
    }
}
