/*
 * Dagger component for the search module, built from CoreSearchDependencies and held in a
 * companion singleton. init must run before get, because reading the lateinit instance earlier
 * throws. get hands the component out only as CoreSearchApi.
 */
package com.calbelor.core.search.di

import com.calbelor.core.search.CoreSearchApi
import dagger.Component

@Component(dependencies = [CoreSearchDependencies::class])
interface CoreSearchComponent : CoreSearchApi {

    companion object {

        private lateinit var instance: CoreSearchComponent

        fun init(dependencies: CoreSearchDependencies) {
            instance = DaggerCoreSearchComponent.factory().create(dependencies)
        }

        fun get(): CoreSearchApi = instance
    }

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreSearchDependencies): CoreSearchComponent
    }
}
