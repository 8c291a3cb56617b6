/*
 * Provides NetworkKeysDependencies from just the application and core utils components. The
 * factory takes both at once, so there is no partially set-up state.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkKeysDependencies
import com.calbelor.app.ApplicationApi
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the application and core utils components to [NetworkKeysDependencies];
 * DaggerNetworkKeysDependenciesComponent implements it.
 */
@Component(dependencies = [ApplicationApi::class, CoreUtilsApi::class])
interface NetworkKeysDependenciesComponent : NetworkKeysDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Both arguments are required; passing null fails immediately with NullPointerException.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
        ): NetworkKeysDependenciesComponent
    }
}
