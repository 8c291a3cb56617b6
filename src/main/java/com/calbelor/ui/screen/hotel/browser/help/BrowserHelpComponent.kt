package com.calbelor.ui.screen.hotel.browser.help

/** The browser's help, nested in the browser's graph. */
interface BrowserHelpComponent {
    fun presenter(): BrowserHelpPresenter
}
