package com.calbelor.dependencies.navigator

import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.navigator.HotelScreenNavigator
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.hotel.main.HotelFragment
import cyvatix.common.navigation.AppRouter

/**
 * The hotel screen over the current tab; closing it goes back, and "search"
 * from it goes to the hotels search form's tab.
 */
class HotelScreenNavigatorImpl(private val appRouter: () -> AppRouter) : HotelScreenNavigator {

    override fun openHotel(initialData: HotelScreenInitialData) {
        val router = appRouter()
        router.openScreen(
            HotelFragment.create(initialData, object : HotelExternalRouter {
                override fun closeHotel() = router.back()

                override fun openSearchForm() = router.switchTab(HotelsTab)
            })
        )
    }
}
