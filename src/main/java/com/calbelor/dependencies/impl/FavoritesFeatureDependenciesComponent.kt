/*
 * Dagger component exposing FavoritesFeatureDependencies; all of its bindings come from eight API
 * interfaces supplied once through Factory.create. Every provision method of
 * FavoritesFeatureDependencies must be provided by one of these eight, or Dagger rejects the
 * component.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.feature.favorites.di.FavoritesFeatureDependencies
import com.calbelor.navigator.ScreenNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the hotels side's components and screen navigators to [FavoritesFeatureDependencies];
 * DaggerFavoritesFeatureDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, CoreFavoritesApi::class, CoreProfileApi::class,
        CoreUtilsApi::class, FavoritesAnalyticsApi::class, CalbelorSdkApi::class, ScreenNavigatorApi::class,
    ]
)
interface FavoritesFeatureDependenciesComponent : FavoritesFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Parameter order follows the dependencies list, and each of the eight must be supplied.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            coreFavoritesApi: CoreFavoritesApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            favoritesAnalyticsApi: FavoritesAnalyticsApi,
            calbelorSdkApi: CalbelorSdkApi,
            screenNavigatorApi: ScreenNavigatorApi,
        ): FavoritesFeatureDependenciesComponent
    }
}
