/*
 * Function object that passes each slider range it receives, unchanged, to the interactor's
 * changeSliderRange and keeps no other state.
 */
package com.calbelor.ui.screen.filters.reviewscount

import kotlin.ranges.ClosedFloatingPointRange

internal class ReviewsCountFilterPresenterAttachViewChangeSliderRange(
    private val interactor: ReviewsCountFilterContract.Interactor
) : (ClosedFloatingPointRange<Double>) -> Unit {
    override fun invoke(range: ClosedFloatingPointRange<Double>) {
        interactor.changeSliderRange(range)
    }
}
