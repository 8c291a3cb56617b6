package ru.cyvatix.screen.history.presenter

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.history.factory.HistoryItemViewModel

interface HistoryMvpView : MvpView {

    /** The stored searches, the latest first; an empty list shows the page's empty state. */
    fun showHistory(items: List<HistoryItemViewModel>)

    /** [item]'s search is now the simple form's ([searchParams]). */
    fun showSearchFormFilled(item: HistoryItemViewModel, searchParams: SearchParams)
}
