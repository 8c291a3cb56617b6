/*
 * Loads the model's url once at construction and forwards WebView callbacks as plain events on
 * eventStream. The presenter treats a LoadingProgressEvent of 100 as the page being loaded.
 */
package com.calbelor.ui.screen.hotel.browser.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxrelay2.PublishRelay

/** The gate's page of [webViewModel]: tells its loading progress and each page's start and end on [eventStream]. */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class BrowserWebView(context: Context, webViewModel: WebViewModel) : WebView(context) {

    data class LoadingProgressEvent(val progress: Int)

    data class PageLoadingEvent(val url: String?, val finished: Boolean)

    /**
     * A PublishRelay keeps no past events, so a subscriber attached after the load starts may miss
     * its early progress or start events.
     */
    val eventStream: PublishRelay<Any> = PublishRelay.create()

    init {
        /**
         * JavaScript and DOM storage stay on for every page this view loads, including pages the
         * site navigates to.
         */
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                eventStream.accept(PageLoadingEvent(url, finished = false))
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                eventStream.accept(PageLoadingEvent(url, finished = true))
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Every progress value WebView reports, from 0 to 100, is forwarded unfiltered, so
                // repeated values reach subscribers too.
                eventStream.accept(LoadingProgressEvent(newProgress))
            }
        }
        loadUrl(webViewModel.url)
    }
}
