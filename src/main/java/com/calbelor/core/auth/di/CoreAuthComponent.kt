/*
 * Dagger component for core auth, built with an AuthFeatureAvailability that the caller supplies
 * and kept in a static field. Calling get before init throws, because the lateinit field is still
 * unset.
 */
package com.calbelor.core.auth.di

import com.calbelor.core.auth.CoreAuthApi
import com.calbelor.core.auth.feature.AuthFeatureAvailability
import dagger.BindsInstance
import dagger.Component

@Component
interface CoreAuthComponent : CoreAuthApi {

    @Component.Builder
    interface Builder {

        /**
         * The object passed here becomes injectable inside the component without any module
         * providing it.
         */
        @BindsInstance
        fun bindAuthFeatureAvailability(impl: AuthFeatureAvailability): Builder

        fun build(): CoreAuthComponent
    }

    companion object {
        private lateinit var instance: CoreAuthComponent

        fun init(authAvailability: AuthFeatureAvailability) {
            instance = DaggerCoreAuthComponent.builder()
                .bindAuthFeatureAvailability(authAvailability)
                .build()
        }

        fun get(): CoreAuthComponent = instance
    }
}
