/*
 * Dagger component that satisfies FavoritesAnalyticsDependencies with bindings read from three API
 * interfaces. Callers hand those interfaces over once through the Factory.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.favorites.di.FavoritesAnalyticsDependencies
import com.calbelor.app.ApplicationApi
import dagger.Component

/**
 * Bridges the application, base analytics and app analytics components to
 * [FavoritesAnalyticsDependencies]; DaggerFavoritesAnalyticsDependenciesComponent implements it.
 */
@Component(dependencies = [ApplicationApi::class, BaseAnalyticsApi::class, AppAnalyticsApi::class])
interface FavoritesAnalyticsDependenciesComponent : FavoritesAnalyticsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * One parameter per listed dependency; Dagger needs every one to build the component.
         */
        fun create(
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            appAnalyticsApi: AppAnalyticsApi,
        ): FavoritesAnalyticsDependenciesComponent
    }
}
