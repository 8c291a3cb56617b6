package com.calbelor.feature.favorites

import com.calbelor.core.favorites.repo.FavoriteCity

/** A city card of the favourites screen: the city and how many favourite hotels it has. */
data class FavoriteCityItem(val favoriteCity: FavoriteCity) {

    val city get() = favoriteCity.city

    val hotelsCount get() = favoriteCity.hotels.size
}
