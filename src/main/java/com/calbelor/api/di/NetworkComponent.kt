/*
 * Dagger component built from NetworkDependencies and a NetworkModule supplied by the caller. It
 * is exposed as NetworkApi through a static holder that init fills once before any get.
 */
package com.calbelor.api.di

import dagger.Component

@Component(dependencies = [NetworkDependencies::class], modules = [NetworkModule::class])
interface NetworkComponent : NetworkApi {

    /**
     * NetworkModule takes constructor arguments, so Dagger cannot create it and both setters are
     * needed before build.
     */
    @Component.Builder
    interface Builder {
        fun build(): NetworkComponent

        fun networkDependencies(dependencies: NetworkDependencies): Builder

        fun networkModule(module: NetworkModule): Builder
    }

    companion object {
        /**
         * Accessing it through get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: NetworkComponent

        fun init(
            dependencies: NetworkDependencies,
            networkModule: NetworkModule
        ) {
            instance = DaggerNetworkComponent.builder()
                .networkDependencies(dependencies)
                .networkModule(networkModule)
                .build()
        }

        fun get(): NetworkApi {
            return instance
        }
    }
}
