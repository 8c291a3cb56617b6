/*
 * Dagger component that implements FiltersAnalyticsDependencies from seven API interfaces, passed
 * in once through the Factory. A new provision method on FiltersAnalyticsDependencies needs a
 * matching type from one of these seven. Otherwise the providing API has to be added both to the
 * dependencies list and to create.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.filters.di.FiltersAnalyticsDependencies
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the analytics, application, utils, SDK, filters and search analytics components to
 * [FiltersAnalyticsDependencies]; DaggerFiltersAnalyticsDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class,
        ApplicationApi::class,
        BaseAnalyticsApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class,
        CoreFiltersApi::class,
        SearchAnalyticsApi::class,
    ]
)
interface FiltersAnalyticsDependenciesComponent : FiltersAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Seven parameters, one per listed dependency, in list order.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi,
            coreFiltersApi: CoreFiltersApi,
            searchAnalyticsApi: SearchAnalyticsApi,
        ): FiltersAnalyticsDependenciesComponent
    }
}
