package com.ixdelia.utils.network

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.ixdelia.utils.BuildInfo
import java.util.Locale

/**
 * The facts about the client that API requests report in their client device info header. The
 * app version is read once, when the object is built; subclasses add their own params.
 */
open class ClientDeviceInfoParams(
    context: Context,
    private val affiliateMarker: String?,
    private val appType: BuildInfo.AppType,
    private val token: String
) {

    private val appVersion: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /**
     * [source] tells what the request is made for (e.g. "search", "click") and is left out when
     * null; an empty affiliate marker is left out too. A subclass's param that is not known
     * (null) is left out of the header.
     */
    open fun getParams(source: String?): Map<String, String?> {
        val params = linkedMapOf(
            "os" to "android",
            "os_version" to Build.VERSION.RELEASE.orEmpty(),
            "device_model" to Build.MODEL.orEmpty(),
            "app_type" to appType.name.lowercase(Locale.US),
            "app_version" to appVersion,
            "locale" to Locale.getDefault().toString(),
            "token" to token,
        )
        affiliateMarker?.takeIf { it.isNotEmpty() }?.let { params["affiliate_marker"] = it }
        source?.let { params["source"] = it }
        return params
    }
}
