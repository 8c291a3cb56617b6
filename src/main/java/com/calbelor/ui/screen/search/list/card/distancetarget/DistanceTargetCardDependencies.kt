/*
 * Lists what the distance card's graph needs from outside: search and filter repositories, profile
 * preferences, strings, distance formatting and Rx schedulers.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface DistanceTargetCardDependencies {
    fun searchRepository(): SearchRepository
    fun filtersRepository(): FiltersRepository
    fun profilePreferences(): ProfilePreferences
    fun stringProvider(): StringProvider
    fun distanceFormatter(): DistanceFormatter
    /**
     * The presenter binds card models on its ui() scheduler.
     */
    fun rxSchedulers(): RxSchedulers
}
