package cyvatix.flights.booking.assisted.success

import cyvatix.common.navigation.AppRouter

/**
 * Bare: the assisted booking's payment success screen that it opens is not in the build yet; the
 * purchase browser's graph hands it on.
 */
class PaymentSuccessRouter(private val appRouter: AppRouter)
