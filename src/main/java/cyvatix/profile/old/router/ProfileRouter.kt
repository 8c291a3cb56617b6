package cyvatix.profile.old.router

import com.calbelor.core.email.composer.FeedbackEmailComposer
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** Bare type: no code in the build calls it. */
class ProfileRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    private val emailComposer: FeedbackEmailComposer,
)
