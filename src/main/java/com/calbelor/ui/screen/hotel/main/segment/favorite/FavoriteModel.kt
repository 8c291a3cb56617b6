package com.calbelor.ui.screen.hotel.main.segment.favorite

/** Whether the screen's hotel is among the user's favorites. */
data class FavoriteModel(val isInFavorites: Boolean)
