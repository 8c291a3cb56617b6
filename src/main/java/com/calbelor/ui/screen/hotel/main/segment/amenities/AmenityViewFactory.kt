package com.calbelor.ui.screen.hotel.main.segment.amenities

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.calbelor.api.model.Amenities
import com.calbelor.core.R

/** Makes an amenity's row: its icon by the API's code (a general one for codes without their own) and its name. */
object AmenityViewFactory {

    fun createView(parent: ViewGroup, amenity: Amenities.Amenity): View =
        AmenityItemView.create(parent).apply { bindTo(iconRes(amenity.code), amenity.name) }

    @DrawableRes
    fun iconRes(code: String): Int = when (code) {
        "wifi" -> R.drawable.hl_ic_amenity_wifi
        "parking" -> R.drawable.hl_ic_amenity_parking
        "pool" -> R.drawable.hl_ic_amenity_pool
        else -> R.drawable.hl_ic_amenity_default
    }
}
