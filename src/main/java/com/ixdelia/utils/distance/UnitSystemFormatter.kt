/*
 * Rounds the distance, converting it to miles first if needed, and puts it into a string resource.
 */
package com.ixdelia.utils.distance

import android.content.res.Resources
import ru.cyvatix.base.R
import kotlin.math.roundToInt

/**
 * Formats distances in the user's unit system: whole kilometres, or whole miles.
 */
class UnitSystemFormatter(private val resources: Resources) {

    fun formatDistance(distanceKm: Double, unitSystem: UnitSystem): String = when (unitSystem) {
        UnitSystem.METRIC -> resources.getString(R.string.distance_km, distanceKm.roundToInt())
        // 10 km divided by 1.609344 is about 6.21, shown as 6.
        UnitSystem.NON_METRIC -> resources.getString(R.string.distance_mi, (distanceKm / KM_IN_MILE).roundToInt())
    }

    private companion object {
        const val KM_IN_MILE = 1.609344
    }
}
