/*
 * Lists what the filters screen's graph needs from outside itself: routing, build and device info,
 * the filters and search repositories, profile preferences, strings, distance formatting and Rx
 * schedulers.
 */
package com.calbelor.ui.screen.filters

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.navigation.AppRouter

/** What the filters screen's graph takes from the application, filters, profile, utils and SDK components. */
interface FiltersDependencies {
    fun appRouter(): AppRouter
    fun buildInfo(): BuildInfo
    fun deviceInfo(): DeviceInfo
    /**
     * The source of the Filters and Sort that FiltersModule provides; its filters must be set
     * before either is asked for.
     */
    fun filtersRepository(): FiltersRepository
    fun searchRepository(): SearchRepository
    fun profilePreferences(): ProfilePreferences
    fun stringProvider(): StringProvider
    fun distanceFormatter(): DistanceFormatter
    fun rxSchedulers(): RxSchedulers
}
