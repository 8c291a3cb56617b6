/*
 * Turns the favourites feature's request to open a hotel into a call on the hotel screen
 * navigator, tagged with the favourites source.
 */
package com.calbelor.dependencies.navigator

import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator
import com.calbelor.navigator.HotelScreenNavigator
import com.calbelor.navigator.SearchFormScreenNavigator

/** The favorites feature's ways out: the hotel screen and the search form. */
class FavoritesFeatureNavigatorImpl(
    private val hotelScreenNavigator: HotelScreenNavigator,
    @Suppress("unused") private val searchFormScreenNavigator: SearchFormScreenNavigator,
) : FavoritesFeatureExternalNavigator {

    override fun openHotel(hotelId: Int) {
        // Wraps the bare id in the hotel screen's initial data, together with
        // HotelSource.Favorites as the source.
        hotelScreenNavigator.openHotel(HotelScreenInitialData(hotelId, HotelSource.Favorites))
    }
}
