/*
 * Assembles the search screen's dependencies from sixteen component APIs, spanning core data,
 * analytics, navigation, SDK and network. SearchFormFeatureExternalNavigatorImpl.openSearch builds
 * a new one each time the search screen opens, taking each argument from that API's component
 * get(). Dagger delegates every SearchFeatureDependencies method to whichever listed API exposes
 * its type.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi
import com.calbelor.analytics.filters.FiltersAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.rateus.CoreRateUsApi
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the application's, SDK's, core and analytics components to [SearchFeatureDependencies];
 * DaggerSearchFeatureDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, CoreDeveloperApi::class, CoreFavoritesApi::class,
        CoreFiltersApi::class, CoreLocationApi::class, CoreProfileApi::class, CoreRateUsApi::class,
        CoreSearchApi::class, CoreUtilsApi::class, FavoritesAnalyticsApi::class, FeatureNavigatorApi::class,
        FiltersAnalyticsApi::class, CalbelorSdkApi::class, NetworkApi::class, SearchAnalyticsApi::class,
    ]
)
/**
 * There are no modules, so each type the search feature needs must be exposed by exactly one
 * listed API. If none exposes it the build fails, and if two do it is a duplicate binding.
 */
interface SearchFeatureDependenciesComponent : SearchFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Parameters mirror the dependency list one to one; the caller passes them by name, so
         * renaming one here means renaming it at that call too.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            coreDeveloperApi: CoreDeveloperApi,
            coreFavoritesApi: CoreFavoritesApi,
            coreFiltersApi: CoreFiltersApi,
            coreLocationApi: CoreLocationApi,
            coreProfileApi: CoreProfileApi,
            coreRateUsApi: CoreRateUsApi,
            coreSearchApi: CoreSearchApi,
            coreUtilsApi: CoreUtilsApi,
            favoritesAnalyticsApi: FavoritesAnalyticsApi,
            featureNavigatorApi: FeatureNavigatorApi,
            filtersAnalyticsApi: FiltersAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi,
            searchAnalyticsApi: SearchAnalyticsApi,
        ): SearchFeatureDependenciesComponent
    }
}
