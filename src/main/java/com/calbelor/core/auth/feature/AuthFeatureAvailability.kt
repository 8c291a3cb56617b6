package com.calbelor.core.auth.feature

/**
 * Whether the hotels screens offer signing in. The host app passes false when it has no login
 * screen to open.
 */
class AuthFeatureAvailability(private val available: Boolean = true) {

    fun isAuthAvailable(): Boolean = available
}
