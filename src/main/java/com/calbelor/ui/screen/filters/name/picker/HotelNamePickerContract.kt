package com.calbelor.ui.screen.filters.name.picker

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface HotelNamePickerContract {

    interface View : MvpView {
        fun bindTo(viewModel: HotelNamePickerViewModel)

        /** The typed text, trimmed. */
        fun queryChanges(): Observable<String>

        /** The name chosen: a suggestion, or the typed text. */
        fun querySubmits(): Observable<String>
    }

    interface Interactor {
        /** The name set now ("" when none). */
        fun initialQuery(): String

        /** The search's hotels whose names contain [query]. */
        fun search(query: String): HotelNamePickerViewModel.Search

        fun applyName(name: String)
    }
}
