package com.calbelor.sdk.di

import com.calbelor.sdk.CalbelorSdkApi
import dagger.Component
import javax.inject.Singleton

/**
 * The hotels SDK, built once by [init] right after the network component. The module's objects are
 * kept one per component; the dependencies are read through on each use.
 */
@Singleton
@Component(modules = [CalbelorSdkModule::class], dependencies = [CalbelorSdkDependencies::class])
interface CalbelorSdkComponent : CalbelorSdkApi {

    @Component.Builder
    interface Builder {

        fun calbelorSdkDependencies(calbelorSdkDependencies: CalbelorSdkDependencies): Builder

        fun calbelorSdkModule(calbelorSdkModule: CalbelorSdkModule): Builder

        fun build(): CalbelorSdkComponent
    }

    companion object {
        private lateinit var instance: CalbelorSdkComponent

        /** Calling it again replaces the component and every repository it holds. */
        fun init(dependencies: CalbelorSdkDependencies, calbelorSdkModule: CalbelorSdkModule) {
            instance = DaggerCalbelorSdkComponent.builder()
                .calbelorSdkDependencies(dependencies)
                .calbelorSdkModule(calbelorSdkModule)
                .build()
        }

        /** Throws if [init] has not run yet. */
        fun get(): CalbelorSdkApi = instance
    }
}
