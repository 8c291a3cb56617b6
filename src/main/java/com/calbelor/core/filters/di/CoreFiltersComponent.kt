/*
 * Builds the filters API's Dagger component from the app's dependencies and holds one instance;
 * init must run before get, or the lateinit instance throws.
 */
package com.calbelor.core.filters.di

import com.calbelor.core.filters.CoreFiltersApi
import dagger.Component

@Component(dependencies = [CoreFiltersDependencies::class])
interface CoreFiltersComponent : CoreFiltersApi {

    companion object {

        private lateinit var instance: CoreFiltersComponent

        /**
         * Calling this again replaces the instance, so later get calls return a new component with
         * its own filters repository.
         */
        fun init(dependencies: CoreFiltersDependencies) {
            instance = DaggerCoreFiltersComponent.factory().create(dependencies)
        }

        fun get(): CoreFiltersApi = instance
    }

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreFiltersDependencies): CoreFiltersComponent
    }
}
