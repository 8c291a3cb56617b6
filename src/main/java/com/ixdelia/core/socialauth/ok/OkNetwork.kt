/*
 * Adapts the Odnoklassniki SDK to the shared SocialNetwork interface and also serves as the SDK's
 * OkListener. One Odnoklassniki instance is created on first use and reused by login, logout and
 * result handling. requestLogin starts authorization. getLoginResult later stores the caller's
 * callback and hands the activity result to the SDK with this object as listener. The SDK then
 * calls onSuccess or onError, which report through that stored callback.
 */
package com.ixdelia.core.socialauth.ok

import android.app.Activity
import android.content.Intent
import com.ixdelia.core.socialauth.api.SocialAuthError
import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.SocialNetwork.LoginResult
import com.ixdelia.core.socialauth.api.SocialToken
import org.json.JSONObject
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkListener
import ru.ok.android.sdk.util.OkAuthType

class OkNetwork(
    private val appId: String,
    private val appKey: String,
    private val redirectUrl: String,
    private val scope: List<String>
) : SocialNetwork, OkListener {

    override val code = "ok"
    private var onLoginResult: (SocialNetwork.LoginResult) -> Unit = {}
    /**
     * Stays null until requestLogin or logout calls okInstance(activity); it is reused after that.
     */
    private var okInstance: Odnoklassniki? = null

    fun okInstance(activity: Activity): Odnoklassniki =
        okInstance ?: Odnoklassniki.createInstance(activity, appId, appKey).also { okInstance = it }

    override fun requestLogin(activity: Activity) {
        okInstance(activity).requestAuthorization(activity, redirectUrl, OkAuthType.ANY, *(scope.toTypedArray()))
    }

    override fun logout(activity: Activity) {
        okInstance(activity).clearTokens()
    }

    override fun getLoginResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onLoginResult: (SocialNetwork.LoginResult) -> Unit
    ) {
        this.onLoginResult = onLoginResult
        // If no instance was created yet, nothing is forwarded and the stored callback is never
        // invoked.
        okInstance?.onAuthActivityResult(requestCode, resultCode, data, this)
    }

    override fun onSuccess(json: JSONObject) {
        onLoginResult(LoginResult.Success(createSocialToken(json)))
    }

    override fun onError(error: String?) {
        // A null or empty message becomes SocialAuthError.UNKNOWN; any other text becomes the
        // error itself.
        onLoginResult(LoginResult.Error(error?.takeIf { it.isNotEmpty() }
            ?.let { SocialAuthError(it) }
            ?: SocialAuthError.UNKNOWN))
    }

    fun createSocialToken(json: JSONObject?): SocialToken {
        // A null json gives an empty token, but org.json's getString throws when access_token is
        // missing.
        val accessToken = json?.getString("access_token") ?: ""
        return SocialToken(accessToken, code)
    }

    companion object
}
