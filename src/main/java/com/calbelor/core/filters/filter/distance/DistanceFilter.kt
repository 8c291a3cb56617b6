package com.calbelor.core.filters.filter.distance

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.Filter

/**
 * Hotels no farther than [Params.distance] metres from [Params.distanceTarget]. Once the results
 * are in, [params] always hold a target (at first the search's own, at the far end of the range,
 * which lets every hotel pass) and [availableDistanceRange] is the hotels' range to that target.
 */
class DistanceFilter(private val defaultTarget: DistanceTarget) : Filter<GodHotel>() {

    data class Params(val distance: Double, val distanceTarget: DistanceTarget)

    override val tag = "distance"

    var params: Params? = null
        private set

    var availableDistanceRange: ClosedFloatingPointRange<Double>? = null
        private set

    private var hotels: List<GodHotel> = emptyList()

    override val state: State
        get() = when (val range = availableDistanceRange) {
            null -> State.NOT_INITIALIZED
            else -> if (range.endInclusive > range.start) State.AVAILABLE else State.NOT_AVAILABLE
        }

    /** Set when the distance cuts off some hotels of the range. */
    override val isEnabled: Boolean
        get() {
            val params = params ?: return false
            val range = availableDistanceRange ?: return false
            return params.distance.toFloat() < range.endInclusive.toFloat()
        }

    fun initialize(hotels: List<GodHotel>) {
        this.hotels = hotels
        val range = hotels.distanceRangeTo(defaultTarget)
        availableDistanceRange = range
        params = Params(range.endInclusive, defaultTarget)
        notifyChanged()
    }

    /** A new distance to [distanceTarget]; another target brings its own range. */
    fun setParams(distance: Double, distanceTarget: DistanceTarget) {
        if (distanceTarget != params?.distanceTarget) {
            availableDistanceRange = hotels.distanceRangeTo(distanceTarget)
        }
        params = Params(distance, distanceTarget)
        notifyChanged()
    }

    /** Back to the search's own target, every hotel passing. */
    override fun reset() {
        if (availableDistanceRange == null) return
        initialize(hotels)
    }

    override fun match(item: GodHotel): Double {
        val params = params ?: return 1.0
        val distance = params.distanceTarget.distanceTo(item.hotel) ?: return 0.0
        return if (distance.toFloat() <= params.distance.toFloat()) 1.0 else 0.0
    }
}
