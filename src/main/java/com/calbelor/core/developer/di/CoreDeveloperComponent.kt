/*
 * Declares the component for developer settings and keeps a single instance in its companion
 * object. init builds that instance through DaggerCoreDeveloperComponent's factory from the
 * dependencies and the availability object; get returns whichever instance was built last.
 */
package com.calbelor.core.developer.di

import com.calbelor.core.developer.CoreDeveloperApi
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [CoreDeveloperDependencies::class])
interface CoreDeveloperComponent : CoreDeveloperApi {

    @Component.Factory
    interface Factory {
        /**
         * The factory rejects null for either argument.
         */
        fun create(
            dependencies: CoreDeveloperDependencies,
            @BindsInstance developerFeatureAvailability: DeveloperFeatureAvailability
        ): CoreDeveloperComponent
    }

    companion object {
        private lateinit var instance: CoreDeveloperComponent

        /** Calling it again replaces the component; get throws until init has run. */
        fun init(dependencies: CoreDeveloperDependencies, developerFeatureAvailability: DeveloperFeatureAvailability) {
            instance = DaggerCoreDeveloperComponent.factory().create(dependencies, developerFeatureAvailability)
        }

        fun get(): CoreDeveloperApi = instance
    }
}
