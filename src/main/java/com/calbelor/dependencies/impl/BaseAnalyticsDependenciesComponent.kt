/*
 * Declares a component with no modules that feeds BaseAnalyticsDependencies from the application
 * and network keys APIs.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.di.BaseAnalyticsDependencies
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import dagger.Component

/**
 * Bridges the application and network keys components to [BaseAnalyticsDependencies];
 * DaggerBaseAnalyticsDependenciesComponent implements it.
 */
@Component(dependencies = [ApplicationApi::class, NetworkKeysApi::class])
interface BaseAnalyticsDependenciesComponent : BaseAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Both arguments must be non-null. The implementation checks both before building, even
         * though it reads only the application API afterwards.
         */
        fun create(
            applicationApi: ApplicationApi,
            networkKeysApi: NetworkKeysApi,
        ): BaseAnalyticsDependenciesComponent
    }
}
