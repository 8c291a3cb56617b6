package ru.cyvatix.screen.region.ui

import cyvatix.common.navigation.AppRouter

/** Leaves the region choice screen once a region is chosen. */
class RegionRouter(private val appRouter: AppRouter) {

    fun close() = appRouter.back()
}
