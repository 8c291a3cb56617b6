package com.calbelor.analytics.app.di

import com.calbelor.analytics.app.AppAnalyticsApi
import dagger.Component

/**
 * App-level analytics of the hotels side, built once by [init] after base analytics, profile and
 * network keys.
 */
@Component(modules = [AppAnalyticsModule::class], dependencies = [AppAnalyticsDependencies::class])
interface AppAnalyticsComponent : AppAnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: AppAnalyticsDependencies): AppAnalyticsComponent
    }

    companion object {
        /**
         * Set by init; calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppAnalyticsComponent

        fun init(dependencies: AppAnalyticsDependencies) {
            // Each call builds a new component and replaces the previous instance.
            instance = DaggerAppAnalyticsComponent.factory().create(dependencies)
        }

        fun get(): AppAnalyticsApi = instance
    }
}
