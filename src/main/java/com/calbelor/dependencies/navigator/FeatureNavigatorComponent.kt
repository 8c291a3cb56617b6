/*
 * Keeps one process-wide Dagger-built FeatureNavigatorComponent wired to the screen navigator's
 * API. init must run before get, because reading the lateinit instance while it is unset throws.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.navigator.ScreenNavigatorApi
import com.calbelor.navigator.ScreenNavigatorComponent

interface FeatureNavigatorComponent : FeatureNavigatorApi {

    interface Factory {
        fun create(screenNavigatorApi: ScreenNavigatorApi): FeatureNavigatorComponent
    }

    companion object {

        lateinit var instance: FeatureNavigatorComponent

        fun init() {
            instance = DaggerFeatureNavigatorComponent.factory()
                .create(ScreenNavigatorComponent.get())
        }

        fun get(): FeatureNavigatorApi = instance
    }
}
