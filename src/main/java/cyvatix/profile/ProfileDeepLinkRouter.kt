/*
 * Holds an AppRouter and a profile NavigationHolder, and declares no behaviour of its own.
 */
package cyvatix.profile

class ProfileDeepLinkRouter(
    private val appRouter: cyvatix.common.navigation.AppRouter,
    private val navigationHolder: cyvatix.profile.common.navigation.NavigationHolder,
)
