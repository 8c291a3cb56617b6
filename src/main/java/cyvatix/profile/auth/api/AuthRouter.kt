package cyvatix.profile.auth.api

import androidx.fragment.app.Fragment

/**
 * Opens the auth screen from any feature and tells whether a screen is one of the auth screens.
 */
interface AuthRouter {

    fun checkIsAuthorizationScreen(fragment: Fragment?): Boolean

    /**
     * [referringScreen] names the screen the user came from, for analytics; [authPrimaryFeature]
     * is the feature the auth screen leads with.
     */
    fun openAuthScreen(
        referringScreen: String,
        authPrimaryFeature: AuthPrimaryFeature = AuthPrimaryFeature.DEFAULT,
    )
}
