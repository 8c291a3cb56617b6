/*
 * Declares the price row's component, which hands out its presenter, and the dependencies it is
 * built from.
 */
package com.calbelor.ui.screen.filters.price

import com.calbelor.app.ApplicationApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.di.CoreUtilsApi
import com.ixdelia.utils.rx.RxSchedulers

interface PriceFilterComponent {

    fun presenter(): PriceFilterPresenter<PriceFilterContract.View>

    interface Factory {
        fun create(dependencies: PriceFilterDependencies): PriceFilterComponent
    }
}

/**
 * The five things the price interactor and presenter need from outside, all read through
 * DaggerPriceFilterComponent on each presenter() call.
 */
interface PriceFilterDependencies {
    fun filtersRepository(): FiltersRepository
    fun searchRepository(): SearchRepository
    fun priceFormatter(): PriceFormatter
    fun profilePreferences(): ProfilePreferences
    fun rxSchedulers(): RxSchedulers
}

/**
 * A PriceFilterDependencies built from six module APIs; the Factory takes them in this order and
 * DaggerPriceFilterDependenciesComponent null-checks each.
 */
interface PriceFilterDependenciesComponent : PriceFilterDependencies {
    interface Factory {
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            coreFiltersApi: CoreFiltersApi,
            calbelorSdkApi: CalbelorSdkApi,
            coreSearchApi: CoreSearchApi,
        ): PriceFilterDependenciesComponent
    }
}
