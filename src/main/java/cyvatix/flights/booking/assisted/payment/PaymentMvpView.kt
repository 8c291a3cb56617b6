package cyvatix.flights.booking.assisted.payment

import cyvatix.flights.booking.assisted.payment.model.PaymentCardErrors
import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel
import cyvatix.flights.booking.assisted.payment.model.PaymentDataModel
import io.reactivex.Observable

/** The payment screen: the order, the card form, the pay button and the agency's terms. */
interface PaymentMvpView {

    fun observeActions(): Observable<Action>

    fun bind(state: State)

    sealed class Action {
        data class PayButtonClicked(val card: PaymentCardModel) : Action()
        object AgreementClicked : Action()
        object OrderDetailsClicked : Action()
    }

    data class State(
        val data: PaymentDataModel,
        val cardErrors: PaymentCardErrors,
        val isPaymentInProgress: Boolean,
    )

    /** Says the card's input does not pass the validator (the fields show which part). */
    fun showCardValidationError()

    /** Says the payment was declined or failed. */
    fun showPaymentError()
}
