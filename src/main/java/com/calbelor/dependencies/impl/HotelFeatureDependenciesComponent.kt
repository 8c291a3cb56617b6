/*
 * Declares a Dagger component whose inputs are seventeen component APIs and whose output is the
 * HotelFeatureDependencies interface it extends. Dagger answers each provision method of that
 * interface by calling the matching method on one of the instances passed to the factory. Callers
 * build it in one step through the factory's create, handing over every dependency. The component
 * adds no state of its own beyond those instances.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.analytics.search.SearchAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.api.di.NetworkKeysApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.filters.CoreFiltersApi
import com.calbelor.core.location.CoreLocationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.search.CoreSearchApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.ui.screen.hotel.di.HotelFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the hotels side's components to [HotelFeatureDependencies];
 * DaggerHotelFeatureDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, BaseAnalyticsApi::class, CoreAccountDataSyncApi::class,
        CoreDeveloperApi::class, CoreFavoritesApi::class, CoreFeedbackEmailApi::class, CoreFiltersApi::class,
        CoreLocationApi::class, CoreProfileApi::class, CoreSearchApi::class, CoreUtilsApi::class,
        FeatureNavigatorApi::class, CalbelorSdkApi::class, NetworkApi::class, NetworkKeysApi::class,
        SearchAnalyticsApi::class,
    ]
)
interface HotelFeatureDependenciesComponent : HotelFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Takes exactly one argument per listed dependency; adding a dependency to the annotation
         * without a parameter here breaks the build. Dagger checks each argument for null and
         * throws NullPointerException at the call.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreAccountDataSyncApi: CoreAccountDataSyncApi,
            coreDeveloperApi: CoreDeveloperApi,
            coreFavoritesApi: CoreFavoritesApi,
            coreFeedbackEmailApi: CoreFeedbackEmailApi,
            coreFiltersApi: CoreFiltersApi,
            coreLocationApi: CoreLocationApi,
            coreProfileApi: CoreProfileApi,
            coreSearchApi: CoreSearchApi,
            coreUtilsApi: CoreUtilsApi,
            featureNavigatorApi: FeatureNavigatorApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi,
            networkKeysApi: NetworkKeysApi,
            searchAnalyticsApi: SearchAnalyticsApi,
        ): HotelFeatureDependenciesComponent
    }
}
