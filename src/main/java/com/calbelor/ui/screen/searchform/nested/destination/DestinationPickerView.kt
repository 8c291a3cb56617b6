package com.calbelor.ui.screen.searchform.nested.destination

import com.calbelor.sdk.model.params.DestinationData
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface DestinationPickerView : MvpView {

    /** The texts to search, debounced while typing, and again on retry. */
    fun queryObservable(): Observable<String>

    fun actionObservable(): Observable<ViewAction>

    fun showLoading(show: Boolean)

    fun bindTo(model: DestinationPickerViewModel)

    sealed class ViewAction {
        /** A row of the list was tapped. */
        data class DestinationSelected(val item: DestinationItem) : ViewAction()
    }
}
