/*
 * Declares what the rating row needs, a filters repository and schedulers, and a component that
 * provides them, created from the utils, filters and SDK APIs.
 */
package com.calbelor.ui.screen.filters.rating

import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import com.ixdelia.utils.rx.RxSchedulers

interface RatingFilterDependencies {
    fun filtersRepository(): FiltersRepository
    fun rxSchedulers(): RxSchedulers
}

interface RatingFilterDependenciesComponent : RatingFilterDependencies {
    interface Factory {
        fun create(coreUtilsApi: CoreUtilsApi, coreFiltersApi: CoreFiltersApi, calbelorSdkApi: CalbelorSdkApi): RatingFilterDependenciesComponent
    }
}
