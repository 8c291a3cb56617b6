package cyvatix.flights.booking.assisted.pricechange

import cyvatix.common.navigation.AppRouter

/**
 * Closes the price-increase alert, back to the step that met the new price, or leaves the flow.
 */
class TicketPriceIncreasedRouter(private val appRouter: AppRouter) {

    fun close() {
        appRouter.back()
    }

    fun exitAssistedBooking() {
        appRouter.activity?.finish()
    }
}
