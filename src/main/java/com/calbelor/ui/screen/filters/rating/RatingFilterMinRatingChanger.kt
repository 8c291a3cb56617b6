/*
 * Function object forwarding each new minimum rating to the interactor unchanged.
 */
package com.calbelor.ui.screen.filters.rating

internal class RatingFilterMinRatingChanger(
    private val interactor: RatingFilterContract.Interactor
) : (Int) -> Unit {

    override fun invoke(minRating: Int) {
        interactor.changeMinRating(minRating)
    }
}
