/*
 * Lists, one accessor per type, what the host app supplies to the favourites graph. The types
 * match those that the city screen's router and presenter take in their constructors.
 */
package com.calbelor.feature.favorites.di

import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter

/** What the favorites feature takes from the app (DaggerFavoritesFeatureComponent reads these). */
interface FavoritesFeatureDependencies {

    fun appRouter(): AppRouter

    fun buildInfo(): BuildInfo

    fun deviceInfo(): DeviceInfo

    /**
     * The city router's openHotel forwards its hotel id here.
     */
    fun externalNavigator(): FavoritesFeatureExternalNavigator

    fun favoritesRepository(): FavoritesRepository

    fun profilePreferences(): ProfilePreferences

    fun rxSchedulers(): RxSchedulers

    fun searchRepository(): SearchRepository

    fun stringProvider(): StringProvider
}
