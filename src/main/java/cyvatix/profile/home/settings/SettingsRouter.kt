/*
 * Opens the settings screen on the profile tab through the app router.
 */
package cyvatix.profile.home.settings

class SettingsRouter(
    private val appRouter: cyvatix.common.navigation.AppRouter,
    private val resources: android.content.res.Resources,
) {

    fun openSettings() = appRouter.openScreen(cyvatix.profile.old.screen.settings.SettingsFragment(), ru.cyvatix.navigation.ProfileTab)
}
