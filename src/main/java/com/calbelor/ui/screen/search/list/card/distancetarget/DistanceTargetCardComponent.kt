/*
 * A graph built from the card's dependencies that hands out its presenter.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

interface DistanceTargetCardComponent {

    fun presenter(): DistanceTargetCardPresenter

    interface Factory {
        fun create(dependencies: DistanceTargetCardDependencies): DistanceTargetCardComponent
    }
}
