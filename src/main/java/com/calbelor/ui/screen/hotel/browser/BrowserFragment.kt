/*
 * Runs an in-app browser screen that shows a gate placeholder while a deeplink or page loads, then
 * swaps in a WebView. The presenter pushes BrowserViewModel states into bindTo, which sends each
 * state to a show method that binds the toolbar, the placeholder groups and the lazily created
 * BrowserWebView. Button taps and WebView events flow back to the presenter through eventStream.
 * The component and the last view model live in a retained snapshot that survives configuration
 * changes, while views and the WebView are rebuilt in onViewCreated and torn down in
 * onDestroyView.
 */
package com.calbelor.ui.screen.hotel.browser

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy

import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.calbelor.analytics.Connectivity
import com.calbelor.analytics.Constants
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.browser.view.appbar.BrowserToolbarLayout
import com.calbelor.ui.screen.hotel.browser.view.placeholder.PlaceHolderViewModel
import com.calbelor.ui.screen.hotel.browser.view.webview.BrowserWebView
import com.calbelor.ui.screen.hotel.browser.view.webview.WebViewModel
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import com.calbelor.ui.screen.hotel.main.sharing.SharingViewModel
import com.calbelor.ui.utils.kotlin.isRtl
import com.calbelor.ui.view.AutoResizeTextView
import com.calbelor.ui.view.TintedImageButton
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.showInstallPrompt
import com.jakewharton.rxrelay2.PublishRelay

import timber.log.Timber

class BrowserFragment : BaseMvpFragment<BrowserView, BrowserPresenter, BrowserFragment.BrowserScreenSnapshot>(),
    BrowserView,
    OnBackPressHandler {

    /**
     * Logo pixel sizes for ImageUrlProvider are resolved on first use inside gateLogoUrl, which
     * only runs while views are being bound.
     */
    private val gateLogoWidth: Int by lazy { resources.getDimensionPixelSize(R.dimen.hl_browser_gate_logo_width) }
    private val gateLogoHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.hl_browser_gate_logo_height) }

    /**
     * Holds the Bundle given to onCreate, the same bundle that onSaveInstanceState filled with
     * WebView history, so bindWebView can restore that history later; it is null on a first
     * launch, and then nothing is restored.
     */
    private var webViewSavedState: Bundle? = null
    /**
     * Created by the first bindWebView for a view, then destroyed and set back to null in
     * onDestroyView.
     */
    private var webView: BrowserWebView? = null

    private lateinit var sharingDelegate: SharingDelegate

    /**
     * Set only by create() and read only by the snapshot factory, which runs when no retained
     * snapshot exists yet.
     */
    private lateinit var initialComponent: BrowserComponent

    /**
     * Replaced each time share loading is shown; it is dismissed when loading is hidden and again
     * in onDestroyView.
     */
    private var waitingDialog: DialogFragment? = null

    /**
     * Kept in the snapshot instead of a plain field so the last state survives rotation and is
     * re-bound in onViewCreated.
     */
    private var browserViewModel: BrowserViewModel?
        get() = retainedSnapshot.browserViewModel
        set(value) { retainedSnapshot.browserViewModel = value }

    private val component: BrowserComponent
        get() = retainedSnapshot.component

    // Snapshot is kept in a ViewModel-backed holder so it outlives configuration changes
    private val nonConfigurationInstanceDelegate = NonConfigurationInstanceLazy<BrowserScreenSnapshot>(
        { BrowserScreenSnapshot(initialComponent, browserViewModel = null) },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )

    private val retainedSnapshot: BrowserScreenSnapshot by nonConfigurationInstanceDelegate

    /**
     * Carries every event to the presenter: button clicks, back press, error shown, and each
     * WebView event forwarded by bindWebView.
     */
    override val eventStream: PublishRelay<Any> = PublishRelay.create()

    override fun createPresenter() = component.presenter()

    override fun getLayoutId() = R.layout.hl_fragment_browser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is captured here because the WebView that needs it is only created later, in
        // bindWebView.
        webViewSavedState = savedInstanceState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches the router to the host activity; onDestroyView detaches it with
        // onActivityDestroyed.
        component.router().onActivityCreated(lifecycleActivity)
        sharingDelegate = component.sharingDelegate()

        // After the view is recreated this replays the last state; on first creation it is null,
        // and the presenter's first bindTo drives the UI.
        browserViewModel?.let(::bindTo)

        // In right-to-left layouts the back and forward icons swap so the arrows follow reading
        // direction, while the actions stay goBack and goForward.
        val isRtl = view.isRtl
        requireView().findViewById<TintedImageButton>(R.id.menuBack)
            .setImageResource(if (isRtl) R.drawable.hl_ic_forward else R.drawable.hl_ic_back)
        requireView().findViewById<TintedImageButton>(R.id.menuForward)
            .setImageResource(if (isRtl) R.drawable.hl_ic_back else R.drawable.hl_ic_forward)

        // Navigation buttons act directly on the WebView and do nothing while no WebView exists.
        requireView().findViewById<TintedImageButton>(R.id.menuBack).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                webView?.goBack()
            }
        })
        requireView().findViewById<TintedImageButton>(R.id.menuForward).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                webView?.goForward()
            }
        })
        requireView().findViewById<TintedImageButton>(R.id.menuRefresh).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                webView?.reload()
            }
        })
        // Share and help only emit events; the presenter decides what to show and toggles their
        // visibility through setShareVisible and setHelpVisible.
        requireView().findViewById<TintedImageButton>(R.id.menuShare).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                eventStream.accept(BrowserEvent.OnShareClicked)
            }
        })
        requireView().findViewById<TintedImageButton>(R.id.menuHelp).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                eventStream.accept(BrowserEvent.OnHelpClicked)
            }
        })

        // The layout root must be a ConstraintLayout, otherwise this cast throws.
        adjustUiIfNotFit((view as ConstraintLayout))

        // No network only produces a warning toast; binding and loading still go ahead.
        if (!Connectivity.isNetworkAvailable(requireContext())) {
            Toasts.showNetworkError(requireContext())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes WebView history into the same bundle that onCreate later receives as
        // webViewSavedState.
        webView?.saveState(outState)
    }

    /**
     * On a phone in landscape the offer's gate logo is hidden and the offer placeholder's top is
     * reconnected to the bottom of the app bar; cloning first copies all current constraints, so
     * only that one edge changes.
     */
    private fun adjustUiIfNotFit(constraintLayout: ConstraintLayout) {
        if (AndroidUtils.isDevicePhone(context) && AndroidUtils.isLandscape(context)) {
            requireView().findViewById<SimpleDraweeView>(R.id.gateLogoView).visibility = View.GONE
            ConstraintSet().also {
                it.clone(constraintLayout)
                it.connect(R.id.offerPlaceHolder, ConstraintSet.TOP, R.id.browserAppBar, ConstraintSet.BOTTOM)
            }.applyTo(constraintLayout)
        }
    }

    override fun onDestroyView() {
        sharingDelegate.reset()
        // Cleanup runs before super so the views looked up here still exist.
        waitingDialog?.dismiss()
        component.router().onActivityDestroyed()
        // The WebView is detached from its container before destroy, and the reference is cleared
        // so bindWebView creates a new one for the next view.
        webView?.let(::destroyWebView)
        webView = null
        super.onDestroyView()
    }

    /**
     * Reports the back press to the presenter and returns false, so the press is not claimed as
     * handled here.
     */
    override fun onBackPressedHandled(): Boolean {
        eventStream.accept(BrowserEvent.OnBackPressed)
        return false
    }

    private fun destroyWebView(webView: BrowserWebView) {
        (webView.parent as ViewGroup).removeView(webView)
        webView.destroy()
    }

    override fun showShareChooser(model: SharingViewModel) {
        sharingDelegate.showSharing(requireActivity(), Constants.ShareReferrer.BROWSER, model)
    }

    override fun showShareError() {
        Toasts.showErrorWhileSharing(requireContext())
    }

    /**
     * Hiding dismisses the dialog but keeps the reference, which onDestroyView dismisses again.
     */
    override fun showShareLoading(show: Boolean) {
        if (show) {
            waitingDialog = Dialogs.showShareWaitingDialog(requireActivity())
        } else {
            waitingDialog?.dismiss()
        }
    }

    override fun bindTo(model: BrowserViewModel) {
        // The model is stored first so a rebuilt view can replay it; for example, a Content state
        // bound before rotation is bound again from onViewCreated.
        browserViewModel = model
        when (model) {
            is BrowserViewModel.DeeplinkLoading -> showLoading(model)
            is BrowserViewModel.ContentLoading -> showContentLoading(model)
            is BrowserViewModel.Content -> showContent(model)
            is BrowserViewModel.Error -> showError()
        }
    }

    override fun setShareVisible(show: Boolean) {
        requireView().findViewById<TintedImageButton>(R.id.menuShare).isVisible = show
    }

    override fun setHelpVisible(show: Boolean) {
        requireView().findViewById<TintedImageButton>(R.id.menuHelp).isVisible = show
    }

    override fun showInstantAppInstallPrompt() {
        requireActivity().showInstallPrompt()
    }

    /**
     * Deeplink loading shows only the toolbar and the placeholder; no WebView is created yet.
     */
    private fun showLoading(model: BrowserViewModel.DeeplinkLoading) {
        requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).bindTo(model.appBarModel)
        bindPlaceholder(model.placeHolderViewModel)
    }

    /**
     * The WebView is created and starts loading here, but its container stays hidden behind the
     * placeholder until a Content state arrives.
     */
    private fun showContentLoading(model: BrowserViewModel.ContentLoading) {
        requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).bindTo(model.appBarModel)
        bindPlaceholder(model.placeHolderViewModel)
        bindWebView(model.webViewModel)
    }

    private fun showContent(model: BrowserViewModel.Content) {
        requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).bindTo(model.appBarModel)
        // Calling bindWebView again returns early if the WebView is already attached, so going
        // from ContentLoading to Content adds no second set of subscriptions.
        bindWebView(model.webViewModel)
        showWebView()
    }

    private fun showError() {
        Toasts.showDeeplinkError(requireContext())
        eventStream.accept(BrowserEvent.OnErrorShown)
    }

    private fun bindPlaceholder(placeHolderViewModel: PlaceHolderViewModel) {
        // At most one placeholder group is visible: Offer shows the offer group, Review and
        // RoomSelect show the simple logo group, and the WebView container is hidden in every
        // case.
        requireView().findViewById<Group>(R.id.offerPlaceHolderGroup)
            .isVisible = placeHolderViewModel is PlaceHolderViewModel.Offer

        requireView().findViewById<Group>(R.id.simpleGateLogoPlaceHolderGroup)
            .isVisible = placeHolderViewModel is PlaceHolderViewModel.Review ||
            placeHolderViewModel is PlaceHolderViewModel.RoomSelect

        requireView().findViewById<FrameLayout>(R.id.webViewContainer)
            .isVisible = false

        when (placeHolderViewModel) {
            is PlaceHolderViewModel.Review -> bindSimpleGateLogoPlaceholder(placeHolderViewModel.gateId)
            is PlaceHolderViewModel.Offer -> bindOfferPlaceholder(placeHolderViewModel)
            is PlaceHolderViewModel.RoomSelect -> bindSimpleGateLogoPlaceholder(placeHolderViewModel.gateId)
        }
    }

    private fun bindSimpleGateLogoPlaceholder(gateId: Int) {
        requireView().findViewById<SimpleDraweeView>(R.id.simpleGateLogoView).run {
            // Passing the current controller lets Fresco reuse it instead of building a new one on
            // each bind.
            controller = Fresco.newDraweeControllerBuilder()
                .setUri(gateLogoUrl(gateId))
                .setOldController(controller)
                .build()
        }
    }

    private fun bindOfferPlaceholder(offer: PlaceHolderViewModel.Offer) {
        requireView().findViewById<AutoResizeTextView>(R.id.priceView).text = offer.offerPrice
        requireView().findViewById<TextView>(R.id.titleView).text = getString(R.string.hl_browser_place_holder_tip)
        // The night count is both the plural quantity and the format argument; for example, 3
        // picks the plural form for three and inserts 3.
        requireView().findViewById<TextView>(R.id.nightsCount).text = resources.getQuantityString(
            R.plurals.hl_price_for_nights, offer.nights, offer.nights
        )
        requireView().findViewById<SimpleDraweeView>(R.id.gateLogoView).run {
            controller = Fresco.newDraweeControllerBuilder()
                .setUri(gateLogoUrl(offer.gateId))
                .setOldController(controller)
                .build()
        }
    }

    private fun showWebView() {
        requireView().findViewById<Group>(R.id.offerPlaceHolderGroup).isVisible = false
        requireView().findViewById<Group>(R.id.simpleGateLogoPlaceHolderGroup).isVisible = false
        requireView().findViewById<FrameLayout>(R.id.webViewContainer).isVisible = true
    }

    private fun webViewNeedsSetup(): Boolean {
        // True when there is no WebView or it has no parent, which is the only case where
        // bindWebView creates, restores, attaches and subscribes.
        return webView?.parent == null
    }

    private fun bindWebView(webViewModel: WebViewModel) {
        if (!webViewNeedsSetup()) {
            return
        }
        // An existing WebView instance is reused while the view lives; a new one is created
        // only when none exists, and not at all if the fragment has no context.
        webView = webView ?: context?.let { BrowserWebView(it, webViewModel) }
        // Each setup restores history from the same saved bundle, if there is one.
        webViewSavedState?.let { webView?.restoreState(it) }
        requireView().findViewById<FrameLayout>(R.id.webViewContainer).addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // Three subscriptions per setup: every event is forwarded to eventStream, progress events
        // drive the toolbar, and page loading events refresh the navigation buttons; errors are
        // only logged with Timber.
        webView?.let { webView ->
            webView.eventStream
                .subscribe(eventStream::accept, Timber::w)
                .keepUntilDestroy()

            webView.eventStream
                .filter { it is BrowserWebView.LoadingProgressEvent }
                .map { it as BrowserWebView.LoadingProgressEvent }
                .subscribe({ event ->
                    if (event.progress == 100) {
                        executeAdditionalJs(webView, webViewModel)
                    }
                    requireView().findViewById<BrowserToolbarLayout>(R.id.browserAppBar).updateLoadingProgress(event.progress)
                }, Timber::w)
                .keepUntilDestroy()

            // Back and forward enablement is recomputed on every page loading event because
            // WebView history changes as pages load.
            webView.eventStream
                .filter { it is BrowserWebView.PageLoadingEvent }
                .map { it as BrowserWebView.PageLoadingEvent }
                .subscribe({ setUpBrowserNav() }, Timber::w)
                .keepUntilDestroy()
        }
    }

    private fun executeAdditionalJs(webView: BrowserWebView, webViewModel: WebViewModel) {
        // A null script list runs nothing, and script results are ignored because no callback is
        // passed.
        webViewModel.additionalJs?.forEach { script ->
            webView.evaluateJavascript(script, null)
        }
    }

    private fun setUpBrowserNav() {
        requireView().findViewById<TintedImageButton>(R.id.menuBack).isEnabled = webView?.canGoBack() ?: false
        requireView().findViewById<TintedImageButton>(R.id.menuForward).isEnabled = webView?.canGoForward() ?: false
    }

    /**
     * The night flag masks uiMode with UI_MODE_NIGHT_MASK and compares it to UI_MODE_NIGHT_YES, so
     * the requested logo follows the current theme.
     */
    private fun gateLogoUrl(gateId: Int) = ImageUrlProvider.gateLogoImage(
        gateId,
        gateLogoWidth,
        gateLogoHeight,
        ImageUrlProvider.Gravity.CENTER,
        requireContext().run { this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES }
    )

    override fun restoreStateFromSnapshot(snapshot: BrowserScreenSnapshot) {
        // Replaces the retained snapshot, so the component and view model come from the restored
        // snapshot instead of the factory.
        nonConfigurationInstanceDelegate.forceValue(snapshot)
    }

    override fun takeSnapshot(): BrowserScreenSnapshot {
        // Returns the retained object itself, not a copy, so later bindTo updates also change this
        // snapshot.
        return retainedSnapshot
    }

    companion object {
        /**
         * This is how initialComponent gets set; the snapshot factory reads it when it first
         * builds a snapshot.
         */
        fun create(component: BrowserComponent) = BrowserFragment()
            .also { it.initialComponent = component }
    }

    /**
     * browserViewModel is mutable so bindTo can update the retained snapshot in place, while the
     * component stays fixed for the snapshot's life.
     */
    data class BrowserScreenSnapshot(
        val component: BrowserComponent,
        var browserViewModel: BrowserViewModel?
    )
}
