package cyvatix.profile.home.settings

class SettingsRouter(
    private val appRouter: cyvatix.common.navigation.AppRouter,
    private val resources: android.content.res.Resources,
)
