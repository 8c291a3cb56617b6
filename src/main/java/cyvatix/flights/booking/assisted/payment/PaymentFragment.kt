/*
 * Shows the payment screen as one RecyclerView whose adapter is built from four items on the first
 * bind. Clicks in those items become actions that the presenter receives through a relay. The
 * presenter comes from a Dagger component made from the hosting activity's component, and it
 * drives the screen through bind and the two error toasts. After the first bind, only the card
 * errors and the progress overlay change.
 */
package cyvatix.flights.booking.assisted.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.payment.PaymentMvpView.Action
import cyvatix.flights.booking.assisted.payment.PaymentMvpView.State
import cyvatix.flights.booking.assisted.payment.adapter.PaymentGroupAdapter
import cyvatix.flights.booking.assisted.payment.di.DaggerPaymentComponent
import cyvatix.flights.booking.assisted.payment.di.PaymentComponent
import cyvatix.flights.booking.assisted.payment.item.OrderItem
import cyvatix.flights.booking.assisted.payment.item.PayButtonItem
import cyvatix.flights.booking.assisted.payment.item.PaymentCardFormItem
import cyvatix.flights.booking.assisted.payment.item.PurchaseAgreementItem
import io.reactivex.Observable
import ru.cyvatix.ui.fragment.BaseMvpFragment

/**
 * The payment step of the assisted booking: the order with its total, the card form, "pay" and the
 * agency's terms. Opened by `PaymentFragment.create()` (the booking, insurances and services
 * routers); the order's data comes from the booking's repositories.
 */
class PaymentFragment : BaseMvpFragment<PaymentMvpView, PaymentPresenter>(), PaymentMvpView {

    /**
     * The host must be an AssistedBookingActivity, because its component is the parent here;
     * hosted anywhere else, the cast throws ClassCastException.
     */
    val component: PaymentComponent by nonConfigurationInstance {
        DaggerPaymentComponent.factory()
            .create((lifecycleActivity as AssistedBookingActivity).component)
    }

    /**
     * A PublishRelay never terminates and delivers only to current subscribers, so a click made
     * while nothing observes is dropped.
     */
    private val actionsRelay: PublishRelay<Action> = PublishRelay.create()

    /**
     * The presenter is taken from the component, which means it comes from the same graph as the
     * fragment's other dependencies.
     */
    override fun createPresenter(): PaymentPresenter = component.presenter

    /**
     * hide() hands out a plain Observable, so the presenter cannot push actions back into the
     * relay.
     */
    override fun observeActions(): Observable<Action> = actionsRelay.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assisted_booking_payment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout manager is set before super.onViewCreated, so the list already has it by the
        // time the base class works with the view.
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(view.context)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The adapter is kept on the RecyclerView, so a fresh view gets a fresh adapter on its first
     * bind. Later binds reuse it and update only the card errors and the progress overlay, so
     * order and prices are read once per view.
     */
    override fun bind(state: State) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as? PaymentGroupAdapter
            ?: createPaymentGroupAdapter(state).also { recyclerView.adapter = it }
        // Setting the errors on the item shown in the form is what makes the fields mark which
        // part failed.
        adapter.paymentCardFormItem.errors = state.cardErrors
        requireView().findViewById<View>(R.id.paymentProgressView).isVisible = state.isPaymentInProgress
    }

    /**
     * A single card form item is shared by the adapter and the pay button, so the button sends
     * what this form holds.
     */
    private fun createPaymentGroupAdapter(state: State): PaymentGroupAdapter {
        val cardFormItem = PaymentCardFormItem()
        return PaymentGroupAdapter(
            orderItem = OrderItem(
                prices = state.data.pricesData,
                onDetailsClicked = { actionsRelay.accept(Action.OrderDetailsClicked) },
            ),
            paymentCardFormItem = cardFormItem,
            payButtonItem = PayButtonItem(
                totalPrice = state.data.pricesData.totalPrice,
                onClick = { actionsRelay.accept(Action.PayButtonClicked(cardFormItem.card)) },
            ),
            purchaseAgreementItem = PurchaseAgreementItem(
                onAgreementClicked = { actionsRelay.accept(Action.AgreementClicked) },
            ),
        )
    }

    /**
     * A short toast; the per-field errors already mark what to correct.
     */
    override fun showCardValidationError() {
        Toast.makeText(requireContext(), R.string.assisted_booking_payment_card_validation_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * A long toast, since nothing else on the screen explains that the payment failed.
     */
    override fun showPaymentError() {
        Toast.makeText(requireContext(), R.string.payment_error_message, Toast.LENGTH_LONG).show()
    }

    companion object {

        /**
         * Takes no arguments; everything the screen shows comes from the presenter's repositories.
         */
        fun create(): PaymentFragment = PaymentFragment()
    }
}
