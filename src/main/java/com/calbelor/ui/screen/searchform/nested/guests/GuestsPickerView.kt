/*
 * Contract between the guests fragment and its presenter: the presenter pushes the full guest
 * state and three button flags through bindTo, and the fragment reports each tap as a ViewAction
 * on observeActions.
 */
package com.calbelor.ui.screen.searchform.nested.guests

import com.calbelor.sdk.model.params.GuestsData
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface GuestsPickerView : MvpView {

    /** Shows the guests; the buttons that would break a limit are off. */
    fun bindTo(guests: GuestsData, canAddAdult: Boolean, canRemoveAdult: Boolean, canAddKid: Boolean)

    fun observeActions(): Observable<ViewAction>

    sealed class ViewAction {
        object AdultAdded : ViewAction()
        object AdultRemoved : ViewAction()
        data class KidAdded(val age: Int) : ViewAction()
        data class KidRemoved(val index: Int) : ViewAction()
        object Done : ViewAction()
    }
}
