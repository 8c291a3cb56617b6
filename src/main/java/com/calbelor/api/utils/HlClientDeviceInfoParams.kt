package com.calbelor.api.utils

import android.app.Application
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.network.ClientDeviceInfoParams

/**
 * Client device info of the hotels side: the common params plus the client host name and, once
 * known, the Firebase app instance id.
 */
class HlClientDeviceInfoParams(
    application: Application,
    affiliateMarker: String?,
    appType: BuildInfo.AppType,
    logToken: String,
    private val hostName: String,
    private val analyticsIdsProvider: AnalyticsIdsProvider
) : ClientDeviceInfoParams(application, affiliateMarker, appType, logToken) {

    override fun getParams(source: String?): Map<String, String?> {
        val params = super.getParams(source) + ("host" to hostName)
        val firebaseId = analyticsIdsProvider.firebaseAppInstanceId()
        return if (firebaseId.isNullOrEmpty()) params else params + ("firebase_app_instance_id" to firebaseId)
    }
}
