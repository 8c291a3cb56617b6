/*
 * Builds the rate-us dialog's dependencies from five component APIs and one RateUsConfig. The
 * config is bound per call, so each dialog shown gets its own component carrying its own settings,
 * while everything else comes from the shared APIs.
 */
package com.calbelor.dependencies.impl

import com.calbelor.analytics.BaseAnalyticsApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.email.CoreFeedbackEmailApi
import com.calbelor.core.rateus.CoreRateUsApi
import com.calbelor.core.rateus.config.RateUsConfig
import com.calbelor.rateus.RateUsFeatureDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.BindsInstance
import dagger.Component

/**
 * Bridges the hotels side's components and one dialog's [RateUsConfig] to
 * [RateUsFeatureDependencies]; DaggerRateUsFeatureDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        ApplicationApi::class, BaseAnalyticsApi::class, CoreUtilsApi::class, CoreFeedbackEmailApi::class,
        CoreRateUsApi::class,
    ]
)
interface RateUsFeatureDependenciesComponent : RateUsFeatureDependencies {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: RateUsConfig,
            applicationApi: ApplicationApi,
            baseAnalyticsApi: BaseAnalyticsApi,
            coreUtilsApi: CoreUtilsApi,
            coreFeedbackEmailApi: CoreFeedbackEmailApi,
            coreRateUsApi: CoreRateUsApi,
        ): RateUsFeatureDependenciesComponent
    }
}
