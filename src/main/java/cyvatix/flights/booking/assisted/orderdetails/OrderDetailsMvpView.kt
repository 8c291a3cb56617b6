package cyvatix.flights.booking.assisted.orderdetails

import cyvatix.flights.booking.assisted.orderdetails.model.OrderDetailsDataModel
import io.reactivex.Observable

/** The order details: the itinerary and the order's price lines. */
interface OrderDetailsMvpView {

    fun bind(data: OrderDetailsDataModel)

    fun observeCloseClicks(): Observable<Unit>
}
