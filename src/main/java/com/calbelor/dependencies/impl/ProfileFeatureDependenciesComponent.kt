/*
 * Assembles the profile feature's dependencies from thirteen component APIs, including the auth
 * and rate-us APIs that the hotel component does not take. Dagger answers each
 * ProfileFeatureDependencies method by delegating to whichever listed API exposes that type. With
 * no modules, anything not exposed there or by an @Inject constructor cannot be bound.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.analytics.app.AppAnalyticsApi
import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.account.sync.api.CoreAccountDataSyncApi
import com.calbelor.core.auth.CoreAuthApi
import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.rateus.CoreRateUsApi
import com.calbelor.dependencies.navigator.FeatureNavigatorApi
import com.calbelor.feature.profile.di.ProfileFeatureDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the hotels side's components to [ProfileFeatureDependencies];
 * DaggerProfileFeatureDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        AppAnalyticsApi::class, ApplicationApi::class, BaseAnalyticsApi::class, CoreAccountDataSyncApi::class,
        CoreAuthApi::class, CoreDeveloperApi::class, CoreFeedbackEmailApi::class, CoreProfileApi::class,
        CoreRateUsApi::class, CoreUtilsApi::class, FeatureNavigatorApi::class, CalbelorSdkApi::class,
        NetworkApi::class,
    ]
)
/**
 * If two listed APIs expose the same type, Dagger reports a duplicate binding. Each provided type
 * must therefore come from one API only.
 */
interface ProfileFeatureDependenciesComponent : ProfileFeatureDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Parameter order is free, but each listed dependency needs exactly one parameter of its
         * type.
         */
        fun create(
            appAnalyticsApi: AppAnalyticsApi,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreAccountDataSyncApi: CoreAccountDataSyncApi,
            coreAuthApi: CoreAuthApi,
            coreDeveloperApi: CoreDeveloperApi,
            coreFeedbackEmailApi: CoreFeedbackEmailApi,
            coreProfileApi: CoreProfileApi,
            coreRateUsApi: CoreRateUsApi,
            coreUtilsApi: CoreUtilsApi,
            featureNavigatorApi: FeatureNavigatorApi,
            calbelorSdkApi: CalbelorSdkApi,
            networkApi: NetworkApi,
        ): ProfileFeatureDependenciesComponent
    }
}
