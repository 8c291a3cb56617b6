/*
 * Reports the device region from several sources: SIM country, system locale and a geo-IP lookup.
 * The first two are read fresh on each call, while the geo-IP value is cached only after
 * requestGeoIpRegion succeeds. Until then latestGeoIpRegion returns null, so callers must run and
 * complete the request first. A failed request completes quietly and keeps the last cached value.
 */
package ru.cyvatix.core.locale

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat

import io.reactivex.Completable

import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.core.locale.api.RegionApi
import ru.cyvatix.core.locale.api.RegionDetailsParams
import ru.cyvatix.core.utils.CoreCyvatixUtils
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.core.utils.DeviceInfoUtils

/**
 * Class to obtain region information from various sources.
 */
public class RegionProvider(private val context: Context) {

    /**
     * May be null on devices without telephony, which makes simCardRegion return null.
     */
    private val telephonyManager: TelephonyManager? =
        ContextCompat.getSystemService(context, TelephonyManager::class.java)
    /**
     * Holds the value set from the Rx success callback so other threads can read it; empty until
     * the first success.
     */
    private val latestGeoIpRegion = AtomicReference<String>()

    /**
     * Get region retrieved from the latest successful call to [requestGeoIpRegion].
     */
    public fun latestGeoIpRegion(): String? {
        return latestGeoIpRegion.get()
    }

    /**
     * Get region retrieved from [TelephonyManager.getSimCountryIso].
     */
    public fun simCardRegion(): String? {
        // Normalises the ISO code to upper case, e.g. "ru" becomes "RU", and turns the empty
        // string reported without a SIM into null.
        return telephonyManager?.simCountryIso
            ?.uppercase()
            ?.takeIf(String::isNotEmpty)
    }

    /**
     * Get region retrieved from system [Locale].
     */
    public fun systemRegion(): String? {
        // Uses the system-wide configuration, not the app's resources, so an in-app locale
        // override has no effect; a language-only locale such as "en" has no country and yields
        // null.
        val systemLocale: Locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
        return systemLocale.country.ifEmpty { null }
    }

    /**
     * Perform network call to get GEO IP region.
     */
    public fun requestGeoIpRegion(): Completable {
        // ignoreElement drops the response after caching it, and onErrorComplete hides network
        // failures, so a completed result does not mean a region was stored.
        return RegionApi.makeService()
            .requestGeoIpRegion(prepareRegionDetailsParams())
            .doOnSuccess { response ->
                latestGeoIpRegion.set(response.geoIpRegion)
            }
            .ignoreElement()
            .onErrorComplete()
    }

    /**
     * Built anew for each request, so the marker and app version always reflect current values.
     */
    private fun prepareRegionDetailsParams(): RegionDetailsParams {
        val client = RegionDetailsParams.ClientInfo(
            applicationName = CoreCyvatixUtils.getApplicationName(),
            applicationVersion = CoreCyvatixUtils.getAppVersionName(context),
            systemVersion = Build.VERSION.RELEASE,
            deviceType = DeviceInfoUtils.getDeviceTypeName(context),
            host = CoreDefined.getHost(context),
            marker = UserIdentificationPrefs(context).marker,
            resolution = DeviceInfoUtils.getResolution(context),
        )
        return RegionDetailsParams(client)
    }
}
