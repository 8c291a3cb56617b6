/*
 * Declares a component that supplies CoreRateUsDependencies from the application API alone, with
 * no modules.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.rateus.di.CoreRateUsDependencies
import dagger.Component

/**
 * Bridges [ApplicationApi] to [CoreRateUsDependencies]; DaggerCoreRateUsDependenciesComponent
 * implements it.
 */
@Component(dependencies = [ApplicationApi::class])
interface CoreRateUsDependenciesComponent : CoreRateUsDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Taking only the application API, rate-us has no ordering tie to the other core
         * components.
         */
        fun create(applicationApi: ApplicationApi): CoreRateUsDependenciesComponent
    }
}
