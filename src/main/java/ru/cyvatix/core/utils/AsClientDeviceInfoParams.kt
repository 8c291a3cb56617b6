/*
 * Extends the parent's client device parameters: getParams takes the parent's map for the given
 * source and adds the host from CoreDefined and three region values read from the RegionProvider
 * on each call.
 */
package ru.cyvatix.core.utils

import android.content.Context
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.network.ClientDeviceInfoParams
import ru.cyvatix.core.locale.RegionProvider

class AsClientDeviceInfoParams(
    context: Context,
    affiliateMarker: String?,
    appType: BuildInfo.AppType,
    token: String,
    private val regionProvider: RegionProvider,
) : ClientDeviceInfoParams(context, affiliateMarker, appType, token) {
    private val applicationContext: Context = context.applicationContext

    override fun getParams(source: String?): Map<String, String?> {
        // With map plus, these four keys replace any same-named keys from the parent's map.
        return super.getParams(source) + mapOf(
            "host" to CoreDefined.getHost(applicationContext),
            "geoip_country" to regionProvider.latestGeoIpRegion(),
            "sim_country" to regionProvider.simCardRegion(),
            "system_region" to regionProvider.systemRegion(),
        )
    }

    companion object {
        const val SOURCE_CLICK = "click"
        const val SOURCE_SEARCH = "search"
    }
}
