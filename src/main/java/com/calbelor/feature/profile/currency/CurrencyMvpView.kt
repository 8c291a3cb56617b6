package com.calbelor.feature.profile.currency

import com.calbelor.feature.profile.currency.item.CurrencyItemModel
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The currency picker: the hotels API's currencies, the popular ones first. */
interface CurrencyMvpView : MvpView {

    fun bindTo(model: ViewModel)

    fun observeViewActions(): Observable<ViewAction>

    sealed class ViewModel {
        object Loading : ViewModel()
        object Error : ViewModel()
        /** [highlightCount] popular currencies, which the list shows in their own group on top. */
        data class Content(val data: List<CurrencyItemModel>, val highlightCount: Int) : ViewModel()
    }

    sealed class ViewAction {
        object RetryClicked : ViewAction()
        data class ItemSelected(val item: CurrencyItemModel) : ViewAction()
    }
}
