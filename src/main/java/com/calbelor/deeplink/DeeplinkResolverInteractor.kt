package com.calbelor.deeplink

import android.net.Uri
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.navigation.HotelsTab
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter
import cyvatix.common.navigation.Tab
import io.reactivex.Maybe
import java.util.Locale

/**
 * Recognises the hotels side's deeplinks and carries them out. A hotels deeplink uses the
 * "calbelor" scheme, or http(s) on calbelor.com or one of its subdomains. Its "currency" query
 * parameter, a three-letter code, becomes the user's currency; the link then opens the hotels tab.
 */
class DeeplinkResolverInteractor(
    private val appRouter: AppRouter,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
) {

    fun isHotelsDeeplink(uri: Uri?): Boolean {
        if (uri == null) return false
        val scheme = uri.scheme?.lowercase(Locale.US) ?: return false
        if (scheme == SCHEME) return true
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase(Locale.US) ?: return false
        return host == DOMAIN || host.endsWith(".$DOMAIN")
    }

    /**
     * Stores the settings [uri] carries, on the io scheduler, and emits the tab the link opens.
     * Completes empty for a link that is not a hotels deeplink.
     */
    fun resolve(uri: Uri): Maybe<Tab> = Maybe.defer<Tab> {
        if (!isHotelsDeeplink(uri)) return@defer Maybe.empty<Tab>()
        uri.getQueryParameter(PARAM_CURRENCY)
            ?.trim()
            ?.uppercase(Locale.US)
            ?.takeIf { CURRENCY_CODE.matches(it) }
            ?.let { profilePreferences.currency.set(it) }
        Maybe.just<Tab>(HotelsTab)
    }.subscribeOn(rxSchedulers.io())

    /** Opens [tab] through the app router; it runs once a navigator and activity are attached. */
    fun open(tab: Tab) {
        appRouter.switchTab(tab)
    }

    private companion object {
        const val SCHEME = "calbelor"
        const val DOMAIN = "calbelor.com"
        const val PARAM_CURRENCY = "currency"
        val CURRENCY_CODE = Regex("[A-Z]{3}")
    }
}
