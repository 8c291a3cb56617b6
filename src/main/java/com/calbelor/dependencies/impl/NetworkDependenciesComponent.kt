/*
 * Builds the network layer's dependency set from seven component APIs plus
 * AdditionalNetworkDependenciesModule. It uses a builder rather than a factory: callers invoke
 * each of the seven setters in any order, then build. Dagger checks at build time that every
 * setter was called and throws IllegalStateException otherwise.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.api.di.NetworkDependencies
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges seven component APIs to [NetworkDependencies]; the analytics ids provider, JWT provider
 * and error handler are built by [AdditionalNetworkDependenciesModule].
 * DaggerNetworkDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreDeveloperApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        NetworkKeysApi::class,
    ],
    modules = [AdditionalNetworkDependenciesModule::class]
)
interface NetworkDependenciesComponent : NetworkDependencies {

    /**
     * Each setter returns the same builder so calls chain; calling one twice keeps the last value.
     */
    @Component.Builder
    interface Builder {
        fun appAnalyticsApi(appAnalyticsApi: AppAnalyticsApi): Builder

        fun applicationApi(applicationApi: ApplicationApi): Builder

        fun baseAnalyticsApi(baseAnalyticsApi: BaseAnalyticsApi): Builder

        fun coreDeveloperApi(coreDeveloperApi: CoreDeveloperApi): Builder

        fun coreProfileApi(coreProfileApi: CoreProfileApi): Builder

        fun coreUtilsApi(coreUtilsApi: CoreUtilsApi): Builder

        fun networkKeysApi(networkKeysApi: NetworkKeysApi): Builder

        /**
         * Yields a new component on each call; components from separate build calls share only the
         * APIs passed in.
         */
        fun build(): NetworkDependenciesComponent
    }
}
