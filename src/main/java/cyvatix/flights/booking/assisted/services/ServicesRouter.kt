package cyvatix.flights.booking.assisted.services

import cyvatix.common.navigation.AppRouter

class ServicesRouter(private val appRouter: AppRouter) {

    /**
     * Goes on to payment. The payment screen is bpay's (`PaymentFragment`), not on this branch:
     * the join is `appRouter.openScreen(PaymentFragment.create())` once it is merged.
     */
    fun openPaymentScreen() {
    }

    fun back() {
        appRouter.back()
    }
}
