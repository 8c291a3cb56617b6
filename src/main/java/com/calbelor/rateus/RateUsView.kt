package com.calbelor.rateus

import android.content.Intent
import com.calbelor.core.rateus.config.EmojiType
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/** The rate-us dialog: five marks (stars or faces), a confirm step where the config asks for one. */
interface RateUsView : MvpView {

    fun bindTo(model: ViewModel)

    fun viewActions(): Observable<ViewAction>

    fun openStore()

    fun sendEmail(intent: Intent)

    /** [rating] is the mark chosen so far (null before one); [confirm] the confirm button's text, null while hidden. */
    data class ViewModel(val emoji: EmojiType, val title: String, val rating: Int?, val confirm: String?)

    sealed class ViewAction {
        data class Rated(val rating: Int) : ViewAction()
        object ConfirmClicked : ViewAction()
        object LaterClicked : ViewAction()
    }
}
