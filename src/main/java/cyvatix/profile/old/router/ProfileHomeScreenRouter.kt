package cyvatix.profile.old.router

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** Bare type: no code in the build calls it. */
class ProfileHomeScreenRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
)
