/*
 * Declares a module-less component that satisfies CalbelorSdkDependencies by reading from three
 * upstream APIs, each passed in through the factory.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.sdk.di.CalbelorSdkDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the application, utils and network APIs to [CalbelorSdkDependencies];
 * DaggerCalbelorSdkDependenciesComponent implements it.
 */
@Component(dependencies = [ApplicationApi::class, CoreUtilsApi::class, NetworkApi::class])
interface CalbelorSdkDependenciesComponent : CalbelorSdkDependencies {

    @Component.Factory
    interface Factory {
        /**
         * All three APIs must already exist, so this component can be created only after the
         * application, utils and network components.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            networkApi: NetworkApi,
        ): CalbelorSdkDependenciesComponent
    }
}
