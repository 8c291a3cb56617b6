/*
 * Function object that passes each range it receives, unchanged, to the interactor's
 * changeSliderRangeTracking; it holds nothing but the interactor reference.
 */
package com.calbelor.ui.screen.filters.reviewscount

import kotlin.ranges.ClosedFloatingPointRange

internal class ReviewsCountFilterPresenterAttachViewChangeSliderRangeTracking(
    private val interactor: ReviewsCountFilterContract.Interactor
): (ClosedFloatingPointRange<Double>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Double>) {
        interactor.changeSliderRangeTracking(range)
    }
}
