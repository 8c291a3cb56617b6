package cyvatix.profile.home.auth.unauthorized

import androidx.lifecycle.ViewModel
import cyvatix.profile.auth.api.AuthRouter

/** The sign-in offer of a signed-out user: the row opens the sign-in screen. */
class UnauthorizedViewModel(
    private val authRouter: AuthRouter,
) : ViewModel() {

    fun onSignInClicked() {
        authRouter.openAuthScreen(REFERRING_SCREEN)
    }

    private companion object {
        const val REFERRING_SCREEN = "profile"
    }
}
