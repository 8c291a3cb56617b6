/*
 * Gives the baggage presenter a single navigation step, going back, through AppRouter.
 */
package cyvatix.flights.booking.assisted.additionalbaggage

import cyvatix.common.navigation.AppRouter

class AdditionalBaggageRouter(private val appRouter: AppRouter) {

    fun back() {
        appRouter.back()
    }
}
