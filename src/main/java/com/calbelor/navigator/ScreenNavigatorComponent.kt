package com.calbelor.navigator

/**
 * Holds the [ScreenNavigatorApi] that FeatureNavigatorComponent reads. Set by init, which
 * CalbelorDependencies calls last.
 */
interface ScreenNavigatorComponent : ScreenNavigatorApi {

    companion object {
        private lateinit var instance: ScreenNavigatorComponent

        fun init() {
            // area hotels-search: deps (the navigators have no calls yet)
            instance = object : ScreenNavigatorComponent {
                private val hotelScreenNavigator = object : HotelScreenNavigator {}
                private val searchFormScreenNavigator = object : SearchFormScreenNavigator {}
                override fun hotelScreenNavigator() = hotelScreenNavigator
                override fun searchFormScreenNavigator() = searchFormScreenNavigator
            }
        }

        fun get(): ScreenNavigatorApi = instance
    }
}
