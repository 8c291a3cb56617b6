/*
 * Dagger component that builds NetworkKeysModule from a token and host postfix given at init and
 * exposes the result as NetworkKeysApi through a static holder.
 */
package com.calbelor.api.di

import dagger.Component

@Component(modules = [NetworkKeysModule::class], dependencies = [NetworkKeysDependencies::class])
interface NetworkKeysComponent : NetworkKeysApi {

    @Component.Builder
    interface Builder {

        fun build(): NetworkKeysComponent

        fun networkKeysModule(module: NetworkKeysModule): Builder

        fun networkKeysDependencies(dependencies: NetworkKeysDependencies): Builder
    }

    companion object {
        lateinit var instance: NetworkKeysComponent

        /**
         * Null token or hostPostfix values are passed on unchanged to NetworkKeysModule.
         */
        fun init(token: String?, hostPostfix: String?, dependencies: NetworkKeysDependencies) {
            instance = DaggerNetworkKeysComponent.builder()
                .networkKeysModule(NetworkKeysModule(token, hostPostfix))
                .networkKeysDependencies(dependencies)
                .build()
        }

        /**
         * Throws UninitializedPropertyAccessException if init has not run.
         */
        fun get(): NetworkKeysApi = instance
    }
}
