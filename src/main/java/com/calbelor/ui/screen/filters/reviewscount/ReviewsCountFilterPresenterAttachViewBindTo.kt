/*
 * Forwards each view model passed to this function straight to the view's bindTo.
 */
package com.calbelor.ui.screen.filters.reviewscount

internal class ReviewsCountFilterPresenterAttachViewBindTo(
    private val view: ReviewsCountFilterContract.View
): (ReviewsCountFilterViewModel) -> Unit {
    override fun invoke(viewModel: ReviewsCountFilterViewModel) = view.bindTo(viewModel)
}
