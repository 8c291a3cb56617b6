/*
 * Implements the search form's route to the search screen. Each openSearch call reads sixteen
 * components through their get() accessors and builds a fresh SearchFeatureDependenciesComponent
 * from them. It then wraps that component in a SearchFragment and opens it through the
 * application's router. The navigator keeps no state, so nothing is cached between calls.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsComponent
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.rateus.di.CoreRateUsComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.dependencies.impl.DaggerSearchFeatureDependenciesComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.screen.search.SearchFragment
import com.calbelor.ui.screen.searchform.nested.navigator.SearchFormFeatureExternalNavigator
import com.calbelor.utils.di.CoreUtilsComponent

/**
 * Opens the search screen over the hotels tab's form. Its graph is built as the parked
 * CalbelorFeatureDependencies.searchFeatureDependencies() builds it, inline until that file compiles.
 */
class SearchFormFeatureExternalNavigatorImpl : SearchFormFeatureExternalNavigator {

    /**
     * Each call produces a new dependency graph and a new fragment. Opening search twice yields
     * two independent screens.
     */
    override fun openSearch() {
        // Named arguments keep each API matched to its parameter. featureNavigatorApi comes from
        // FeatureNavigatorComponent, whose implementation DaggerFeatureNavigatorComponent is what
        // constructs this navigator.
        val dependencies = DaggerSearchFeatureDependenciesComponent
            .factory()
            .create(
                appAnalyticsApi = AppAnalyticsComponent.get(),
                applicationApi = ApplicationComponent.get(),
                coreDeveloperApi = CoreDeveloperComponent.get(),
                coreFavoritesApi = CoreFavoritesComponent.get(),
                coreFiltersApi = CoreFiltersComponent.get(),
                coreLocationApi = CoreLocationComponent.get(),
                coreProfileApi = CoreProfileComponent.get(),
                coreRateUsApi = CoreRateUsComponent.get(),
                coreSearchApi = CoreSearchComponent.get(),
                coreUtilsApi = CoreUtilsComponent.get(),
                favoritesAnalyticsApi = FavoritesAnalyticsComponent.get(),
                featureNavigatorApi = FeatureNavigatorComponent.get(),
                filtersAnalyticsApi = FiltersAnalyticsComponent.get(),
                calbelorSdkApi = CalbelorSdkComponent.get(),
                networkApi = NetworkComponent.get(),
                searchAnalyticsApi = SearchAnalyticsComponent.get(),
            )
        // The router is looked up at call time rather than kept, and the fragment receives the
        // whole dependency component.
        ApplicationComponent.get().appRouter().openScreen(SearchFragment.create(dependencies))
    }
}
