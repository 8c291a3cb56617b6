package com.calbelor.core.filters.di

import android.app.Application
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What [CoreFiltersComponent] needs from the application, developer, favorites, profile, utils
 * and SDK components.
 */
interface CoreFiltersDependencies {

    fun application(): Application

    fun developerPreferences(): DeveloperPreferences

    fun favoritesRepository(): FavoritesRepository

    fun featureFlagsRepository(): FeatureFlagsRepository

    fun profilePreferences(): ProfilePreferences

    /** Values of the app's main remote config. */
    fun remoteConfigRepository(): HlRemoteConfigRepository

    /** The same values read from the standalone (Flagr) config. */
    fun flagrRemoteConfigRepository(): HlRemoteConfigRepository

    fun rxSchedulers(): RxSchedulers

    fun searchRepository(): SearchRepository
}
