package cyvatix.profile.old.router

import com.calbelor.core.email.composer.FeedbackEmailComposer
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

/** The old profile header's navigation. */
class ProfileRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
    private val emailComposer: FeedbackEmailComposer,
) {

    fun openAuthScreen() {
        authRouter.openAuthScreen(REFERRING_SCREEN)
    }

    /** No file of the build holds the edit-contacts screen, so there is nothing to open. */
    fun openEditContacts() {
    }

    private companion object {
        const val REFERRING_SCREEN = "profile"
    }
}
