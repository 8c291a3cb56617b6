package com.calbelor.ui.screen.filters.amenities.room

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.amenities.AmenitiesFilterInteractor
import com.ixdelia.utils.resources.StringProvider

/** The row of its rooms' amenities. */
class RoomAmenitiesFilterInteractor(
    filters: Filters,
    @Suppress("UNUSED_PARAMETER") stringProvider: StringProvider,
    searchRepository: SearchRepository,
) : AmenitiesFilterInteractor(filters.roomAmenitiesFilter, searchRepository)
