package cyvatix.profile.auth.impl

import androidx.fragment.app.Fragment
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthPrimaryFeature
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.auth.impl.ui.AuthFragment

/**
 * Opens the auth screen as an overlay above the current tab, so the user returns to where they
 * were after logging in or going back.
 */
class AuthRouterImpl(private val appRouter: AppRouter) : AuthRouter {

    override fun checkIsAuthorizationScreen(fragment: Fragment?): Boolean =
        fragment is AuthFragment || fragment is LoginFragment

    override fun openAuthScreen(referringScreen: String, authPrimaryFeature: AuthPrimaryFeature) {
        appRouter.openOverlay(AuthFragment.create(referringScreen, authPrimaryFeature))
    }
}
