package com.calbelor.navigator

/**
 * Holds the [ScreenNavigatorApi] that FeatureNavigatorComponent reads. Set by init, which
 * CalbelorDependencies calls last.
 */
interface ScreenNavigatorComponent : ScreenNavigatorApi {

    companion object {
        private lateinit var instance: ScreenNavigatorComponent

        fun init() {
            instance = object : ScreenNavigatorComponent {}
        }

        fun get(): ScreenNavigatorApi = instance
    }
}
