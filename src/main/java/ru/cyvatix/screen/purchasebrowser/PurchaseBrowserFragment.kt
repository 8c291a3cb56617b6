/*
 * Hosts an in-app browser for an agency's purchase page and acts as the view half of an MVP pair
 * with PurchaseBrowserPresenter. onCreate builds the Dagger component, takes the presenter from it
 * and feeds it the arguments. onCreateView creates or reuses a single WebView, which outlives view
 * recreation because the fragment is retained. onViewCreated wires the toolbar and attaches the
 * WebView, then either starts the presenter or restores the placeholder and progress state. The
 * presenter calls back to load URLs, run JavaScript and toggle progress, page scripts call onEvent
 * through the "android" bridge, and popups open in a secondary WebView stacked over the main one
 * in the same container.
 */
package ru.cyvatix.screen.purchasebrowser

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.applyDarkening
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.statusbar.StatusBarDecoration
import cyvatix.common.ui.util.statusbar.StatusBarDecorator

import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.calbelor.utils.kotlin.withArguments
import com.ixdelia.utils.network.ImageUrlProvider

import ru.cyvatix.base.R
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.purchasebrowser.statistics.model.WebViewRawEvent
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AnimationUtils

import timber.log.Timber

class PurchaseBrowserFragment :
    BaseMvpFragment<PurchaseBrowserMvpView, PurchaseBrowserPresenter>(),
    PurchaseBrowserMvpView,
    StatusBarDecoration,
    GoofyDialog.OnDialogActionCallback {

    /**
     * Fade-in of the fill-info button; showPassengersButton cancels a running one before starting
     * the next.
     */
    private var animator: Animator? = null
    /**
     * Set to true in onProgressChanged once progress reaches 100 or restoreState is true.
     */
    private var pageLoaded: Boolean = false
    /**
     * When true, any progress callback is treated as a finished load.
     */
    private var restoreState: Boolean = false
    private var agencyName: String? = null
    private var component: PurchaseBrowserComponent? = null
    /**
     * Built once in createWebView and kept across view recreation because of retainInstance;
     * destroyed and nulled only in onDestroy.
     */
    private var webView: WebView? = null
    /**
     * Popup window opened by the page through onCreateWindow; non-null while a popup is shown, and
     * the back button works on it before the main WebView.
     */
    private var secondaryWebView: WebView? = null
    /**
     * Crossfade from placeholder to web content; onSaveInstanceState inspects it to decide whether
     * the screen still counts as loading.
     */
    private var pagePlaceholderAnimator: Animator? = null
    /**
     * Scripts run after every page finish in the main WebView only, since the popup uses a plain
     * WebViewClient.
     */
    private val trackingScripts = mutableListOf<String>()
    private val isStatusBarLight = true

    override fun isLightStatusBar(): Boolean =
        isStatusBarLight

    /**
     * Lazy because it needs a context, which exists only once the fragment is attached.
     */
    private val statusBarDecorator: StatusBarDecorator by lazy {
        StatusBarDecorator.fromContext(requireContext())
    }

    @Suppress("LongMethod")
    @SuppressLint("InflateParams")
    private fun setUpViews() {
        requireView().findViewById<TextView>(R.id.tvBuyHint).text =
            getString(R.string.text_purchase_browser_hint, appComponent().appBuildInfo().appName)

        requireView().findViewById<TextView>(R.id.btnFillInfo).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.fillInfoButtonClicked()
            }
        })

        requireView().findViewById<ImageView>(R.id.btnBack).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // With a popup open, back first walks the popup's history; when it has none, the
                // popup is removed and the field cleared, revealing the main WebView underneath.
                // The main WebView goes back only when there is no popup.
                if (secondaryWebView != null) {
                    // Local copy lets the compiler smart-cast after the canGoBack check, since the
                    // property is mutable.
                    val secondaryWebView = secondaryWebView
                    if (secondaryWebView?.canGoBack() == true) {
                        secondaryWebView.goBack()
                    } else {
                        val webViewContainer = requireView().findViewById<FrameLayout>(R.id.webViewContainer)
                        webViewContainer.removeView(secondaryWebView)
                        this@PurchaseBrowserFragment.secondaryWebView = null
                    }
                } else {
                    webView?.goBack()
                }
            }
        })
        // Forward always acts on the main WebView, even while a popup is shown.
        requireView().findViewById<ImageView>(R.id.btnForward).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                webView?.goForward()
            }
        })
        requireView().findViewById<ImageView>(R.id.btnShare).run {
            // The share button is hidden entirely when the build info flag disables ticket
            // sharing.
            visibility = if (AppComponent.get().appBuildInfo().sharingTicketsEnabled) View.VISIBLE else View.GONE
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.shareTicket()
                }
            })
        }

        requireView().findViewById<TextView>(R.id.tvAgencyName).text = agencyName?.capitalize() ?: ""

        // Empties the container so the WebView ends up its only child; createWebView has already
        // detached it from any old parent, which addView requires.
        requireView().findViewById<FrameLayout>(R.id.webViewContainer).removeAllViews()
        // Darkening follows the current configuration each time the view is set up, so a theme
        // change applies to the retained WebView.
        webView?.settings?.applyDarkening(resources.configuration)

        requireView().findViewById<FrameLayout>(R.id.webViewContainer).addView(webView)

        // Sets the back and forward button state right away, so it matches history retained from
        // before a recreation.
        setUpBrowserNav()
    }

    override fun loadAgencyLogo(gateId: String) {
        // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES.
        val isDarkTheme =
            requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        requireView().findViewById<SimpleDraweeView>(R.id.ivAgencyLogo).setImageURI(
            ImageUrlProvider.gateLogoImage(
                gateId = gateId,
                width = resources.getDimensionPixelSize(R.dimen.agency_logo_width),
                height = resources.getDimensionPixelSize(R.dimen.agency_logo_height),
                darkTheme = isDarkTheme
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance, and with it the WebView, presenter and component, survives
        // configuration changes; only the view hierarchy is rebuilt.
        retainInstance = true
        createComponent()
        // The presenter comes from the component, and createPresenter hands back this same
        // instance.
        component?.let { presenter = it.browserPresenter }

        // Without arguments, presenter.setUp is never called. For newInstance the URL key is
        // absent, so url becomes "" and the dev flag false; a null gate key also becomes "", since
        // Bundle.getString returns the default for null values.
        arguments?.let { bundle ->
            agencyName = bundle.getString(ARG_AGENCY)
            val isDevPurchaseUrl = bundle.getBoolean(ARG_DEV_BROWSER, false)
            val url = bundle.getString(ARG_BROWSER_URL, "")
            val gateKey = bundle.getString(ARG_GATE, "")
            presenter.setUp(isDevPurchaseUrl, url, gateKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val layoutId = R.layout.fragment_purchase_browser
        val root = inflater.inflate(layoutId, container, false)
        // The first call builds the WebView; later calls, after a view recreation, only detach it
        // from the old parent.
        createWebView()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setTitle(String.format(getString(R.string.browser_title), (agencyName?.capitalize() ?: "")))
        // A non-null saved state means recreation: the retained presenter and WebView still hold
        // the page, so init is skipped and only the views are restored.
        if (savedInstanceState != null) restoreViewState(savedInstanceState) else presenter.init()
    }

    override fun onPause() {
        // Dismisses any shown dialog before pausing.
        dismissDialog()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Example: placeholder visible and crossfade already started, so false is saved and the
        // page is restored as shown; placeholder visible with no animator yet, so true is saved.
        val inLoadingState = requireView().findViewById<Group>(R.id.clPurchasePlaceholder).visibility == View.VISIBLE
        outState.putBoolean(
            STATE_KEY_IS_IN_LOADING_STATE,
            pagePlaceholderAnimator?.let { !it.isStarted && !it.isRunning && inLoadingState } ?: inLoadingState
        )
        // Progress and price text are saved because these views are rebuilt even though the
        // fragment is retained.
        outState.putInt(STATE_KEY_PROGRESS_VALUE, requireView().findViewById<ProgressBar>(R.id.progressBar).progress)
        outState.putString(STATE_KEY_TICKET_PRICE, requireView().findViewById<TextView>(R.id.tvTicketPrice).text.toString())
    }

    private fun restoreViewState(savedState: Bundle) = with(savedState) {
        val inLoadingState = getBoolean(STATE_KEY_IS_IN_LOADING_STATE)
        requireView().findViewById<TextView>(R.id.tvTicketPrice).text = getString(STATE_KEY_TICKET_PRICE, "")
        // While loading, the container is INVISIBLE rather than GONE so it keeps its layout under
        // the placeholder; otherwise the placeholder and bar are hidden and the web content shown.
        if (inLoadingState) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress = getInt(STATE_KEY_PROGRESS_VALUE)
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            requireView().findViewById<Group>(R.id.clPurchasePlaceholder).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.webViewContainer).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            requireView().findViewById<Group>(R.id.clPurchasePlaceholder).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.webViewContainer).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the presenter is told the browser closed, then the
        // component is dropped.
        destroyWebView()
        presenter.onBrowserClosed()
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Hides the keyboard while the focused view still exists.
        lifecycleActivity?.currentFocus?.hideKeyboard()
        super.onDestroyView()
        // Detaches the retained WebView from the old view's container so the next setUpViews can
        // add it to a new one.
        webView?.let { view ->
            if (retainInstance) (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    override fun onOverlayClosed() {
        super.onOverlayClosed()
        presenter.onOverlayClosed()
    }

    override fun createPresenter(): PurchaseBrowserPresenter = presenter

    override fun fillPassengersInfo(js: String) {
        // The fill script's result is ignored; the autofill alert is shown right after it is
        // submitted.
        webView?.evaluateJavascript(js, ValueCallback<String> { })
        Toasts.showAutofillAlert(lifecycleActivity)
    }

    override fun checkPageForPassengerFields(js: String) {
        // Blank scripts are skipped; otherwise the JSON-encoded result of the script goes to the
        // presenter.
        if (js.isBlank()) return
        webView?.evaluateJavascript(js, object : ValueCallback<String> {
            override fun onReceiveValue(s: String) {
                presenter.onCheckPageForPassengerFieldsFinished(s)
            }
        })
    }

    override fun showPassengersButton() {
        if (animator?.isRunning == true) animator?.cancel()
        animator = requireView().findViewById<TextView>(R.id.btnFillInfo).fadeIn(true)
    }

    override fun showProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).isVisible = true
        // Stays indeterminate until setProgressBarToDeterminate, after which onProgressChanged
        // drives the value.
        requireView().findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = true
    }

    override fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).isVisible = false
    }

    override fun showAgencyAdapterServerError() {
        hideProgressBar()
        Toasts.Search.showAgencyAdapterServerError(application)
    }

    override fun setProgressBarToDeterminate() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).isIndeterminate = false
        // Resets to 0 so determinate progress starts from the beginning.
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = 0
    }

    override fun showUrl(url: String) {
        // Loads with a Referer header from makeHeaders, which is empty when no activity is
        // attached.
        webView?.loadUrl(url, makeHeaders())
    }

    override fun showGatePlaceholder(price: String) {
        requireView().findViewById<TextView>(R.id.tvTicketPrice).text = price
    }

    override fun showWebPage() {
        // Kept so onSaveInstanceState can tell whether the crossfade has begun.
        pagePlaceholderAnimator = AnimationUtils.crossfadeViews(
            requireView().findViewById(R.id.clPurchasePlaceholder),
            requireView().findViewById(R.id.webViewContainer)
        )
    }

    override fun setupTrackingScripts(scripts: List<String>) {
        // Replaces the previous list rather than appending to it.
        trackingScripts.clear()
        trackingScripts.addAll(scripts)
    }

    override fun showExitConfirmationDialog() {
        // Tagged so onDialogActionEvent can recognise the result; this fragment is the callback
        // target.
        GoofyDialog.create(
            title = getString(R.string.purchase_browser_exit_dialog_title),
            positiveText = getString(R.string.purchase_browser_exit_dialog_close),
            negativeText = getString(R.string.purchase_browser_exit_dialog_continue_purchase),
            target = this
        ).show(requireFragmentManager(), DIALOG_EXIT_CONFIRMATION_TAG)
    }

    override fun showPaymentSuccessful() {
        // Posts to the UI thread so it can be called from any thread.
        lifecycleActivity?.runOnUiThread { hideProgressBar() }
    }

    override fun onDialogActionEvent(tag: String?, action: GoofyDialog.DialogAction) {
        // Only the positive, close action on the exit dialog reaches the presenter; continuing the
        // purchase does nothing.
        if (tag == DIALOG_EXIT_CONFIRMATION_TAG && action is GoofyDialog.DialogAction.POSITIVE) {
            presenter.onExitClick()
        }
    }

    /**
     * The presenter decides whether the back press is consumed.
     */
    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    /**
     * Called by page scripts through the "android" bridge on a WebView background thread.
     * Malformed JSON is logged and dropped, so it never reaches the presenter.
     */
    @JavascriptInterface
    fun onEvent(value: String) {
        try {
            val event = Gson().fromJson(value, WebViewRawEvent::class.java)
            presenter.onWebViewEvent(event)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun createComponent() {
        component = DaggerPurchaseBrowserComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    /**
     * Creates [WebView] once per instance of [PurchaseBrowserFragment].
     * On later calls only detaches the existing [WebView] from its previous parent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView() {
        // Example: first onCreateView builds the WebView; after a rotation the field is set, so
        // the else branch only detaches it.
        if (webView == null) {
            webView = WebView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // Exposes this fragment to page scripts as "android", making onEvent callable.
                addJavascriptInterface(this@PurchaseBrowserFragment, "android")
                // Both clients are inner classes tied to this fragment and are set only here, once
                // per WebView.
                webChromeClient = AsWebChromeClient()
                webViewClient = AsWebViewClient()

                settings.apply {
                    javaScriptEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    // Together with multiple-window support, lets scripts open popups that arrive
                    // in onCreateWindow.
                    javaScriptCanOpenWindowsAutomatically = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    domStorageEnabled = true
                    setSupportZoom(true)
                    setSupportMultipleWindows(true)
                }

                // CookieManager is a process-wide singleton, so this affects every WebView in the
                // app.
                CookieManager.getInstance().setAcceptCookie(true)
            }
        } else {
            (webView?.parent as? ViewGroup)?.removeView(webView)
        }
    }

    private fun makeHeaders(): Map<String, String> {
        val httpHeaders = LinkedHashMap<String, String>()
        lifecycleActivity?.let {
            // The Referer is built with a plain http scheme from the host that CoreDefined gives.
            httpHeaders["Referer"] = "http://" + CoreDefined.getHost(requireActivity())
        }
        return httpHeaders
    }

    private fun setUpBrowserNav() {
        webView?.let { safeWebView ->
            with(requireView().findViewById<ImageView>(R.id.btnBack)) {
                // Back is enabled when either the main WebView or the popup can go back; disabled
                // buttons are drawn at half opacity.
                isEnabled = safeWebView.canGoBack() || secondaryWebView?.canGoBack() ?: false
                alpha = if (isEnabled) 1f else 0.5f
            }
            with(requireView().findViewById<ImageView>(R.id.btnForward)) {
                // Forward depends only on the main WebView's history.
                isEnabled = safeWebView.canGoForward()
                alpha = if (isEnabled) 1f else 0.5f
            }
        }
    }

    private fun destroyWebView() {
        // Clears history and caches, destroys the WebView, then nulls the field so later calls do
        // nothing.
        webView?.apply {
            removeAllViews()
            clearHistory()
            clearCache(true)
            destroy()
            webView = null
        }
    }

    /**
     * Should be created once along with [WebView] and stored in [webView] object.
     */
    private inner class AsWebChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The web view outlives the fragment's view, so the progress bar may already be gone
            this@PurchaseBrowserFragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.let {
                it.progress = newProgress
                // Can fire several times per load and also for popup pages, since the popup shares
                // this client; each time the presenter is notified again.
                if (newProgress >= 100 || restoreState) {
                    presenter.progressAnimationFinished()
                    pageLoaded = true
                }
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message): Boolean {
            // Only one popup exists at a time; a new window replaces the old one in the container.
            if (secondaryWebView != null) {
                requireView().findViewById<FrameLayout>(R.id.webViewContainer).removeView(secondaryWebView)
            }

            secondaryWebView = WebView(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Shares this chrome client, so popup progress also drives the progress bar and
                // nested popups reuse this method.
                setWebChromeClient(this@AsWebChromeClient)
                webViewClient = WebViewClient()
                settings.apply {
                    javaScriptEnabled = true
                    builtInZoomControls = true
                    displayZoomControls = false
                    applyDarkening(this@PurchaseBrowserFragment.resources.configuration)
                }
            }
            requireView().findViewById<FrameLayout>(R.id.webViewContainer).addView(secondaryWebView)

            // Hands the new WebView back through the transport; returning true tells the WebView
            // the window was created.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = secondaryWebView
            resultMsg.sendToTarget()
            return true
        }

        override fun onCloseWindow(window: WebView) {
            // Removes whichever popup is current, whatever window asked to close.
            if (secondaryWebView != null) {
                requireView().findViewById<FrameLayout>(R.id.webViewContainer).removeView(secondaryWebView)
                secondaryWebView = null
            }
        }
    }

    /**
     * Should be created once along with [WebView] and stored in [webView] object.
     */
    private inner class AsWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            setUpBrowserNav()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs on every page finish, including redirects and reloads; results are discarded.
            trackingScripts.forEach {
                view.evaluateJavascript(it, null)
            }
            // Refreshes nav buttons once the new history entry is committed.
            setUpBrowserNav()
        }

        override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
            super.onScaleChanged(view, oldScale, newScale)
            Timber.d("Scale changed from $oldScale to $newScale")
        }
    }

    companion object {

        /**
         * Argument keys shared by newInstance, newDevInstance and onCreate.
         */
        private const val ARG_AGENCY = "agency"
        private const val ARG_GATE = "gate"
        private const val ARG_BROWSER_URL = "url"
        private const val ARG_DEV_BROWSER = "dev_browser"
        private const val STATE_KEY_IS_IN_LOADING_STATE = "is_in_loading_state"
        private const val STATE_KEY_PROGRESS_VALUE = "progress_par_value"
        private const val STATE_KEY_TICKET_PRICE = "price_view_text"
        private const val DIALOG_EXIT_CONFIRMATION_TAG = "dialog_exit_confirmation"

        /**
         * Regular instance with no URL argument.
         */
        fun newInstance(agency: String?, gateKey: String?): BaseFragment =
            PurchaseBrowserFragment().withArguments(ARG_AGENCY to agency, ARG_GATE to gateKey)

        /**
         * Dev instance that carries an explicit purchase URL and sets the dev flag.
         */
        fun newDevInstance(url: String?, buyAgency: String?, gateKey: String?): BaseFragment = PurchaseBrowserFragment()
            .withArguments(ARG_BROWSER_URL to url, ARG_AGENCY to buyAgency, ARG_GATE to gateKey, ARG_DEV_BROWSER to true)
    }
}
