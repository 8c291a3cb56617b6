package ru.cyvatix.core.utils

import android.content.Context
import java.util.Locale

object CoreDefined {
    const val OS_TYPE = "android"

    private const val SDK = "sdk"

    private const val CYVATIX_PACKAGE_NAME = "ru.cyvatix"
    private const val IXDELIA_PACKAGE_NAME = "com.ixdelia"

    private const val APP_CYVATIX = "cyvatix"
    private const val APP_IXDELIA = "ixdelia"

    fun getDomain(context: Context): String {
        val domain = when {
            isCyvatix(context) -> APP_CYVATIX
            else -> APP_IXDELIA
        }
        // Lowercases the default locale's country, e.g. "cyvatix" with country "RU" gives
        // "cyvatix.ru"; an empty country leaves a trailing dot.
        return domain + "." + Locale.getDefault().country.lowercase(Locale.getDefault())
    }

    // Builds "<device type>.android[.sdk].<domain>"
    fun getHost(context: Context): String {
        // Example: a tablet inside another app's package gives
        // "tablet.android.sdk.ixdelia.<country>".
        var host = DeviceInfoUtils.getDeviceTypeName(context) + "." + OS_TYPE

        if (isSDK(context)) {
            host += ".$SDK"
        }

        host = "$host.${getDomain(context)}"

        return host
    }

    fun isCyvatix(context: Context): Boolean {
        val packageName = context.packageName
        // Exact match only; a suffixed package such as a debug build id counts as neither app and
        // is reported as SDK.
        return packageName != null && packageName.isNotEmpty() && packageName == CYVATIX_PACKAGE_NAME
    }

    fun isIxdeLia(context: Context): Boolean {
        val packageName = context.packageName
        return packageName != null && packageName.isNotEmpty() && packageName == IXDELIA_PACKAGE_NAME
    }

    // Any host package other than the own apps means the library is embedded as an SDK
    fun isSDK(context: Context): Boolean {
        return !isCyvatix(context) && !isIxdeLia(context)
    }
}
