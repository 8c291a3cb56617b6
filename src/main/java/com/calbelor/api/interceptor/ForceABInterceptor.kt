package com.calbelor.api.interceptor

import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.ixdelia.utils.BuildInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * In debug builds, asks the server for the A/B test group set in the developer settings. Release
 * builds and an empty setting leave requests untouched.
 */
class ForceABInterceptor(
    private val buildInfo: BuildInfo,
    private val developerPreferences: DeveloperPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val forcedGroup = if (buildInfo.debug) developerPreferences.forcedAbGroup.get() else ""
        if (forcedGroup.isBlank()) return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .header(HEADER_FORCE_AB, forcedGroup)
                .build()
        )
    }

    private companion object {
        const val HEADER_FORCE_AB = "X-Force-AB"
    }
}
