package com.calbelor.api.di.provider

/**
 * The JSON web token of the signed-in user, which account requests carry.
 */
fun interface AuthJwtProvider {

    /** The token, or null when no user is signed in. */
    fun jwt(): String?
}
