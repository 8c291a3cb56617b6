/*
 * Builds the favorites analytics Dagger graph from its dependencies and stores it in a static
 * lateinit field that get() exposes as FavoritesAnalyticsApi.
 */
package com.calbelor.analytics.favorites.di

import com.calbelor.analytics.favorites.FavoritesAnalyticsApi
import dagger.Component

@FavoritesAnalyticsScope
@Component(dependencies = [FavoritesAnalyticsDependencies::class])
interface FavoritesAnalyticsComponent : FavoritesAnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: FavoritesAnalyticsDependencies): FavoritesAnalyticsComponent
    }

    companion object {
        fun init(dependencies: FavoritesAnalyticsDependencies) {
            instance = DaggerFavoritesAnalyticsComponent.factory().create(dependencies)
        }

        /**
         * Throws UninitializedPropertyAccessException if init has not run first.
         */
        fun get(): FavoritesAnalyticsApi = instance

        lateinit var instance: FavoritesAnalyticsComponent
    }
}
