package com.calbelor.api.model

/**
 * Whether a user is signed in to the hotels account, and as whom.
 */
sealed class AuthState {

    object Unauthorized : AuthState()

    /**
     * Signed in through the social network [socialNetworkCode]; [jwt] authorizes account requests.
     */
    data class Authorized(
        val socialNetworkCode: String,
        val jwt: String,
        val accountInfo: AccountInfo
    ) : AuthState()
}

/** The signed-in user's public profile: display name and photo URL, when the network gave them. */
data class AccountInfo(
    val name: String?,
    val photo: String?
)
