/*
 * Hosts a WebView whose url, postData and onRedirect must be set before the view is created.
 * onViewCreated uses url and postData for the first load only, so setting them later does not
 * reload the page. The web view client asks onRedirect about each navigation the page starts.
 */
package ru.cyvatix.screen.browser

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.cyvatix.ui.fragment.BaseFragment

/**
 * A plain in-app browser page: opens [url] (posting [postData] when set) and asks [onRedirect]
 * about every address the page navigates to; a true answer keeps the web view from loading it.
 */
open class BrowserFragment : BaseFragment() {

    var url: String = ""
    var postData: ByteArray? = null
    /**
     * The default answers false, so every navigation loads in the web view.
     */
    var onRedirect: (String) -> Boolean = { false }

    lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = RedirectWebViewClient()
        }
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val body = postData
        // A non-null body makes the first request a POST of those bytes to url; otherwise it is a
        // plain GET.
        if (body != null) webView.postUrl(url, body) else webView.loadUrl(url)
    }

    override fun onDestroyView() {
        // Stops any page still loading once the fragment's view is torn down.
        webView.stopLoading()
        super.onDestroyView()
    }

    private inner class RedirectWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            onRedirect(request.url.toString())

        /**
         * Older platforms call only this string overload, so both overloads route to onRedirect.
         */
        @Deprecated("Called below API 24")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = onRedirect(url)
    }
}
