/*
 * Builds the hotel map's markers and tracks which one is selected. observeMapItems turns each
 * change of the hotel into a list that starts with the hotel. The list goes on with the nearest
 * point of interest of each category, nearest first, each with a formatted distance, title and
 * badge icon. observeSelected merges the items picked through select with a default for the first
 * list. The default is the point of interest whose id matches the initial data, or else the first
 * item, which is the hotel. It is used only when nothing was picked before the first list arrived.
 */
package com.calbelor.ui.screen.hotel.map

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.calbelor.ui.utils.kotlin.badgeIcon
import com.calbelor.utils.DistanceFormatter
import com.calbelor.core.R
import com.ixdelia.utils.resources.StringProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The hotel map's markers: the hotel, then its nearest point of interest of each kind (nearest
 * first) with its distance in the profile's units; and which of them is selected (at first the
 * point of interest the map was opened for, else the hotel).
 */
class HotelMapInteractor @Suppress("UNUSED_PARAMETER") constructor(
    private val mapInitialData: HotelMapComponent.InitialData,
    hotelInitialData: HotelScreenInitialData,
    private val distanceFormatter: DistanceFormatter,
    filtersRepository: FiltersRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    hotelInfoRepository: HotelInfoRepository,
    poiZoneSelectorInteractor: PoiZoneSelectorInteractor,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
) {

    /**
     * Holds the last item picked. While it has no value, observeSelected falls back to the
     * default.
     */
    private val selectedRelay = BehaviorRelay.create<HotelMapView.MapItem>()

    /**
     * distinctUntilChanged on the hotel means offer changes that leave the hotel equal do not
     * rebuild the list. The unit system is read again at each rebuild, so a changed setting shows
     * only on the next hotel change.
     */
    fun observeMapItems(): Observable<List<HotelMapView.MapItem>> =
        hotelOffersRepository.getHotelDataWithFilteredOffers()
            .map { it.hotel }
            .distinctUntilChanged()
            .map { hotel ->
                val unitSystem = profilePreferences.unitSystem.get()
                // The list always holds the hotel, so items.first() in observeSelected has an
                // element. For example, an airport at 0.5 and a city centre at 1.2 give the order
                // hotel, airport, city centre. Scores are left null here.
                listOf(HotelMapView.MapItem.CurrentHotel(hotel)) + hotel.nearestPoisByCategory.values
                    .sortedBy { (_, distance) -> distance }
                    .map { (poi, distance) ->
                        HotelMapView.MapItem.Poi(
                            title = poi.name,
                            coordinates = poi.location,
                            categoryId = poi.category,
                            categoryTitle = stringProvider.poiCategoryTitle(poi.category),
                            scores = null,
                            distanceToHotel = distanceFormatter.formatShortWithFirstKmScaledToMeters(distance, unitSystem),
                            id = poi.id,
                            iconRes = DistanceTarget.SingleLocation.Poi(poi).badgeIcon(hotel.city.id),
                        )
                    }
            }

    /** The selected marker: the one picked last, else the map's first. */
    fun observeSelected(): Observable<HotelMapView.MapItem> =
        selectedRelay.hide().mergeWith(
            observeMapItems().take(1).filter { !selectedRelay.hasValue() }.map { items ->
                items.firstOrNull { it is HotelMapView.MapItem.Poi && it.id == mapInitialData.poiId } ?: items.first()
            }
        )

    /**
     * Any item may be picked. If the relay has a value before the first list arrives, the default
     * in observeSelected is skipped.
     */
    fun select(item: HotelMapView.MapItem) {
        selectedRelay.accept(item)
    }

    /**
     * Unknown category keys fall back to the general points-of-interest string, so every category
     * gets a title.
     */
    companion object {
        /** The name of a kind of point of interest; a kind without one is "points of interest". */
        fun StringProvider.poiCategoryTitle(category: String): String = getString(
            when (category) {
                "city_center" -> R.string.hl_poi_city_center
                "airport" -> R.string.hl_poi_airport
                "train_station" -> R.string.hl_poi_train_station
                "metro_station" -> R.string.hl_poi_metro_station
                "beach" -> R.string.hl_poi_beach
                "ski_lift" -> R.string.hl_poi_ski_lift
                "stadium" -> R.string.hl_poi_stadium
                "sight" -> R.string.hl_poi_sight
                else -> R.string.hl_pois
            }
        )
    }
}
