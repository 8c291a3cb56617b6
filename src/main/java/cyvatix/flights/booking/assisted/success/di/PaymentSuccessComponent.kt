/*
 * Declares what the payment success screen needs from its parent graph. An AppRouter is used to
 * build PaymentSuccessRouter, and AssistedBookingStatistics is used to build
 * PaymentSuccessStatistics; both then feed the presenter.
 */
package cyvatix.flights.booking.assisted.success.di

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.success.PaymentSuccessPresenter

/** The payment success screen's graph, from the assisted booking's graph. */
interface PaymentSuccessComponent {

    val presenter: PaymentSuccessPresenter

    interface Factory {
        fun create(dependencies: Dependencies): PaymentSuccessComponent
    }

    interface Dependencies {
        val appRouter: AppRouter
        val assistedBookingStatistics: AssistedBookingStatistics
    }
}
