/*
 * Assembles the nested search form's dependencies from nine component APIs plus
 * SearchFormFeatureModule, which supplies the form's starting SearchParams. A builder is used so
 * the module instance, which carries per-form data, can be passed alongside the APIs. Each form
 * opened therefore gets its own component.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.db.api.CoreDatabaseApi
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.searchform.nested.SearchFormFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the hotels side's components and the form's initial params to
 * [SearchFormFeatureDependencies]; DaggerSearchFormFeatureDependenciesComponent implements it.
 */
@Component(
    modules = [SearchFormFeatureModule::class],
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, CoreDatabaseApi::class, CoreLocationApi::class,
        CoreProfileApi::class, CoreUtilsApi::class, FeatureNavigatorApi::class, CalbelorSdkApi::class,
        NetworkApi::class,
    ]
)
interface SearchFormFeatureDependenciesComponent : SearchFormFeatureDependencies {

    /**
     * Every setter, including the module's, must be called before build; a missing one makes build
     * throw IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        fun appAnalyticsApi(appAnalyticsApi: AppAnalyticsApi): Builder
        fun applicationApi(applicationApi: ApplicationApi): Builder
        fun coreDatabaseApi(coreDatabaseApi: CoreDatabaseApi): Builder
        fun coreLocationApi(coreLocationApi: CoreLocationApi): Builder
        fun coreProfileApi(coreProfileApi: CoreProfileApi): Builder
        fun coreUtilsApi(coreUtilsApi: CoreUtilsApi): Builder
        fun featureNavigatorApi(featureNavigatorApi: FeatureNavigatorApi): Builder
        fun calbelorSdkApi(calbelorSdkApi: CalbelorSdkApi): Builder
        fun networkApi(networkApi: NetworkApi): Builder
        /**
         * The module takes a constructor argument, so Dagger cannot create it itself and this
         * setter is required. SearchFormFeatureModule(null) is accepted and makes the provided
         * params null.
         */
        fun searchFormFeatureModule(searchFormFeatureModule: SearchFormFeatureModule): Builder
        /**
         * Returns a fresh component; nothing is cached across builds.
         */
        fun build(): SearchFormFeatureDependenciesComponent
    }
}
