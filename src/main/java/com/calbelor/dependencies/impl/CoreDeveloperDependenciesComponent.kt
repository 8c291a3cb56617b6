/*
 * Declares a component that supplies CoreDeveloperDependencies from the application API alone.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.developer.di.CoreDeveloperDependencies
import dagger.Component

/**
 * Bridges [ApplicationApi] to [CoreDeveloperDependencies]; DaggerCoreDeveloperDependenciesComponent
 * implements it.
 */
@Component(dependencies = [ApplicationApi::class])
interface CoreDeveloperDependenciesComponent : CoreDeveloperDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Needs only the application API, so it depends on no other core component being built
         * first.
         */
        fun create(applicationApi: ApplicationApi): CoreDeveloperDependenciesComponent
    }
}
