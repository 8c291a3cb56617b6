/*
 * Keeps one process-wide ScreenNavigatorApi in a companion field: init builds it and get returns
 * it. Calling get before init throws UninitializedPropertyAccessException, and a second init
 * replaces the held instance.
 */
package com.calbelor.navigator

import com.calbelor.dependencies.hotelFeatureDependencies
import com.calbelor.dependencies.navigator.HotelScreenNavigatorImpl

/**
 * Holds the [ScreenNavigatorApi] that FeatureNavigatorComponent reads. Set by init, which
 * CalbelorDependencies calls last.
 */
interface ScreenNavigatorComponent : ScreenNavigatorApi {

    companion object {
        private lateinit var instance: ScreenNavigatorComponent

        fun init() {
            instance = object : ScreenNavigatorComponent {
                // The router is handed over as a lambda, so hotelFeatureDependencies() is read
                // when the lambda runs rather than here.
                private val hotelScreenNavigator = HotelScreenNavigatorImpl { hotelFeatureDependencies().appRouter() }
                // An empty object suffices because the interface declares no members.
                private val searchFormScreenNavigator = object : SearchFormScreenNavigator {}
                override fun hotelScreenNavigator() = hotelScreenNavigator
                override fun searchFormScreenNavigator() = searchFormScreenNavigator
            }
        }

        fun get(): ScreenNavigatorApi = instance
    }
}
