/*
 * Pairs the rating row's view, which renders a model and reports the released minimum rating and
 * tag clicks, with the interactor that builds the model, sets the minimum and resets the filter.
 */
package com.calbelor.ui.screen.filters.rating

import com.calbelor.ui.screen.filters.FiltersItemView
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface RatingFilterContract {

    interface View : MvpView, FiltersItemView<Any> {
        fun bindTo(viewModel: RatingFilterViewModel)

        /** The minimum rating (0–100) once the slider is released. */
        fun minRatingChanges(): Observable<Int>

        fun filterTagClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<RatingFilterViewModel>

        fun changeMinRating(minRating: Int)

        fun resetFilter()
    }
}
