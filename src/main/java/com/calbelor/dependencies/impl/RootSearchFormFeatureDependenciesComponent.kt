/*
 * Exposes RootSearchFormFeatureDependencies from four APIs taken in one factory call. With no
 * scope and no modules, each provided object is fetched from the passed APIs whenever it is
 * requested.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.searchform.root.RootSearchFormFeatureDependencies
import dagger.Component

/**
 * Bridges the app analytics, application, base analytics and SDK components to
 * [RootSearchFormFeatureDependencies]; DaggerRootSearchFormFeatureDependenciesComponent implements it.
 */
@Component(
    dependencies = [AppAnalyticsApi::class, ApplicationApi::class, BaseAnalyticsApi::class, CalbelorSdkApi::class]
)
interface RootSearchFormFeatureDependenciesComponent : RootSearchFormFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * All four arguments are required and checked for null.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): RootSearchFormFeatureDependenciesComponent
    }
}
