/*
 * Hands out the rating row's presenter, which the factory builds from the row's dependencies.
 */
package com.calbelor.ui.screen.filters.rating

interface RatingFilterComponent {

    fun presenter(): RatingFilterPresenter<RatingFilterContract.View>

    interface Factory {
        fun create(dependencies: RatingFilterDependencies): RatingFilterComponent
    }
}
