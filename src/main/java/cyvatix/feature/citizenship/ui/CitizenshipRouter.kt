package cyvatix.feature.citizenship.ui

import cyvatix.common.navigation.AppRouter

/** Opens the citizenship picker, and leaves it once a country is chosen. */
class CitizenshipRouter(private val appRouter: AppRouter) {

    fun openCitizenship() = appRouter.openScreen(CitizenshipFragment())

    fun close() = appRouter.back()
}
