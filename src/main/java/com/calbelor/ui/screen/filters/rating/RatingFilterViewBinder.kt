/*
 * Function object passing each rating view model straight to the view's bindTo.
 */
package com.calbelor.ui.screen.filters.rating

internal class RatingFilterViewBinder(
    private val view: RatingFilterContract.View,
) : (RatingFilterViewModel) -> Unit {

    override fun invoke(viewModel: RatingFilterViewModel) {
        view.bindTo(viewModel)
    }
}
