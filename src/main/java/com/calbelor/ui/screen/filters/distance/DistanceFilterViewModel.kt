package com.calbelor.ui.screen.filters.distance

sealed class DistanceFilterViewModel {

    /** Before the results: dimmed, a touch gives the toast. */
    data class NotInitialized(val distanceLabel: String, val targetTitle: String) : DistanceFilterViewModel()

    /**
     * The slider over the hotels' distances to the target in metres ([sliderRange]) at
     * [sliderValue]; [isEnabled] when the distance cuts off hotels.
     */
    data class Initialized(
        val sliderRange: ClosedFloatingPointRange<Double>,
        val sliderValue: Double,
        val isEnabled: Boolean,
        val distanceLabel: String,
        val targetTitle: String,
    ) : DistanceFilterViewModel()

    /** The distance while the slider is dragged. */
    data class DistanceLabel(val distanceLabel: String) : DistanceFilterViewModel()
}
