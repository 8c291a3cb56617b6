package cyvatix.flights.booking.assisted.error.unexpectederror

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import ru.cyvatix.screen.browser.BrowserActivity

/**
 * Leaves the assisted booking after an unexpected error: back to the ticket, or on to the gate's
 * own purchase page for the same offer.
 */
class UnexpectedErrorRouter(
    private val appRouter: AppRouter,
    private val initParams: AssistedBookingInitParams,
) {

    fun redirectToGatePurchasePage() {
        val activity = appRouter.activity ?: return
        BrowserActivity.createPurchaseBrowser(activity, initParams.buyInfo)
        activity.finish()
    }

    fun exitAssistedBooking() {
        appRouter.activity?.finish()
    }
}
