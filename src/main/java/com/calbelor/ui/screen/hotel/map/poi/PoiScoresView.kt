package com.calbelor.ui.screen.hotel.map.poi

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The sheet of the points of interest near the hotel, by kind (`PoiScoresBottomSheetDialogFragment`). */
interface PoiScoresView : MvpView {

    val viewActions: Observable<Any>

    /** [items]: each kind's header, its points and a "show more" footer; [count] points in all. */
    fun bindTo(items: List<Any>, count: Int)

    fun collapse()

    sealed class Action {
        data class OnToggleExpandClick(val categoryId: String) : Action()
    }
}
