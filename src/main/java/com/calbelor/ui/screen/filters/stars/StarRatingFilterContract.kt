/*
 * Pairs the star rating row's view, which binds a model and emits tapped star counts, with the
 * interactor that builds models and toggles counts.
 */
package com.calbelor.ui.screen.filters.stars

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface StarRatingFilterContract {

    interface View : MvpView {
        fun bindTo(viewModel: StarRatingFilterViewModel)

        /** The star count of a tapped toggle. */
        fun toggleItem(): Observable<Int>
    }

    interface Interactor {
        fun viewModel(): Observable<StarRatingFilterViewModel>

        fun toggleItem(position: Int)
    }
}
