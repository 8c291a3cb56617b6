package com.calbelor.ui.screen.hotel.browser

import com.calbelor.ui.screen.hotel.browser.view.appbar.AppBarModel
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel
import com.calbelor.ui.screen.hotel.browser.view.webview.WebViewModel

/** The browser's states: the deeplink asked, the page loading under the placeholder, the page, or an error. */
sealed class BrowserViewModel {

    data class DeeplinkLoading(val appBarModel: AppBarModel, val placeHolderViewModel: PlaceHolderViewModel) : BrowserViewModel()

    data class ContentLoading(
        val appBarModel: AppBarModel,
        val placeHolderViewModel: PlaceHolderViewModel,
        val webViewModel: WebViewModel,
    ) : BrowserViewModel()

    data class Content(val appBarModel: AppBarModel, val webViewModel: WebViewModel) : BrowserViewModel()

    object Error : BrowserViewModel()
}
