package com.calbelor.core.location.di

import com.calbelor.core.location.CoreLocationApi
import dagger.Component

/**
 * The hotels side's location graph, built once by [init] from [CoreLocationDependencies].
 */
@Component(dependencies = [CoreLocationDependencies::class])
interface CoreLocationComponent : CoreLocationApi {

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreLocationDependencies): CoreLocationComponent
    }

    companion object {
        private lateinit var instance: CoreLocationComponent

        /** A second call replaces the component. */
        fun init(dependencies: CoreLocationDependencies) {
            instance = DaggerCoreLocationComponent.factory().create(dependencies)
        }

        /** Throws UninitializedPropertyAccessException until [init] has run. */
        fun get(): CoreLocationApi = instance
    }
}
