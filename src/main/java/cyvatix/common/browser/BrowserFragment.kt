/*
 * Shows BrowserPresenter's page in a JavaScript-enabled WebView and reports page loads back to it.
 * create must set the component before the view is made, because onViewCreated reads the presenter
 * from it. The presenter is attached after the WebView exists and detached before that reference
 * is cleared.
 */
package cyvatix.common.browser

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import cyvatix.common.browser.di.BrowserComponent
import cyvatix.common.browser.di.BrowserDependencies
import cyvatix.common.browser.di.BrowserInitialData
import cyvatix.common.browser.di.DaggerBrowserComponent
import ru.cyvatix.base.R

/**
 * A web page inside the app under its title; the page's scripts from the browser scripts' server
 * run once it has loaded. Made by [Factory.create], which builds its graph.
 */
class BrowserFragment : Fragment(R.layout.fragment_as_browser), BrowserView {

    private lateinit var component: BrowserComponent
    private lateinit var presenter: BrowserPresenter
    /**
     * Null between onDestroyView and the next onViewCreated, so showPage and runScript do nothing
     * in that gap.
     */
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept across configuration changes, because only create sets the component.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        webView = view.findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    progressBar.visibility = View.GONE
                    // The progress bar is hidden first. The presenter then runs the scripts if
                    // they have already come, or waits for them.
                    presenter.onPageFinished()
                }
            }
        }
        presenter = component.presenter
        // attachView calls showPage at once, so the WebView must already be set here.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView(false)
        webView = null
        super.onDestroyView()
    }

    override fun showPage(url: String, labelRes: Int) {
        // A labelRes of 0 leaves the toolbar's title as it is.
        if (labelRes != 0) requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(labelRes)
        webView?.loadUrl(url)
    }

    override fun runScript(script: String) {
        webView?.evaluateJavascript(script, null)
    }

    companion object Factory {
        fun create(initialData: BrowserInitialData, dependencies: BrowserDependencies): BrowserFragment =
            BrowserFragment().apply {
                component = DaggerBrowserComponent.factory().create(initialData, dependencies)
            }
    }
}
