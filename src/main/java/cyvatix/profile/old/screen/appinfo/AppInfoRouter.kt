package cyvatix.profile.old.screen.appinfo

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** Bare type: no code in the build calls it. */
class AppInfoRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
)
