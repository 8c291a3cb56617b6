package com.calbelor.core.filters.kotlin

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.model.GodHotel

/**
 * The nearest and the farthest of the hotels' distances to [target] in metres (0..0 when none has
 * a distance to it).
 */
fun List<GodHotel>.distanceRangeTo(target: DistanceTarget): ClosedFloatingPointRange<Double> {
    val distances = mapNotNull { target.distanceTo(it.hotel) }
    if (distances.isEmpty()) return 0.0..0.0
    return distances.minOrNull()!!..distances.maxOrNull()!!
}
