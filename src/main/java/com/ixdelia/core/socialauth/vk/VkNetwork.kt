/*
 * Adapts the static VKSdk to the shared SocialNetwork interface and also acts as its token
 * callback. requestLogin starts the SDK login with the configured scope. getLoginResult stores the
 * caller's callback and lets VKSdk parse the activity result, with this object as the callback.
 * VKSdk then calls onResult or onError, which turn the outcome into a LoginResult. Unlike the
 * Odnoklassniki and Twitter adapters, this one keeps no SDK instance, so only the stored callback
 * carries state between calls.
 */
package com.ixdelia.core.socialauth.vk

import android.app.Activity
import android.content.Intent
import com.ixdelia.core.socialauth.api.SocialAuthError
import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.SocialNetwork.LoginResult
import com.ixdelia.core.socialauth.api.SocialToken
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKCallback
import com.vk.sdk.VKSdk
import com.vk.sdk.api.VKError

class VkNetwork(
    private val scope: List<String>
) : SocialNetwork, VKCallback<VKAccessToken> {

    override val code = "vk"
    private var onLoginResult: (SocialNetwork.LoginResult) -> Unit = {}

    override fun requestLogin(activity: Activity) {
        // The scope list is spread into vararg permissions; an empty list passes none.
        VKSdk.login(activity, *(scope.toTypedArray()))
    }

    override fun logout(activity: Activity) {
        VKSdk.logout()
    }

    override fun getLoginResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onLoginResult: (SocialNetwork.LoginResult) -> Unit
    ) {
        this.onLoginResult = onLoginResult
        VKSdk.onActivityResult(requestCode, resultCode, data, this)
    }

    override fun onResult(token: VKAccessToken?) {
        // A null token counts as a failure and is reported with the NoLogin reason.
        if (token != null) {
            onLoginResult(LoginResult.Success(createSocialToken(token)))
        } else {
            onLoginResult(LoginResult.Error(VkLoginError(VkLoginError.NoLogin)))
        }
    }

    override fun onError(vkError: VKError?) {
        val error = when {
            vkError == null -> SocialAuthError.UNKNOWN
            // A cancel maps to the shared CANCELLED error. Other failures are formatted as "[code]
            // - reason : message", for example "[-101] - reason : message".
            vkError.errorCode == VKError.VK_CANCELED -> SocialAuthError.CANCELLED
            else -> SocialAuthError("[${vkError.errorCode}] - ${vkError.errorReason} : ${vkError.errorMessage}")
        }
        onLoginResult(LoginResult.Error(error))
    }

    fun createSocialToken(vkAccessToken: VKAccessToken?): SocialToken {
        val token = vkAccessToken?.accessToken ?: ""
        val userId = vkAccessToken?.userId ?: ""
        val email = vkAccessToken?.email ?: ""
        // SocialToken parameters that are not named here, such as the secret Twitter passes, take
        // their default values.
        return SocialToken(token, code, userId = userId, email = email)
    }

    companion object
}
