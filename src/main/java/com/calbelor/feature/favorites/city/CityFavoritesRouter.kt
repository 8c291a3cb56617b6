package com.calbelor.feature.favorites.city

import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator
import com.ixdelia.utils.DeviceInfo
import cyvatix.common.navigation.AppRouter

/** Leaves the city's favourites: back to the cities once the last hotel is removed. */
class CityFavoritesRouter @Suppress("UNUSED_PARAMETER") constructor(
    deviceInfo: DeviceInfo,
    externalNavigator: FavoritesFeatureExternalNavigator,
    private val appRouter: AppRouter,
) {

    fun back() {
        appRouter.back()
    }
}
