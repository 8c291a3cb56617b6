/*
 * Has the same four inputs as the root search form's component but yields
 * SearchAnalyticsDependencies. The two are separate graphs, so nothing is shared between them
 * beyond the APIs passed in.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.search.di.SearchAnalyticsDependencies
import com.calbelor.app.ApplicationApi
import com.calbelor.sdk.CalbelorSdkApi
import dagger.Component

/**
 * Bridges the app analytics, application, base analytics and SDK components to
 * [SearchAnalyticsDependencies]; DaggerSearchAnalyticsDependenciesComponent implements it.
 */
@Component(
    dependencies = [AppAnalyticsApi::class, ApplicationApi::class, BaseAnalyticsApi::class, CalbelorSdkApi::class]
)
interface SearchAnalyticsDependenciesComponent : SearchAnalyticsDependencies {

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
        ): SearchAnalyticsDependenciesComponent
    }
}
