package cyvatix.profile.auth.impl

import android.content.Intent
import io.reactivex.Observable

/**
 * A sign-in screen: it lists the social networks to sign in with and reports the user's actions
 * through [observeActions].
 */
interface LoginView {

    fun observeActions(): Observable<Action>

    fun showNoInternetToast()

    fun showLoginSuccessToast()

    fun showLoginWasCancelledToast()

    fun showProgressBar(animate: Boolean)

    fun hideProgressBar(animate: Boolean)

    /** Shows the first social networks, with a button that asks for the rest. */
    fun setUpShortAuthVariants(authVariants: List<String>)

    /** Shows every social network, without the button for more. */
    fun setUpFullAuthVariants(authVariants: List<String>)

    /** Screens with a fixed title ignore this. */
    fun setUpTitle(isTitleTintAvailable: Boolean) {
    }

    sealed class Action {
        data class LoginButtonClicked(val socialNetworkCode: String) : Action()
        object LoadFullAuthVariantsClicked : Action()
        object ShowRulesClicked : Action()
        data class OnActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : Action()
    }
}
