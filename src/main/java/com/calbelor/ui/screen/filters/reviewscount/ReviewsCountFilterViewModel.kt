package com.calbelor.ui.screen.filters.reviewscount

sealed class ReviewsCountFilterViewModel {

    /** Before the results: dimmed, showing [trackingModel]'s range. */
    data class NotInitialized(val trackingModel: TrackingModel) : ReviewsCountFilterViewModel()

    /** The slider's [sliderRange] (slider units); [isEnabled] when the range cuts off hotels. */
    data class FilterModel(
        val sliderRange: ClosedFloatingPointRange<Double>,
        val isEnabled: Boolean,
        val trackingModel: TrackingModel,
    ) : ReviewsCountFilterViewModel()

    /** The reviews counts of a slider range. */
    data class TrackingModel(val reviewsCountRange: ClosedFloatingPointRange<Double>) : ReviewsCountFilterViewModel()
}
