package com.calbelor.navigator

import com.calbelor.core.hotel.HotelScreenInitialData

/** Opens the hotel screen for other features (a favourite hotel's tap). */
interface HotelScreenNavigator {

    fun openHotel(initialData: HotelScreenInitialData)
}
