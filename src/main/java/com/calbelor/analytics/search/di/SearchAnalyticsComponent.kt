/*
 * Dagger component that turns SearchAnalyticsDependencies into the SearchAnalyticsApi and keeps it
 * in a static holder; init must run before get.
 */
package com.calbelor.analytics.search.di

import com.calbelor.analytics.search.SearchAnalyticsApi
import dagger.Component

@Component(dependencies = [SearchAnalyticsDependencies::class])
interface SearchAnalyticsComponent : SearchAnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: SearchAnalyticsDependencies): SearchAnalyticsComponent
    }

    companion object {
        /**
         * Reading this before init throws UninitializedPropertyAccessException, and calling init
         * again replaces the held component.
         */
        lateinit var instance: SearchAnalyticsComponent

        fun init(dependencies: SearchAnalyticsDependencies) {
            instance = DaggerSearchAnalyticsComponent.factory().create(dependencies)
        }

        fun get(): SearchAnalyticsApi = instance
    }
}
