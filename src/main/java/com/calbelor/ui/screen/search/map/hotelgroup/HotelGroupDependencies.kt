/*
 * Declares the values a hotel group's graph takes from the results map's graph, as properties for
 * the component factory to read. Of these, HotelGroupPresenter reads only searchParams,
 * profilePreferences and router; the rest reach its constructor unread.
 */
package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.search.SearchRouter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers

/** What a hotel group's graph takes from the results map's. */
interface HotelGroupDependencies {
    val searchAnalyticsInteractor: SearchAnalyticsInteractor
    val buildInfo: BuildInfo
    val favoritesRepository: FavoritesRepository
    val searchRepository: SearchRepository
    val filtersRepository: FiltersRepository

    /** The params of the search whose results the group comes from. */
    val searchParams: SearchParams
    /**
     * Read when the list is bound, for the unit system and whether prices show for the stay or per
     * night.
     */
    val profilePreferences: ProfilePreferences
    /**
     * Taps on a group's hotel open the hotel through this router.
     */
    val router: SearchRouter
    val rxSchedulers: RxSchedulers
    val appAnalyticsData: AppAnalyticsData
    val favoritesAnalytics: FavoritesAnalytics
}
