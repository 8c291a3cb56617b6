package com.calbelor.core.favorites.feature

/**
 * Whether the favorites feature is offered in this build.
 */
interface FavoritesFeatureAvailability {

    fun isAvailable(): Boolean
}
