/*
 * Forwards the screen's back press to the app-wide router.
 */
package cyvatix.explore.direction.offers.view

import cyvatix.common.navigation.AppRouter

class DirectionOffersRouter(private val appRouter: AppRouter) {

    fun back() {
        appRouter.back()
    }
}
