package com.calbelor.feature.favorites.city

import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator
import com.ixdelia.utils.DeviceInfo
import cyvatix.common.navigation.AppRouter

/** Leaves the city's favourites: a hotel's screen, or back to the cities once the last hotel is removed. */
class CityFavoritesRouter @Suppress("UNUSED_PARAMETER") constructor(
    deviceInfo: DeviceInfo,
    private val externalNavigator: FavoritesFeatureExternalNavigator,
    private val appRouter: AppRouter,
) {

    fun openHotel(hotelId: Int) {
        externalNavigator.openHotel(hotelId)
    }

    fun back() {
        appRouter.back()
    }
}
