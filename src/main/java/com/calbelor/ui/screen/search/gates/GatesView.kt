package com.calbelor.ui.screen.search.gates

import cyvatix.common.mvp.MvpView

interface GatesView : MvpView {

    /** Shows the progress header ([Unit]) and the gates' rows (GateViewModel). */
    fun bindTo(items: List<Any>)
}
