package com.calbelor.core.hotel

/** What a hotel's screen is opened with: the hotel's id. */
data class HotelScreenInitialData(
    val hotelId: Int,
)
