/*
 * Forwards each toggled Int from the view to the interactor's toggleItem.
 */
package com.calbelor.ui.screen.filters.stars

internal class StarRatingToggleFunction(private val interactor: StarRatingFilterContract.Interactor) : (Int) -> Unit {

    override fun invoke(position: Int) = interactor.toggleItem(position)
}
