/*
 * Declares the component that assembles AppAnalyticsDependencies purely from four upstream APIs,
 * with no modules of its own. Every binding it exposes must therefore be offered by one of those
 * APIs.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.di.AppAnalyticsDependencies
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.profile.CoreProfileApi
import dagger.Component

/**
 * Bridges the application, base analytics, profile and network keys components to
 * [AppAnalyticsDependencies]; DaggerAppAnalyticsDependenciesComponent implements it.
 */
@Component(
    dependencies = [ApplicationApi::class, BaseAnalyticsApi::class, CoreProfileApi::class, NetworkKeysApi::class]
)
interface AppAnalyticsDependenciesComponent : AppAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Arguments go in the order application, base analytics, profile, network keys. The
         * implementing factory null-checks them in this same order.
         */
        fun create(
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreProfileApi: CoreProfileApi,
            networkKeysApi: NetworkKeysApi,
        ): AppAnalyticsDependenciesComponent
    }
}
