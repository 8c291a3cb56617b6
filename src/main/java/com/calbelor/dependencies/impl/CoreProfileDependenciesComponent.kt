/*
 * Declares a component that feeds CoreProfileDependencies from the application API only.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.core.profile.di.CoreProfileDependencies
import dagger.Component

/**
 * Bridges [ApplicationApi] to [CoreProfileDependencies]; DaggerCoreProfileDependenciesComponent
 * implements it.
 */
@Component(dependencies = [ApplicationApi::class])
interface CoreProfileDependenciesComponent : CoreProfileDependencies {

    @Component.Factory
    interface Factory {
        /**
         * Profile needs nothing beyond the application API. This lets the profile component come
         * before the database, search, filters and app analytics components that take
         * CoreProfileApi.
         */
        fun create(applicationApi: ApplicationApi): CoreProfileDependenciesComponent
    }
}
