package com.calbelor.ui.screen.map.poizone.selector

import com.calbelor.api.CalbelorApi
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.ixdelia.utils.resources.StringProvider

/**
 * The map's selector of POI zones, as the hotel map's graph provides it. No screen of this build
 * shows the selector on the hotel's map, so it holds only what its provider hands it.
 */
@Suppress("unused")
class PoiZoneSelectorInteractor(
    private val calbelorApi: CalbelorApi,
    private val hotelOffersRepository: HotelOffersRepository,
    private val stringProvider: StringProvider,
)
