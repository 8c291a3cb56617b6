/*
 * Builds the location part from the offers stream and keeps the latest result in
 * hotelLocationModel. Each emission is reduced to its hotel, and a hotel equal to the previous one
 * is skipped. A new hotel gets its point, its address and its nearest point per category, sorted
 * by distance, with each distance formatted in the profile's unit system. The subscription runs
 * from init until this component is destroyed, and an error is logged and ends it.
 */
package com.calbelor.ui.screen.hotel.main.segment.location

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.ui.screen.hotel.main.segment.location.poi.DistancePoiItemViewModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.utils.kotlin.badgeIcon
import com.calbelor.utils.CompositeDisposableComponent
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import timber.log.Timber

/**
 * The hotel's location part: its point and address, and its nearest points of interest (one of
 * each kind, nearest first) with their distance in the profile's units.
 */
class HotelLocationInteractor @Suppress("UNUSED_PARAMETER") constructor(
    private val distanceFormatter: DistanceFormatter,
    filtersRepository: FiltersRepository,
    hotelOffersRepository: HotelOffersRepository,
    hotelInfoRepository: HotelInfoRepository,
    initialData: HotelScreenInitialData,
    lastKnownLocationProvider: LastKnownLocationProvider,
    nearestLocationsProvider: NearestLocationsProvider,
    private val profilePreferences: ProfilePreferences,
    stringProvider: StringProvider,
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    val hotelLocationModel: BehaviorRelay<HotelLocationModel> = BehaviorRelay.create()

    init {
        // Because equal hotels are skipped, new offers for the same hotel don't rebuild the model.
        // A change of unit system therefore shows only when the next different hotel arrives.
        hotelOffersRepository.getHotelDataWithFilteredOffers()
            .map { it.hotel }
            .distinctUntilChanged()
            .map { hotel ->
                val unitSystem = profilePreferences.unitSystem.get()
                // The cast widens Content so the stream's type matches the relay. Sorting uses the
                // distance in each value's pair, so distances of 800 and 300 list the 300 point
                // first, and points at equal distances keep their map order.
                HotelLocationModel.Content(
                    location = hotel.location,
                    address = hotel.address,
                    pois = hotel.nearestPoisByCategory.values
                        .sortedBy { (_, distance) -> distance }
                        .map { (poi, distance) ->
                            DistancePoiItemViewModel(
                                DistanceTarget.SingleLocation.Poi(poi).badgeIcon(hotel.city.id),
                                poi.name,
                                distanceFormatter.formatShortWithFirstKmScaledToMeters(distance, unitSystem),
                            )
                        },
                ) as HotelLocationModel
            }
            .subscribe(hotelLocationModel::accept, Timber::w)
            .keepUntilDestroy()
    }
}
