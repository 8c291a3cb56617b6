package cyvatix.flights.booking.assisted.success.view

import com.ixdelia.maps.model.LatLng

/** The payment success view as its presenter drives it: the hotels promo and its search. */
interface AssistedPaymentViewInterface {

    fun setUpHotelsView(position: LatLng?, cityName: String?)

    fun showHotelsSearchProgress(isLoading: Boolean)

    fun showHotelsSearchError()
}
