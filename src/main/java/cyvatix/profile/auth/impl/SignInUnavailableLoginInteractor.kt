package cyvatix.profile.auth.impl

import android.app.Activity
import android.content.Intent
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginResult
import io.reactivex.Single

/**
 * Stand-in for the social networks' sign-in services, which this build leaves out. It offers the
 * networks that the sign-in screen can show, so the screen runs as it would, but every sign-in
 * fails: nobody can sign in here. It has no rules page to open.
 */
class SignInUnavailableLoginInteractor : LoginInteractor {

    override fun getAuthVariants(): List<String> =
        listOf("google", "facebook", "twitter", "vk", "ok", "mail_ru", "line", "wechat")

    override fun getRulesUrl(): String = ""

    override fun login(activity: Activity, socialNetworkCode: String, referringScreen: String): Single<LoginResult> =
        Single.error(UnsupportedOperationException("Sign-in with $socialNetworkCode is not in this build"))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
