package cyvatix.profile.auth.impl.socialnetworks

import android.app.Activity
import android.content.Intent
import cyvatix.profile.auth.api.LoginResult
import cyvatix.profile.auth.api.SocialNetworksLocator
import io.reactivex.Single

/**
 * Stand-in for the social networks' sign-in services (their SDKs), which this build leaves out.
 * It offers the networks that the sign-in screen can show, so the screen runs as it would, but
 * every sign-in fails: nobody can sign in here.
 */
class SignInUnavailableSocialNetworksLocator : SocialNetworksLocator {

    override fun networkCodes(): List<String> =
        listOf("google", "facebook", "twitter", "vk", "ok", "mail_ru", "line", "wechat")

    override fun signIn(activity: Activity, code: String): Single<LoginResult> =
        Single.error(UnsupportedOperationException("Sign-in with $code is not in this build"))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
