package com.calbelor.feature.favorites.city

import com.calbelor.api.model.City

/** The graph of one city's favourites, a subcomponent of the favourites feature's. */
interface CityFavoritesComponent {

    fun router(): CityFavoritesRouter

    fun presenter(): CityFavoritesPresenter

    interface Builder {
        fun bindCity(city: City): Builder
        fun build(): CityFavoritesComponent
    }
}
