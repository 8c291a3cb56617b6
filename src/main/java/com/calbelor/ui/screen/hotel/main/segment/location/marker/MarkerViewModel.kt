package com.calbelor.ui.screen.hotel.main.segment.location.marker

import androidx.annotation.DrawableRes
import com.calbelor.api.model.Coordinates

/** A marker of the hotel's map: its place, its picture and the picture's point that sits on the place ([anchor], fractions of its width and height). */
data class MarkerViewModel(
    val location: Coordinates,
    @DrawableRes val iconRes: Int,
    val anchor: Pair<Double, Double> = 0.5 to 1.0,
)
