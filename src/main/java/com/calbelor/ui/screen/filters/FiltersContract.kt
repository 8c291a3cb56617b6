package com.calbelor.ui.screen.filters

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface FiltersContract {

    interface View : MvpView {
        /** Reset of the filters only (tablets). */
        fun resetFiltersClicks(): Observable<Unit>

        /** Reset of the filters and the sort (phones). */
        fun resetFiltersAndSortClicks(): Observable<Unit>

        /** "Show N hotels" (phones): back to the results. */
        fun showHotelsClicks(): Observable<Unit>

        fun navigationIconClicks(): Observable<Unit>

        fun bindTo(viewModel: FiltersViewModel)
    }
}
