/*
 * Turns the services screen's navigation requests into AppRouter calls. Proceeding opens a new
 * PaymentFragment, and back hands over to the app router's back.
 */
package cyvatix.flights.booking.assisted.services

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.payment.PaymentFragment

class ServicesRouter(private val appRouter: AppRouter) {

    /** Goes on to payment. */
    fun openPaymentScreen() {
        appRouter.openScreen(PaymentFragment.create())
    }

    fun back() {
        appRouter.back()
    }
}
