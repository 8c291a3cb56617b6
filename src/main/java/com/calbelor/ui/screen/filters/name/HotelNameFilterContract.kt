/*
 * Splits the hotel name row into a View that renders models and emits row and clear taps, and an
 * Interactor that streams the models and clears the name.
 */
package com.calbelor.ui.screen.filters.name

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface HotelNameFilterContract {

    interface View : MvpView {
        fun bindTo(viewModel: HotelNameFilterViewModel)

        /** A tap on the row: the name picker. */
        fun viewClicks(): Observable<Unit>

        fun clearClicks(): Observable<Unit>
    }

    interface Interactor {
        fun viewModel(): Observable<HotelNameFilterViewModel>

        fun clearName()
    }
}
