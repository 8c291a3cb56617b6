/*
 * Pairs the sort row's view, which binds a model and emits taps, with the interactor that supplies
 * those models and resets the sort.
 */
package com.calbelor.ui.screen.filters.sort

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface SortItemContract {

    interface View : MvpView {
        fun bindTo(viewModel: SortItemViewModel)

        fun viewClicks(): Observable<Unit>

        /** The tag's reset button. */
        fun filterTagClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<SortItemViewModel>

        fun resetSort()
    }
}
