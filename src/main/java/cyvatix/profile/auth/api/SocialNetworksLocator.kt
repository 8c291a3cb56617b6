package cyvatix.profile.auth.api

import android.app.Activity
import android.content.Intent
import io.reactivex.Single

/**
 * The social networks' sign-in services: which networks can be used, and a sign-in through one
 * of them.
 */
interface SocialNetworksLocator {

    /** Codes of the networks the user can sign in with, the most relevant first. */
    fun networkCodes(): List<String>

    /** Signs in with the network [code], starting its sign-in screens from [activity]. */
    fun signIn(activity: Activity, code: String): Single<LoginResult>

    /** Hands a result of a network's sign-in screens to the running [signIn]. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
