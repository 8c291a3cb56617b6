package com.calbelor.feature.favorites.di

/** The favorites feature's ways out to other features: a favourite hotel's screen. */
interface FavoritesFeatureExternalNavigator {

    fun openHotel(hotelId: Int)
}
