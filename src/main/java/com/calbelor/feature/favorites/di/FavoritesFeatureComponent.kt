/*
 * Exposes the favourites presenter and a builder for one city's subgraph. Factory.create makes the
 * graph from the app's dependencies.
 */
package com.calbelor.feature.favorites.di

import com.calbelor.feature.favorites.FavoritesPresenter
import com.calbelor.feature.favorites.city.CityFavoritesComponent

/** The favourites feature's graph (DaggerFavoritesFeatureComponent). */
interface FavoritesFeatureComponent {

    fun presenter(): FavoritesPresenter

    fun cityComponentBuilder(): CityFavoritesComponent.Builder

    interface Factory {
        fun create(dependencies: FavoritesFeatureDependencies): FavoritesFeatureComponent
    }
}
