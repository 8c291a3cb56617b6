package ru.cyvatix.screen.afterbuy

import com.calbelor.sdk.model.SearchParams
import io.reactivex.Single
import org.threeten.bp.LocalDate
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** Where the screen after a purchase leads: a hotels search at the trip's destination, and back. */
class AfterBuyRouter(
    private val activityProvider: BaseActivityProvider,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
) {

    /**
     * The hotels search of [destination] (a flight IATA code) for the trip's dates: the hotels
     * city that matches it comes from the hotels API, which waits with area hotels-search, so this
     * fails until then.
     */
    fun requestHotelsSearchParams(destination: String, checkIn: LocalDate, checkOut: LocalDate, passengers: Passengers): Single<SearchParams> =
        Single.error(UnsupportedOperationException("No hotels city for $destination: the hotels API waits with area hotels-search"))

    fun goBack() {
        activityProvider.activity?.finish()
    }
}
