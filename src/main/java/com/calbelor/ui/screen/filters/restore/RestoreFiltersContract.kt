/*
 * Declares the restore row's view, which renders a model and reports its actions as ViewAction
 * values. OnRestoreClicked is the only ViewAction.
 */
package com.calbelor.ui.screen.filters.restore

import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.FiltersItemView
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface RestoreFiltersContract {

    interface View : MvpView, FiltersItemView<FiltersItemModel.RestoreFilters> {
        fun bindTo(viewModel: RestoreFiltersViewModel)

        fun observeViewActions(): Observable<ViewAction>
    }

    sealed class ViewAction {
        /** The last search's filters are wanted again. */
        object OnRestoreClicked : ViewAction()
    }
}
