/*
 * Declares what the network component takes from the components built before it: the host and
 * installation token under named qualifiers, providers of analytics ids and the user's JWT, build
 * and developer settings, the error handler and Rx schedulers.
 */
package com.calbelor.api.di

import android.app.Application
import com.calbelor.api.di.provider.AnalyticsIdsProvider
import com.calbelor.api.di.provider.AuthJwtProvider
import com.calbelor.api.error.NetworkErrorHandler
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Named

/**
 * What [NetworkComponent] needs from the components built before it.
 */
interface NetworkDependencies {

    /**
     * Both keys are plain Strings, so only these qualifiers tell the host and token bindings
     * apart.
     */
    @Named(NetworkKeysBinder.HOST)
    fun host(): String

    @Named(NetworkKeysBinder.LOG_TOKEN)
    fun token(): String

    fun analyticsIdsProvider(): AnalyticsIdsProvider

    fun authJwtProvider(): AuthJwtProvider

    fun application(): Application

    fun buildInfo(): BuildInfo

    fun developerPreferences(): DeveloperPreferences

    fun errorHandler(): NetworkErrorHandler

    fun rxSchedulers(): RxSchedulers
}
