/*
 * Declares a module-free component that satisfies CoreLocationDependencies from the application,
 * utils and network APIs.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.NetworkApi
import com.calbelor.app.ApplicationApi
import com.calbelor.core.location.di.CoreLocationDependencies
import com.calbelor.utils.di.CoreUtilsApi
import dagger.Component

/**
 * Bridges the application, utils and network components to [CoreLocationDependencies];
 * DaggerCoreLocationDependenciesComponent implements it.
 */
@Component(dependencies = [ApplicationApi::class, CoreUtilsApi::class, NetworkApi::class])
interface CoreLocationDependenciesComponent : CoreLocationDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Takes the same three APIs, in the same order, as the SDK dependencies component, so both
         * can be built from one set of upstream components.
         */
        fun create(
            applicationApi: ApplicationApi,
            coreUtilsApi: CoreUtilsApi,
            networkApi: NetworkApi,
        ): CoreLocationDependenciesComponent
    }
}
