package com.calbelor.core.db.api.model

import com.calbelor.api.model.Hotel
import com.calbelor.sdk.model.SearchParams

/** A favourite [hotel] with the search params its city's favourites are searched with. */
data class FavoriteHotel(
    val hotel: Hotel,
    val searchParams: SearchParams?,
)
