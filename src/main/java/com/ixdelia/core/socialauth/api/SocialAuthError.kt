package com.ixdelia.core.socialauth.api

/** Why a sign-in with a social network failed ([reason]). */
open class SocialAuthError(val reason: Reason) {

    constructor(message: String) : this(Reason(message))

    open class Reason(val message: String)

    companion object {
        val UNKNOWN = SocialAuthError("Unknown error")
        val CANCELLED = SocialAuthError("Sign-in was cancelled")
    }
}
