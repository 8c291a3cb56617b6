package com.calbelor.ui.screen.filters.amenities.hotel

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.amenities.AmenitiesFilterInteractor
import com.ixdelia.utils.resources.StringProvider

/** The row of the hotel's own amenities. */
class HotelAmenitiesFilterInteractor(
    filters: Filters,
    @Suppress("UNUSED_PARAMETER") stringProvider: StringProvider,
    searchRepository: SearchRepository,
) : AmenitiesFilterInteractor(filters.hotelAmenitiesFilter, searchRepository)
