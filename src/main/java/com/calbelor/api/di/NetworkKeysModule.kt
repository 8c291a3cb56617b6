package com.calbelor.api.di

import android.app.Application
import android.content.Context
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named

/**
 * Provides the token and host name. A [token] handed in by the host app wins; without one, a
 * random token is made on first use and kept in the app's preferences, so it stays the same for
 * the installation. A non-blank [hostPostfix] is appended to the host name.
 */
@Module
class NetworkKeysModule(
    private val token: String?,
    private val hostPostfix: String?
) {

    @Provides
    @Named(NetworkKeysBinder.LOG_TOKEN)
    fun provideToken(application: Application): String {
        token?.takeIf { it.isNotBlank() }?.let { return it }
        synchronized(NetworkKeysModule::class.java) {
            val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            preferences.getString(KEY_TOKEN, null)?.takeIf { it.isNotBlank() }?.let { return it }
            val newToken = UUID.randomUUID().toString().replace("-", "")
            preferences.edit().putString(KEY_TOKEN, newToken).apply()
            return newToken
        }
    }

    /**
     * "<phone|tablet>.android[.sdk].calbelor.com[.<postfix>]"; the ".sdk" part marks the library
     * embedded in another company's app.
     */
    @Provides
    @Named(NetworkKeysBinder.HOST)
    fun provideHost(buildInfo: BuildInfo, deviceInfo: DeviceInfo): String {
        val deviceType = if (deviceInfo.isTablet()) "tablet" else "phone"
        val sdk = if (buildInfo.appType == BuildInfo.AppType.SDK) ".sdk" else ""
        val postfix = hostPostfix?.takeIf { it.isNotBlank() }?.let { ".$it" }.orEmpty()
        return "$deviceType.android$sdk.$DOMAIN$postfix"
    }

    private companion object {
        const val PREFERENCES_NAME = "calbelor_network_keys"
        const val KEY_TOKEN = "token"
        const val DOMAIN = "calbelor.com"
    }
}
