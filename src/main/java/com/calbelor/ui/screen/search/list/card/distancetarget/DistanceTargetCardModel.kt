package com.calbelor.ui.screen.search.list.card.distancetarget

sealed class DistanceTargetCardModel {

    /** The whole card: the slider's range and distance, the tag and the target's title. */
    data class FullModel(
        val availableRange: ClosedFloatingPointRange<Double>,
        val distance: Double,
        val distanceLabel: String,
        val targetTitle: String,
        val isEnabled: Boolean,
        val isDefaultState: Boolean,
    ) : DistanceTargetCardModel()

    /** While the slider is dragged: the tag and the apply button only. */
    data class TrackingModel(
        val isEnabled: Boolean,
        val isDefaultState: Boolean,
        val distanceLabel: String,
    ) : DistanceTargetCardModel()
}
