package cyvatix.flights.booking.assisted.orderdetails

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter

/** The order details open over the payment screen and close back to it. */
class OrderDetailsRouter(
    private val appRouter: AppRouter,
    private val stringProvider: StringProvider,
) {

    fun close() {
        appRouter.back()
    }
}
