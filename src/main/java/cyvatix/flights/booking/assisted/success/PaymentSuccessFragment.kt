/*
 * Shows the paid booking and turns the back-to-search-results button into a stream that its
 * presenter consumes. The screen model arrives through create, which sets it through the argument
 * delegate before the fragment is shown, and onViewCreated hands it to
 * AssistedPaymentSuccessfulView. The component, and with it the presenter, is built from the
 * hosting AssistedBookingActivity's component. A click ends in PaymentSuccessRouter.close
 * finishing the activity.
 */
package cyvatix.flights.booking.assisted.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.success.di.DaggerPaymentSuccessComponent
import cyvatix.flights.booking.assisted.success.di.PaymentSuccessComponent
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel
import cyvatix.flights.booking.assisted.success.view.AssistedPaymentSuccessfulView
import cyvatix.library.android.argument.argument
import io.reactivex.Observable
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The paid booking: its PNR, the email the tickets go to, the flights and, where the destination
 * is known, the hotels promo. Opened by PaymentSuccessRouter.openPaymentSuccess(model).
 */
class PaymentSuccessFragment : BaseMvpFragment<PaymentSuccessMvpView, PaymentSuccessPresenter>(), PaymentSuccessMvpView {

    var model: PaymentSuccessModel by argument()

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * AssistedBookingActivity.
     */
    val component: PaymentSuccessComponent by nonConfigurationInstance {
        DaggerPaymentSuccessComponent.factory()
            .create((lifecycleActivity as AssistedBookingActivity).component)
    }

    /**
     * A PublishRelay keeps no value, so clicks made while no presenter is subscribed are dropped.
     */
    private val backToSearchResultsClicks = PublishRelay.create<Unit>()

    override fun createPresenter(): PaymentSuccessPresenter = component.presenter

    /**
     * hide() hands out a plain Observable, so subscribers can't push clicks into the relay.
     */
    override fun observeBackToSearchResultsClicks(): Observable<Unit> = backToSearchResultsClicks.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_payment_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AssistedPaymentSuccessfulView>(R.id.paymentSuccessfulView).setUpView(model)
        view.findViewById<View>(R.id.backToSearchResultsButton).setOnClickListener {
            backToSearchResultsClicks.accept(Unit)
        }
    }

    companion object {

        fun create(model: PaymentSuccessModel): PaymentSuccessFragment =
            PaymentSuccessFragment().apply { this.model = model }
    }
}
