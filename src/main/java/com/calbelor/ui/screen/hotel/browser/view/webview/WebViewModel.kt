package com.calbelor.ui.screen.hotel.browser.view.webview

/** The page to open and the scripts to run on it once it has loaded. */
data class WebViewModel(val url: String, val additionalJs: List<String>?)
