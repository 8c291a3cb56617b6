/*
 * Top-level factories that each build a new Dagger graph for one feature screen out of the
 * singletons that CalbelorDependencies.init sets up. Each call reads those components through
 * get(), so no factory may run before init has finished. Per-screen inputs are bound into the new
 * graph alongside the shared APIs: a start location with a result emitter, a rate-us config, or
 * search parameters. Most graphs are built with a Dagger factory, whose parameters are checked at
 * compile time. The location picker and search form use builders, where a setter left out fails
 * only when build() runs.
 */
package com.calbelor.dependencies

import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.analytics.di.BaseAnalyticsComponent
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsComponent
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.api.di.NetworkComponent
import com.calbelor.api.di.NetworkKeysComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.account.sync.di.CoreAccountDataSyncComponent
import com.calbelor.core.auth.di.CoreAuthComponent
import com.calbelor.core.db.di.CoreDatabaseComponent
import com.calbelor.core.developer.di.CoreDeveloperComponent
import com.calbelor.core.email.di.CoreFeedbackEmailComponent
import com.calbelor.core.favorites.di.CoreFavoritesComponent
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.location.di.CoreLocationComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.core.rateus.di.CoreRateUsComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.dependencies.impl.DaggerFavoritesFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerHotelFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerLocationPickerFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerProfileFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerRateUsFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerRootSearchFormFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchFeatureDependenciesComponent
import com.calbelor.dependencies.impl.DaggerSearchFormFeatureDependenciesComponent
import com.calbelor.dependencies.impl.SearchFormFeatureModule
import com.calbelor.dependencies.navigator.FeatureNavigatorComponent
import com.calbelor.feature.favorites.di.FavoritesFeatureDependencies
import com.calbelor.feature.locationpicker.LocationPickerFeatureDependencies
import com.calbelor.feature.locationpicker.LocationPickerInitialData
import com.calbelor.feature.profile.di.ProfileFeatureDependencies
import com.calbelor.navigator.ScreenNavigatorComponent
import com.calbelor.rateus.RateUsFeatureDependencies
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.di.HotelFeatureDependencies
import com.calbelor.ui.screen.search.SearchFeatureDependencies
import com.calbelor.ui.screen.searchform.nested.SearchFormFeatureDependencies
import com.calbelor.ui.screen.searchform.root.RootSearchFormFeatureDependencies
import com.calbelor.utils.di.CoreUtilsComponent
import com.ixdelia.maps.model.LatLng

import io.reactivex.SingleEmitter

/**
 * Builds a fresh graph on every call, using the singletons set up by CalbelorDependencies.init.
 * Call it only after init has returned.
 */
fun searchFeatureDependencies(): SearchFeatureDependencies {
    // Sixteen APIs go into this graph, including all three feature analytics components and
    // FeatureNavigator, which init sets up last. Each call yields a separate graph, so nothing
    // scoped to it survives across two calls.
    return DaggerSearchFeatureDependenciesComponent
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
}

/**
 * This graph depends only on ApplicationComponent. The start position is wrapped in
 * LocationPickerInitialData, and the caller's SingleEmitter is bound into the graph, so code
 * inside the picker can complete the Single the caller subscribed to with a LatLng. Every builder
 * setter is called here; dropping one would make build() throw.
 */
fun locationPickerFeatureDependencies(
    initialLocation: LatLng,
    emitter: SingleEmitter<LatLng>,
): LocationPickerFeatureDependencies {
    return DaggerLocationPickerFeatureDependenciesComponent
        .builder()
        .bindInitialData(LocationPickerInitialData(initialLocation))
        .bindResultEmitter(emitter)
        .applicationApi(ApplicationComponent.get())
        .build()
}

/**
 * With only four APIs and no navigator, this is one of the smallest graphs. It still reads
 * components that init builds midway, such as the SDK.
 */
fun rootSearchFormFeatureDependencies(): RootSearchFormFeatureDependencies {
    return DaggerRootSearchFormFeatureDependenciesComponent
        .factory()
        .create(
            appAnalyticsApi = AppAnalyticsComponent.get(),
            applicationApi = ApplicationComponent.get(),
            baseAnalyticsApi = BaseAnalyticsComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get(),
        )
}

/**
 * At seventeen inputs this is the largest graph here. Among these factories it is also the only
 * one that takes NetworkKeysComponent directly, beside NetworkComponent.
 */
fun hotelFeatureDependencies(): HotelFeatureDependencies {
    return DaggerHotelFeatureDependenciesComponent
        .factory()
        .create(
            appAnalyticsApi = AppAnalyticsComponent.get(),
            applicationApi = ApplicationComponent.get(),
            baseAnalyticsApi = BaseAnalyticsComponent.get(),
            coreAccountDataSyncApi = CoreAccountDataSyncComponent.get(),
            coreDeveloperApi = CoreDeveloperComponent.get(),
            coreFavoritesApi = CoreFavoritesComponent.get(),
            coreFeedbackEmailApi = CoreFeedbackEmailComponent.get(),
            coreFiltersApi = CoreFiltersComponent.get(),
            coreLocationApi = CoreLocationComponent.get(),
            coreProfileApi = CoreProfileComponent.get(),
            coreSearchApi = CoreSearchComponent.get(),
            coreUtilsApi = CoreUtilsComponent.get(),
            featureNavigatorApi = FeatureNavigatorComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get(),
            networkApi = NetworkComponent.get(),
            networkKeysApi = NetworkKeysComponent.get(),
            searchAnalyticsApi = SearchAnalyticsComponent.get(),
        )
}

/**
 * Among the feature factories, only this one reads CoreAuthComponent. It also takes the feedback
 * email and rate-us APIs next to FeatureNavigator.
 */
fun profileFeatureDependencies(): ProfileFeatureDependencies {
    return DaggerProfileFeatureDependenciesComponent
        .factory()
        .create(
            appAnalyticsApi = AppAnalyticsComponent.get(),
            applicationApi = ApplicationComponent.get(),
            baseAnalyticsApi = BaseAnalyticsComponent.get(),
            coreAccountDataSyncApi = CoreAccountDataSyncComponent.get(),
            coreAuthApi = CoreAuthComponent.get(),
            coreDeveloperApi = CoreDeveloperComponent.get(),
            coreFeedbackEmailApi = CoreFeedbackEmailComponent.get(),
            coreProfileApi = CoreProfileComponent.get(),
            coreRateUsApi = CoreRateUsComponent.get(),
            coreUtilsApi = CoreUtilsComponent.get(),
            featureNavigatorApi = FeatureNavigatorComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get(),
            networkApi = NetworkComponent.get(),
        )
}

/**
 * Unlike the other screens that navigate, this graph takes ScreenNavigatorComponent rather than
 * FeatureNavigatorComponent. Both are set up at the end of init.
 */
fun favoritesFeatureDependencies(): FavoritesFeatureDependencies {
    return DaggerFavoritesFeatureDependenciesComponent
        .factory()
        .create(
            appAnalyticsApi = AppAnalyticsComponent.get(),
            applicationApi = ApplicationComponent.get(),
            coreFavoritesApi = CoreFavoritesComponent.get(),
            coreProfileApi = CoreProfileComponent.get(),
            coreUtilsApi = CoreUtilsComponent.get(),
            favoritesAnalyticsApi = FavoritesAnalyticsComponent.get(),
            calbelorSdkApi = CalbelorSdkComponent.get(),
            screenNavigatorApi = ScreenNavigatorComponent.get(),
        )
}

/**
 * The caller's RateUsConfig is bound per call, so two calls with different configs give two
 * independent graphs. The five shared APIs include neither the SDK nor app analytics.
 */
fun rateUsFeatureDependencies(config: RateUsConfig): RateUsFeatureDependencies {
    return DaggerRateUsFeatureDependenciesComponent
        .factory()
        .create(
            config = config,
            applicationApi = ApplicationComponent.get(),
            baseAnalyticsApi = BaseAnalyticsComponent.get(),
            coreUtilsApi = CoreUtilsComponent.get(),
            coreFeedbackEmailApi = CoreFeedbackEmailComponent.get(),
            coreRateUsApi = CoreRateUsComponent.get(),
        )
}

/**
 * searchParams may be null and is handed to SearchFormFeatureModule unchanged; what null means is
 * decided inside that module. Because a builder is used, the module instance and all nine
 * component APIs must be set before build(), or Dagger's generated build() throws at runtime.
 */
fun searchFormFeatureDependencies(
    searchParams: SearchParams?,
): SearchFormFeatureDependencies {
    return DaggerSearchFormFeatureDependenciesComponent
        .builder()
        .appAnalyticsApi(AppAnalyticsComponent.get())
        .applicationApi(ApplicationComponent.get())
        .coreDatabaseApi(CoreDatabaseComponent.get())
        .coreLocationApi(CoreLocationComponent.get())
        .coreProfileApi(CoreProfileComponent.get())
        .coreUtilsApi(CoreUtilsComponent.get())
        .featureNavigatorApi(FeatureNavigatorComponent.get())
        .calbelorSdkApi(CalbelorSdkComponent.get())
        .networkApi(NetworkComponent.get())
        .searchFormFeatureModule(SearchFormFeatureModule(searchParams))
        .build()
}
