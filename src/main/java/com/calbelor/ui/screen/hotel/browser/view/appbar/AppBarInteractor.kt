package com.calbelor.ui.screen.hotel.browser.view.appbar

import android.net.Uri
import com.calbelor.ui.screen.hotel.browser.BrowserData

/** The browser's bar for its gate and [url]. */
class AppBarInteractor(private val browserData: BrowserData) {

    fun appBarModel(url: String?): AppBarModel =
        AppBarModel(browserData.offer.gate.name, url?.let { Uri.parse(it).host }.orEmpty())
}
