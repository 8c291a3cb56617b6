/*
 * Declares a component that supplies CoreUtilsDependencies from the application API alone.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.utils.di.CoreUtilsDependencies
import dagger.Component

/**
 * Bridges [ApplicationApi] to [CoreUtilsDependencies]; DaggerCoreUtilsDependenciesComponent
 * implements it.
 */
@Component(dependencies = [ApplicationApi::class])
interface CoreUtilsDependenciesComponent : CoreUtilsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Utils needs only the application API, so it can be made before the SDK, database,
         * location, favorites, filters and search components that take CoreUtilsApi.
         */
        fun create(applicationApi: ApplicationApi): CoreUtilsDependenciesComponent
    }
}
