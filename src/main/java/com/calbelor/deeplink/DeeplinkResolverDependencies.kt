/*
 * Declares the nine accessors a dependencies object must supply before
 * DeeplinkResolverComponent.init can build the resolver. The component reads appRouter and
 * profilePreferences once at construction, and rxSchedulers both then and again for every new view
 * delegate.
 */
package com.calbelor.deeplink

import com.calbelor.api.CalbelorApi
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.core.shortener.UrlShortener
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter

/**
 * What [DeeplinkResolverComponent] receives from the profile, application, utils, database, SDK
 * and network components.
 */
interface DeeplinkResolverDependencies {

    /**
     * Its switchTab is what finally opens the tab that a resolved deeplink emits.
     */
    fun appRouter(): AppRouter

    fun buildInfo(): BuildInfo

    fun urlShortener(): UrlShortener

    fun destinationHistoryStorage(): DestinationHistoryStorage

    fun calbelorApi(): CalbelorApi

    /**
     * Its currency value is overwritten with the three-letter code from a deeplink's currency
     * parameter.
     */
    fun profilePreferences(): ProfilePreferences

    fun rxSchedulers(): RxSchedulers

    fun searchPreferences(): SearchPreferences

    fun searchRepository(): SearchRepository
}
