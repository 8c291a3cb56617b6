package com.calbelor.analytics.favorites

/**
 * Favorites analytics of the hotels side: the sender of its events.
 */
interface FavoritesAnalyticsApi {

    fun favoritesAnalytics(): FavoritesAnalytics
}
