package com.calbelor.ui.screen.hotel.browser.help.external

/** Opening the gate's page in another browser, nested in the browser's graph. */
interface ExternalBrowserComponent {
    fun presenter(): ExternalBrowserPresenter
}
