package com.ixdelia.core.socialauth.api

import android.app.Activity
import android.content.Intent

/**
 * A social network the user signs in with, by its [code]: [requestLogin] opens its sign-in screens
 * from an activity, whose result [getLoginResult] turns into a [LoginResult].
 */
interface SocialNetwork {

    val code: String

    fun requestLogin(activity: Activity)

    fun logout(activity: Activity)

    fun getLoginResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onLoginResult: (LoginResult) -> Unit
    )

    sealed class LoginResult {
        data class Success(val token: SocialToken) : LoginResult()
        data class Error(val error: SocialAuthError) : LoginResult()
    }
}
