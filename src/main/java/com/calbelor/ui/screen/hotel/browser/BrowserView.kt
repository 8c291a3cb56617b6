package com.calbelor.ui.screen.hotel.browser

import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.mvp.MvpView

/** The gate's page: the placeholder while the deeplink and the page load, then the page; an error's toast. */
interface BrowserView : MvpView {

    /** [BrowserEvent]s and the page's own events (`BrowserWebView`). */
    val eventStream: PublishRelay<Any>

    fun bindTo(model: BrowserViewModel)

    fun showShareChooser(model: SharingViewModel)

    fun showShareError()

    fun showShareLoading(show: Boolean)

    fun setShareVisible(show: Boolean)

    fun setHelpVisible(show: Boolean)

    fun showInstantAppInstallPrompt()
}
