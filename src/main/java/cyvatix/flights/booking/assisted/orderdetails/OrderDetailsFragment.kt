/*
 * Fragment side of the order details screen. Its component is built from the hosting
 * AssistedBookingActivity's component and supplies the presenter. Back-button presses reach the
 * presenter through a relay exposed as observeCloseClicks(). bind() redraws the itinerary rows,
 * the price rows and the total from one OrderDetailsDataModel.
 */
package cyvatix.flights.booking.assisted.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.orderdetails.di.DaggerOrderDetailsComponent
import cyvatix.flights.booking.assisted.orderdetails.di.OrderDetailsComponent
import cyvatix.flights.booking.assisted.orderdetails.model.OrderDetailsDataModel
import io.reactivex.Observable
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The order being paid in detail: the itinerary and each price line. Opened over the payment
 * screen by `PaymentRouter.openOrderDetails()`.
 */
class OrderDetailsFragment : BaseMvpFragment<OrderDetailsMvpView, OrderDetailsPresenter>(), OrderDetailsMvpView {

    /**
     * The cast requires the host to be AssistedBookingActivity; any other host throws
     * ClassCastException when this block runs.
     */
    val component: OrderDetailsComponent by nonConfigurationInstance {
        DaggerOrderDetailsComponent.factory()
            .create((lifecycleActivity as AssistedBookingActivity).component)
    }

    /**
     * A PublishRelay delivers only to current subscribers, so a back press before the presenter
     * subscribes is lost; hide() keeps observers from pushing values into it.
     */
    private val closeClicks = PublishRelay.create<Unit>()

    override fun createPresenter(): OrderDetailsPresenter = component.presenter

    override fun observeCloseClicks(): Observable<Unit> = closeClicks.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_order_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.backButton).setOnClickListener { closeClicks.accept(Unit) }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bind(data: OrderDetailsDataModel) {
        // requireView() throws when no view exists, so bind() may only run while the fragment's
        // view is alive.
        val container = requireView().findViewById<LinearLayout>(R.id.container)
        val inflater = LayoutInflater.from(container.context)
        // Rows are rebuilt from scratch on each bind, so repeated binds never stack duplicate
        // rows. Flights come first, then the price lines, each in list order.
        container.removeAllViews()
        data.flights.forEach { flight ->
            val row = inflater.inflate(R.layout.item_assisted_booking_itinerary_segment, container, false)
            row.findViewById<TextView>(R.id.flightDirectionView).text = flight.route
            row.findViewById<TextView>(R.id.dateView).text = flight.departure
            row.findViewById<TextView>(R.id.flightInfoView).text = flight.number
            container.addView(row)
        }
        data.priceLines.forEach { line ->
            val row = inflater.inflate(R.layout.item_assisted_booking_order_details, container, false)
            row.findViewById<TextView>(R.id.labelView).setText(line.titleRes)
            row.findViewById<TextView>(R.id.valueView).text = line.price
            container.addView(row)
        }
        // The total sits outside the container and is simply overwritten.
        requireView().findViewById<TextView>(R.id.totalPriceView).text = data.totalPrice
    }

    companion object {

        fun create(): OrderDetailsFragment = OrderDetailsFragment()
    }
}
