/*
 * Builds the filters analytics Dagger component through its factory and caches it, and get()
 * returns that single cached instance as FiltersAnalyticsApi.
 */
package com.calbelor.analytics.filters.di

import com.calbelor.analytics.filters.FiltersAnalyticsApi
import dagger.Component

@FiltersAnalyticsScope
@Component(dependencies = [FiltersAnalyticsDependencies::class])
interface FiltersAnalyticsComponent : FiltersAnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: FiltersAnalyticsDependencies): FiltersAnalyticsComponent
    }

    companion object {
        fun init(dependencies: FiltersAnalyticsDependencies) {
            instance = DaggerFiltersAnalyticsComponent.factory().create(dependencies)
        }

        fun get(): FiltersAnalyticsApi = instance

        /**
         * Each init call replaces the stored component.
         */
        lateinit var instance: FiltersAnalyticsComponent
    }
}
