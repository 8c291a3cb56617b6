package com.calbelor.ui.screen.hotel.main.segment.location.poi

import androidx.annotation.DrawableRes

/** A point of interest near the hotel: its icon, name and formatted distance. */
data class DistancePoiItemViewModel(
    @DrawableRes val iconRes: Int,
    val title: String,
    val distance: String,
)
