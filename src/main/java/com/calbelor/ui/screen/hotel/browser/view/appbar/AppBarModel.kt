package com.calbelor.ui.screen.hotel.browser.view.appbar

/** The browser's bar: the gate's name and the page's host (empty until the deeplink is known). */
data class AppBarModel(val title: String, val subtitle: String)
