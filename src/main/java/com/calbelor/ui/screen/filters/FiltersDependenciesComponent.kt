/*
 * Joins seven APIs into one FiltersDependencies object, which is the type the filters graph's
 * Factory takes.
 */
package com.calbelor.ui.screen.filters

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi

interface FiltersDependenciesComponent : FiltersDependencies {

    interface Factory {
        /**
         * All seven APIs must be given, and the returned component answers each
         * FiltersDependencies call from them.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreFiltersApi: CoreFiltersApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi,
            searchAnalyticsApi: SearchAnalyticsApi,
        ): FiltersDependenciesComponent
    }
}
