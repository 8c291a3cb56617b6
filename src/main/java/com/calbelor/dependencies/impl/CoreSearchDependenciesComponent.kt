/*
 * Declares the module-free component behind CoreSearchDependencies, drawing on the application,
 * profile, utils and SDK APIs.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.profile.CoreProfileApi
import com.calbelor.core.search.di.CoreSearchDependencies
import com.calbelor.sdk.CalbelorSdkApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the application, profile, utils and SDK APIs to [CoreSearchDependencies];
 * DaggerCoreSearchDependenciesComponent implements it.
 */
@Component(
    dependencies = [
        ApplicationApi::class,
        CoreProfileApi::class,
        CoreUtilsApi::class,
        CalbelorSdkApi::class,
    ]
)
interface CoreSearchDependenciesComponent : CoreSearchDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Requires the SDK API. The SDK component itself needs the network API, so both must exist
         * before search is assembled.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreProfileApi: CoreProfileApi,
            coreUtilsApi: CoreUtilsApi,
            calbelorSdkApi: CalbelorSdkApi,
        ): CoreSearchDependenciesComponent
    }
}
