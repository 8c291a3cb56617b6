package com.calbelor.ui.screen.hotel.browser

import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpComponent
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserComponent
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate

/** The gate's page in the browser: its graph, nested in the hotel's (`DaggerHotelComponent`). */
interface BrowserComponent {

    fun presenter(): BrowserPresenter

    fun router(): BrowserRouter

    fun sharingDelegate(): SharingDelegate

    fun browserHelpComponent(): BrowserHelpComponent

    fun externalBrowserComponent(): ExternalBrowserComponent

    interface Builder {
        fun browserDataModule(browserDataModule: BrowserDataModule): Builder
        fun build(): BrowserComponent
    }

    /** Hands the browser what to open. */
    class BrowserDataModule(private val data: BrowserData) {
        fun provideBrowserData(): BrowserData = data
    }
}
