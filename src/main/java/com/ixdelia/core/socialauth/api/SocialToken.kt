package com.ixdelia.core.socialauth.api

/** What a sign-in with the network [code] gives: its access [token] and what else the network tells. */
data class SocialToken(
    val token: String,
    val code: String,
    val secret: String = "",
    val userId: String = "",
    val userName: String = "",
    val email: String = "",
)
