package com.calbelor.ui.screen.filters.widget.multichoice

import com.calbelor.ui.screen.filters.widget.multichoice.item.MultiChoiceItemView
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** A filter of chosen keys: its row on the filters screen and its picker. */
interface MultiChoiceFilterContract {

    /** The row: its tag says what is chosen; a tap opens the picker, the tag's reset button clears the choice. */
    interface View : MvpView {
        fun bindTo(viewModel: MultiChoiceFilterModel)

        fun clicks(): Observable<Unit>

        fun filterTagClicks(): Observable<Unit>
    }

    /** The picker: the choices and how many hotels pass; a tap on a choice checks or unchecks it. */
    interface PickerView : MvpView {
        fun bindTo(viewModel: MultiChoiceFilterModel.Initialized)

        fun itemClicks(): Observable<MultiChoiceItemView.OnItemClick>
    }
}
