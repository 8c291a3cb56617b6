package cyvatix.flights.booking.paymentsuccess.api

import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel

/** Opens the screen that confirms a paid booking. */
interface PaymentSuccessNavigator {

    fun openPaymentSuccess(model: PaymentSuccessModel)
}
