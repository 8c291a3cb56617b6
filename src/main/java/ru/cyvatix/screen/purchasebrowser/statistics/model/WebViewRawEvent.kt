package ru.cyvatix.screen.purchasebrowser.statistics.model

/** An event that the agency's page reports through the browser's `android.onEvent(json)`. */
data class WebViewRawEvent(val name: String?)
