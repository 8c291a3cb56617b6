package com.calbelor.utils

import android.content.res.Resources
import com.calbelor.ui.view.hotel.R
import com.ixdelia.utils.distance.UnitSystem
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Short distance texts of the hotel cards: a distance in metres is shown in metres below the first
 * kilometre and in kilometres from there (one decimal below 10 km); in miles the first mile is
 * shown in feet.
 */
class DistanceFormatter(private val resources: Resources) {

    fun formatShortWithFirstKmScaledToMeters(distanceMeters: Int, unitSystem: UnitSystem): String =
        when (unitSystem) {
            UnitSystem.METRIC -> if (distanceMeters < METERS_IN_KM) {
                resources.getString(R.string.hl_distance_m, distanceMeters)
            } else {
                resources.getString(R.string.hl_distance_km, scaled(distanceMeters / METERS_IN_KM))
            }
            UnitSystem.NON_METRIC -> if (distanceMeters < METERS_IN_MILE) {
                resources.getString(R.string.hl_distance_ft, (distanceMeters * FEET_IN_METER).roundToInt())
            } else {
                resources.getString(R.string.hl_distance_mi, scaled(distanceMeters / METERS_IN_MILE))
            }
        }

    /** One decimal below 10 (1.2), whole numbers from 10 on (12). */
    private fun scaled(value: Double): String =
        if (value < 10) String.format(Locale.getDefault(), "%.1f", value) else value.roundToInt().toString()

    private companion object {
        const val METERS_IN_KM = 1000.0
        const val METERS_IN_MILE = 1609.344
        const val FEET_IN_METER = 3.28084
    }
}
