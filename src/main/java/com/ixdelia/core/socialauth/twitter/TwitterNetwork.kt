/*
 * Adapts the Twitter SDK's login to the shared SocialNetwork interface and also acts as the SDK's
 * callback for TwitterSession results. requestLogin creates an auth client and starts
 * authorization with this object as the callback. getLoginResult stores the caller's callback and
 * passes the activity result to that client. The client then calls success or failure, which
 * report through the stored callback. Logout clears the SDK's active session instead of touching
 * the auth client.
 */
package com.ixdelia.core.socialauth.twitter

import android.app.Activity
import android.content.Intent
import com.ixdelia.core.socialauth.api.SocialAuthError
import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.SocialNetwork.LoginResult
import com.ixdelia.core.socialauth.api.SocialToken
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient

class TwitterNetwork : Callback<TwitterSession>(), SocialNetwork {

    override val code = "twitter"
    private var onLoginResult: (SocialNetwork.LoginResult) -> Unit = {}
    /**
     * This is assigned only in requestLogin, so calling getLoginResult first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authClient: TwitterAuthClient

    override fun requestLogin(activity: Activity) {
        // A new client is created for each login, and getLoginResult forwards to the most recent
        // one.
        authClient = TwitterAuthClient()
        authClient.authorize(activity, this)
    }

    override fun logout(activity: Activity) {
        val sessionManager = TwitterCore.getInstance().sessionManager
        if (sessionManager.activeSession != null) {
            sessionManager.clearActiveSession()
        }
    }

    override fun getLoginResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onLoginResult: (SocialNetwork.LoginResult) -> Unit
    ) {
        this.onLoginResult = onLoginResult
        // The client then calls success or failure on this object, and those use the callback
        // stored just above.
        authClient.onActivityResult(requestCode, resultCode, data)
    }

    override fun success(result: Result<TwitterSession>?) {
        onLoginResult(LoginResult.Success(createSocialToken(result?.data)))
    }

    override fun failure(exception: TwitterException?) {
        val error = exception?.message ?: ""
        // An exception with no message, or a null exception, is reported as CANCELLED, not
        // UNKNOWN.
        onLoginResult(LoginResult.Error(if (error.isNotEmpty()) SocialAuthError(error) else SocialAuthError.CANCELLED))
    }

    fun createSocialToken(session: TwitterSession?): SocialToken {
        // Each field falls back to an empty string, so a null session still yields a token tagged
        // "twitter". The numeric userId is turned into its decimal text, for example 12345 becomes
        // "12345".
        val token = session?.authToken?.token ?: ""
        val secret = session?.authToken?.secret ?: ""
        val userId = session?.userId?.toString() ?: ""
        val userName = session?.userName ?: ""
        return SocialToken(token, code, secret, userId, userName)
    }

    companion object
}
