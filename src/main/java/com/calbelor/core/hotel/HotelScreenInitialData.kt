package com.calbelor.core.hotel

/**
 * What a hotel's screen is opened with: the hotel's id, where it was opened from ([source]) and
 * the photo its card showed ([photoPosition]).
 */
data class HotelScreenInitialData(
    val hotelId: Int,
    val source: HotelSource = HotelSource.Results.List,
    val photoPosition: Int = 0,
)
