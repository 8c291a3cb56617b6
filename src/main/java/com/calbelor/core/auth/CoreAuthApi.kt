package com.calbelor.core.auth

import com.calbelor.core.auth.feature.AuthFeatureAvailability

/**
 * Sign-in on the hotels side: whether the host app offers it.
 */
interface CoreAuthApi {

    fun authAvailability(): AuthFeatureAvailability
}
