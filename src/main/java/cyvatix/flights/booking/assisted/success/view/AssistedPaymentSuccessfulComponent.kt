/*
 * A graph interface whose one output is the view's presenter and whose inputs are the create
 * arguments.
 */
package cyvatix.flights.booking.assisted.success.view

import ru.cyvatix.BusProvider
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** The payment success view's graph: its presenter, from the assisted booking's graph. */
interface AssistedPaymentSuccessfulComponent {

    val presenter: AssistedPaymentSuccessfulPresenter

    interface Factory {
        /**
         * The activity provider is passed at creation rather than taken from Dependencies, so it
         * is bound per built component. The parent supplies only the review interactor, the event
         * bus and the hotels search interactor.
         */
        fun create(
            activityProvider: BaseActivityProvider,
            dependencies: Dependencies,
        ): AssistedPaymentSuccessfulComponent
    }

    interface Dependencies {
        val buyReviewInteractor: BuyReviewInteractor
        val busProvider: BusProvider
        val hotelsSearchInteractor: HotelsSearchInteractor
    }
}
