package com.calbelor.dependencies

import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability

/**
 * Builds the [FavoritesFeatureAvailability] handed to CoreFavoritesComponent. No build or remote switch
 * turns favorites off, so the feature is always offered.
 */
object FavoritesFeatureAvailabilityFactory {

    fun create(): FavoritesFeatureAvailability = object : FavoritesFeatureAvailability {
        override fun isAvailable(): Boolean = true
    }
}
