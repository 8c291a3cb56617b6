package cyvatix.flights.booking.assisted.success

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.success.model.PaymentSuccessModel
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator

/**
 * The assisted booking's payment success screen: opened as the new root, so back from it does not
 * return to the paid order, and closed together with the booking.
 */
class PaymentSuccessRouter(private val appRouter: AppRouter) : PaymentSuccessNavigator {

    override fun openPaymentSuccess(model: PaymentSuccessModel) {
        appRouter.openScreen(PaymentSuccessFragment.create(model), newRootScreen = true)
    }

    /** Leaves the booking for the search results it was started from. */
    fun close() {
        appRouter.activity?.finish()
    }
}
