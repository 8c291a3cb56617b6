/*
 * Adapts a star rating view into a function that binds each view model.
 */
package com.calbelor.ui.screen.filters.stars

internal class StarRatingBindFunction(private val view: StarRatingFilterContract.View) : (StarRatingFilterViewModel) -> Unit {

    override fun invoke(viewModel: StarRatingFilterViewModel) = view.bindTo(viewModel)
}
