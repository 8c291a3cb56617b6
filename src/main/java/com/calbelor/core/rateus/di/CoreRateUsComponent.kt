/*
 * Dagger component that exposes CoreRateUsApi, built from CoreRateUsDependencies and held in a
 * companion singleton. init must run before get, because reading the lateinit instance earlier
 * throws UninitializedPropertyAccessException. A second init replaces the instance.
 */
package com.calbelor.core.rateus.di

import com.calbelor.core.rateus.CoreRateUsApi
import dagger.Component

@Component(dependencies = [CoreRateUsDependencies::class])
interface CoreRateUsComponent : CoreRateUsApi {

    companion object {

        private lateinit var instance: CoreRateUsApi

        fun init(dependencies: CoreRateUsDependencies) {
            instance = DaggerCoreRateUsComponent.factory().create(dependencies)
        }

        fun get(): CoreRateUsApi = instance
    }

    @Component.Factory
    interface Factory {
        fun create(dependencies: CoreRateUsDependencies): CoreRateUsComponent
    }
}
