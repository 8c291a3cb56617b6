/*
 * Turns the hotel's nearest points of interest into the sheet's flat row list plus a total count,
 * and rebuilds only when the hotel object changes. The expanded set is private state:
 * toggleExpanded flips it, and the mapping reads it when it runs. A toggle alone causes no
 * emission, so a caller has to subscribe again to see it, as PoiScoresPresenter does.
 */
package com.calbelor.ui.screen.hotel.map.poi

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.hotel.map.HotelMapInteractor.Companion.poiCategoryTitle
import com.calbelor.ui.screen.hotel.map.HotelMapView
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable

/**
 * The points of interest near the hotel grouped by kind, nearest kind first: a kind shows its
 * [COLLAPSED_COUNT] nearest points until it is expanded ([toggleExpanded]), with a footer when it
 * has more.
 */
class PoiScoresInteractor @Suppress("UNUSED_PARAMETER") constructor(
    private val distanceFormatter: DistanceFormatter,
    private val hotelOffersRepository: HotelOffersRepository,
    hotelInfoRepository: HotelInfoRepository,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
) {

    data class Header(val categoryId: String, val title: String)

    data class ShowMoreFooter(val categoryId: String, val expanded: Boolean)

    private val expanded = HashSet<String>()

    fun toggleExpanded(categoryId: String) {
        /**
         * remove returns false when the id was absent, so one call adds the id and the next call
         * removes it.
         */
        if (!expanded.remove(categoryId)) expanded.add(categoryId)
    }

    /** The sheet's rows and the number of points. */
    fun observeItems(): Observable<Pair<List<Any>, Int>> =
        hotelOffersRepository.getHotelDataWithFilteredOffers().map { it.hotel }.distinctUntilChanged().map { hotel ->
            val unitSystem = profilePreferences.unitSystem.get()
            // Sorting by distance before groupBy orders the kinds by their nearest point, and each
            // kind's points nearest first. For example, cafe 300, park 120 and cafe 500 give park
            // first, then cafe with 300 before 500.
            val byCategory = hotel.nearestPoisByCategory.values.sortedBy { it.second }.groupBy { it.first.category }
            val items = byCategory.flatMap { (category, pois) ->
                val shown = if (category in expanded) pois else pois.take(COLLAPSED_COUNT)
                listOf<Any>(Header(category, stringProvider.poiCategoryTitle(category))) +
                    shown.map { (poi, distance) ->
                        HotelMapView.MapItem.Poi(
                            poi.name, poi.location, category, stringProvider.poiCategoryTitle(category), null,
                            distanceFormatter.formatShortWithFirstKmScaledToMeters(distance, unitSystem), poi.id,
                        )
                    } +
                    listOfNotNull(ShowMoreFooter(category, category in expanded).takeIf { pois.size > COLLAPSED_COUNT })
            }
            // The count covers every point, hidden ones included. A collapsed kind with 5 points
            // shows 3 rows plus a footer, yet adds 5 to the count.
            items to byCategory.values.sumOf { it.size }
        }

    companion object {
        const val COLLAPSED_COUNT = 3
    }
}
