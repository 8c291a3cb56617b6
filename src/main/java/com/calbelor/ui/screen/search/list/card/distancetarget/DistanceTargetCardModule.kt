/*
 * Supplies the distance card's interactor by binding the contract to DistanceTargetCardInteractor.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider

class DistanceTargetCardModule {

    /**
     * Makes a new interactor on each call from the repositories, preferences, strings and distance
     * formatter. It takes no schedulers, because the presenter handles them itself.
     */
    fun provideInteractor(
        searchRepository: SearchRepository,
        filtersRepository: FiltersRepository,
        profilePreferences: ProfilePreferences,
        stringProvider: StringProvider,
        distanceFormatter: DistanceFormatter,
    ): DistanceTargetCardContract.Interactor =
        DistanceTargetCardInteractor(searchRepository, filtersRepository, profilePreferences, stringProvider, distanceFormatter)
}
