package ru.cyvatix.screen.pricechart

import cyvatix.common.navigation.AppRouter

/** The chart is opened over the searching screen; a search started from it goes back there. */
class PriceChartRouter(private val appRouter: AppRouter) {

    fun openSearching() {
        appRouter.back()
    }
}
