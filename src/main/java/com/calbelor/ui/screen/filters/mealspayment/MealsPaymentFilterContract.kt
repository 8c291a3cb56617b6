/*
 * Contract for the meals and payment row: the view reports the ids of tapped items, and the
 * interactor takes them and emits view models to bind.
 */
package com.calbelor.ui.screen.filters.mealspayment

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface MealsPaymentFilterContract {

    interface View : MvpView {
        fun bindTo(viewModel: MealsPaymentFilterViewModel)

        /** The id of a tapped toggle. */
        fun toggleItem(): Observable<String>
    }

    interface Interactor {
        fun viewModel(): Observable<MealsPaymentFilterViewModel>

        fun toggleItem(id: String)
    }
}
