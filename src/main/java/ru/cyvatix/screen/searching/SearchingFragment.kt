/*
 * Shows a flight search while it runs: a map with the plane path, a progress bar or a side menu, a
 * search-params toolbar, suggestion cards, and error or no-results placeholders. It is the passive
 * view of an MVP pair. The presenter drives it through the SearchingView callbacks, and most
 * clicks are forwarded back to the presenter. Progress values on a 0..PROGRESS_MAX scale feed both
 * the plane path delegate and the progress bar. The bar goes through an interpolator that is reset
 * whenever a path is built and swapped for a line interpolator when the search finishes. A finish
 * animation then drives progress to the maximum and asks the presenter to show results. The map
 * view is created in onCreateView and requested after the first layout, so a plane path can only
 * be drawn once onMapReady has stored the map.
 */
package ru.cyvatix.screen.searching

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import cyvatix.common.date.legacy.DateUtils
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.ViewCompatUtils
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.common.ui.widget.iconizedbutton.IconizedButton
import cyvatix.flights.search.results.ui.view.SearchParamsToolbarView
import cyvatix.flights.search.results.ui.view.SearchingPlaceHolder
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import cyvatix.flights.search.results.ui.view.sidemenu.ResultsMenuType
import cyvatix.flights.search.results.ui.view.sidemenu.ResultsSideMenu
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.calbelor.ui.navigation.HotelsTab
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.maps.utils.setMapStyle
import ru.cyvatix.base.R
import ru.cyvatix.base.databinding.SearchingFragmentBinding
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.repositories.plane.PlaneImageCacher
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.view.TooltipView
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.activity.TooltipOptions
import ru.cyvatix.ui.fragment.BaseMapMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.SubscribeButtonsStateDelegate
import ru.cyvatix.ui.views.map.PlanePathDelegate
import ru.cyvatix.ui.views.map.PlanePathDelegateImpl
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.DensityUtil
import ru.cyvatix.utils.extentions.animateHeight
import timber.log.Timber

/**
 * Besides the SearchingView callbacks, it handles tab reselect and new-search requests from its
 * host, passing each of them to the presenter.
 */
class SearchingFragment :
    BaseMapMvpFragment<SearchingView, SearchingPresenter>(),
    OnMapReadyCallback,
    SearchingView,
    OnRootReselectHandler,
    OnNewSearchHandler {

    /**
     * CreateMethod.BIND binds to the layout that onCreateView inflates by hand, instead of
     * inflating a second copy.
     */
    private val binding: SearchingFragmentBinding by viewBinding(CreateMethod.BIND)
    /**
     * Null until onMapReady stores it. Every map call in this class goes through a safe call, so
     * map work is skipped while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Replaced in buildPlanePath only when a map exists, and cleared and nulled in onDestroyView.
     */
    private var planePathDelegate: PlanePathDelegate? = null
    private var component: SearchingComponent? = null
    /**
     * Holds the current placeholder show or hide transition. Each new transition cancels the
     * previous one first, so two fades never run on the same views at once.
     */
    private var animatorSet: AnimatorSet? = null

    private lateinit var planeImageCacher: PlaneImageCacher
    private lateinit var featureFlagsRepo: FeatureFlagsRepository
    /**
     * The finish animation started by animateSearchingFinished. It is kept so that onDestroyView
     * can detach its listeners and cancel it.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Turns the raw progress fraction into the progress bar fraction. A fresh hyperbolic instance
     * replaces it for each planned path, and finishSearching swaps in a line instance.
     */
    private var progressBarInterpolator: Interpolator = SearchProgressHyperbolicInterpolator()
    /**
     * Saved and restored under the same "is_ad_displayed" key in onSaveInstanceState and onCreate.
     * Once an ad has been shown, a restored fragment does not load another.
     */
    private var isAdDisplayed = false
    private var isAdLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment skips onCreate on configuration changes, so the component, presenter
        // and other dependencies below are built once per retained instance rather than on every
        // rotation.
        retainInstance = true
        createComponent()
        isAdDisplayed = savedInstanceState?.getBoolean("is_ad_displayed") ?: false

        // If no component was built, presenter and the lateinit fields stay unassigned, and
        // createPresenter or the first use of those fields throws.
        component?.let { component ->
            presenter = component.searchingPresenter
            planeImageCacher = component.planeImageCacher
            featureFlagsRepo = component.featureFlagsRepository
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The map view from the base class is not part of this layout; addMap inserts it into the
        // R.id.map container before the root is returned.
        val view = inflater.inflate(R.layout.searching_fragment, container, false) as ViewGroup
        addMap(view, inflater, container, savedInstanceState)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Landscape tablets show progress and actions in the side menu. Other layouts use the
        // progress bar, whose max must be set before setPlaneProgress writes to it.
        if (isLandscapeTablet()) {
            setUpSideMenu()
        } else {
            initProgressView()
        }
        // This toolbar and the placeholder's new-search button both open the search form through
        // the same presenter call.
        requireView().findViewById<View>(R.id.searchParamsView).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onSearchFormButtonClicked()
            }
        })
        // The subscribe buttons on both toolbars, the side menu and the subscription suggestion
        // card all lead to onSubscribeClicked.
        binding.searchParamsView.btnToolbarSubscribe.setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onSubscribeClicked()
            }
        })
        binding.viewSearchingToolbar.subscribeButton.setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onSubscribeClicked()
            }
        })
        requireView().findViewById<SearchingPlaceHolder>(R.id.noResults).apply {
            setOnNewSearchClickListener { presenter.onSearchFormButtonClicked() }
        }
    }

    /**
     * With true, the search-params bar and the progress wrapper are hidden and the tickets-found
     * card and searching toolbar are shown; false does the opposite. Safe calls cover views that
     * are missing from some layouts.
     */
    override fun displayToolbar(shouldDisplayToolbar: Boolean) {
        val toolbarWrapper = requireView().findViewById<View>(R.id.searchParamsView)
        toolbarWrapper.visibility = if (shouldDisplayToolbar) View.GONE else View.VISIBLE
        val progressWrapper = requireView().findViewById<View>(R.id.progressView)
        progressWrapper?.isVisible = !shouldDisplayToolbar
        val ticketsFoundCardView = requireView().findViewById<CardView>(R.id.ticketsFoundCardView)
        ticketsFoundCardView?.isVisible = shouldDisplayToolbar
        val viewSearchingToolbar = requireView().findViewById<View>(R.id.viewSearchingToolbar)
        viewSearchingToolbar?.isVisible = shouldDisplayToolbar
    }

    override fun setToolbarTitle(title: String) {
        binding.viewSearchingToolbar.toolbar.setToolbarTitle(title)
    }

    override fun setToolbarSubtitle(subtitle: String) {
        binding.viewSearchingToolbar.toolbar.setToolbarSubtitle(subtitle)
    }

    /**
     * Every resume, the first one included, asks the presenter to handle a new search.
     */
    override fun onResume() {
        super.onResume()
        onNewSearch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_ad_displayed", isAdDisplayed)
    }

    override fun onDestroyView() {
        // The map and the path drawings are cleared only if a map was ever delivered.
        googleMap?.let {
            googleMap?.clear()
            planePathDelegate?.clear()
            planePathDelegate = null
        }
        // Listeners are removed before cancel because ValueAnimator.cancel() also calls
        // onAnimationEnd. Without this, presenter.showResults() would run after the view is gone.
        progressAnimator?.also { animator ->
            animator.removeAllListeners()
            animator.cancel()
        }
        progressAnimator = null
        super.onDestroyView()
    }

    /**
     * Returns the presenter assigned in onCreate. The !! throws NullPointerException if the
     * component was never created.
     */
    override fun createPresenter() = presenter!!

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // setUpMap runs before presenter.onMapReady, so gesture settings and style are already
        // applied when the presenter reacts to the map.
        this.googleMap?.let {
            setUpMap()
            presenter.onMapReady()
        }
    }

    override fun buildPlanePath(
        searchParams: SearchParams,
        iataWithPositions: List<Pair<String, LatLng>>,
        currentProgress: Int
    ) {
        // The camera uses only the coordinates. The IATA codes serve as keys when route segments
        // are built below.
        val markersPosition = iataWithPositions.map { it.second }
        animateCameraToMarkers(markersPosition)
        // A new path restarts the bar on the hyperbolic curve, which undoes any line interpolator
        // left by an earlier finishSearching.
        progressBarInterpolator = SearchProgressHyperbolicInterpolator()
        planePathDelegate?.clear()
        googleMap?.let {
            // toMap keeps the last position when an IATA code repeats. toRouteSegments throws
            // IllegalStateException if a segment's code has no position.
            planePathDelegate = PlanePathDelegateImpl(
                activity = requireActivity(),
                mapView = it,
                planeImageCacher = planeImageCacher,
                progressMax = PROGRESS_MAX,
                routeSegments = searchParams.toRouteSegments(iataWithPositions.toMap()),
                currentProgress = currentProgress
            )
        }
    }

    override fun setSubscribeButtonState(
        state: SubscribeButtonState,
        animate: Boolean
    ) {
        // The side menu exists only in the landscape tablet layout. The two toolbar buttons are
        // always updated through the shared delegate.
        requireView().findViewById<View>(R.id.sideMenu)?.let { view ->
            (view as? ResultsSideMenu)?.let { sideMenu ->
                sideMenu.setSubscribeButtonState(state)
            }
        }
        SubscribeButtonsStateDelegate.setSubscribeButtonsState(
            state,
            binding.searchParamsView.btnToolbarSubscribe,
            binding.viewSearchingToolbar.subscribeButton
        )
    }

    override fun setFoundTicketsCountAndPrice(
        ticketsCount: Int,
        fromPrice: String,
        passengers: Int,
        totalPricePerPassenger: Boolean
    ) {
        requireView().findViewById<View>(R.id.sideMenu)?.let { view ->
            (view as? ResultsSideMenu)?.let { sideMenu ->
                sideMenu.setFoundTicketsCount(ticketsCount)
            }
        }

        // Zero tickets shows the searching title. With 12 tickets and 1 passenger, only the plural
        // "found from price" text is shown. With 3 passengers, the per-passenger or
        // per-all-passengers label is appended after a space, depending on totalPricePerPassenger.
        val ticketsFoundText = when {
            ticketsCount == 0 -> getString(R.string.waiting_title_searching)
            else -> StringBuilder().apply {
                append(
                    resources.getQuantityString(
                        R.plurals.waiting_label_tickets_found_from_price,
                        ticketsCount,
                        ticketsCount,
                        fromPrice
                    )
                )
                when {
                    passengers == 1 -> Unit
                    totalPricePerPassenger -> {
                        append(" ")
                        append(resources.getString(R.string.settings_price_display_per_passenger))
                    }
                    else -> {
                        append(" ")
                        append(resources.getString(R.string.settings_price_display_per_all_passengers))
                    }
                }
            }.toString()
        }
        // The same text goes to both labels. Each lookup is nullable, so only a label present in
        // the current layout receives it.
        requireView().findViewById<TextView?>(R.id.tvTicketsFound)?.text = ticketsFoundText

        requireView().findViewById<TextView?>(R.id.ticketsFoundTextView)?.text = ticketsFoundText
    }

    override fun setTitleData(
        from: String,
        to: String,
        isComplex: Boolean,
        departDate: String,
        returnDate: String?
    ) {
        // The title is applied only when searchParamsView really is a SearchParamsToolbarView;
        // otherwise the call does nothing.
        requireView().findViewById<View>(R.id.searchParamsView)?.let { view ->
            (view as? SearchParamsToolbarView)?.let { toolbarView ->
                toolbarView.setParamsText(
                    buildTitleString(
                        from, to,
                        isComplex, departDate, returnDate
                    )
                )
            }
        }
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(lifecycleActivity)
    }

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(lifecycleActivity)
    }

    override fun showSubscriptionErrorToast(throwable: Throwable) {
        Toasts.Subscriptions.showError(lifecycleActivity, throwable)
    }

    override fun showErrorPlaceholder(
        message: String,
        shouldAnimateToolbarHeight: Boolean
    ) {
        // Unlike the no-results case below, the title is fixed and the message comes from the
        // presenter.
        val noResultsTitle = getString(R.string.search_error_title)
        showErrorPlaceholderView(
            noResultsTitle = noResultsTitle,
            noResultsMessage = message,
            animateToolbarHeight = shouldAnimateToolbarHeight
        )
    }

    override fun showNoResultsPlaceholder(shouldAnimateToolbarHeight: Boolean) {
        val noResultsTitle = getString(R.string.waiting_label_no_results)
        val noResultsMessage = getString(R.string.search_nothing_found_message)
        showErrorPlaceholderView(
            noResultsTitle = noResultsTitle,
            noResultsMessage = noResultsMessage,
            animateToolbarHeight = shouldAnimateToolbarHeight
        )
    }

    override fun finishSearching(currentProgress: Int) {
        // Example: a currentProgress of 400 gives a fraction of 0.4. The bar value the current
        // interpolator gives at 0.4 is captured, and the new line interpolator is built from that
        // switch point, 0.4 and the captured value.
        val progress = currentProgress / PROGRESS_MAX.toFloat()
        val bottomInterpolation = progressBarInterpolator.getInterpolation(progress)
        progressBarInterpolator = SearchProgressLineInterpolator(progress, bottomInterpolation)
        // The path delegate learns that the search is complete before the finish animation drives
        // progress to the maximum.
        planePathDelegate?.searchCompleted()
        animateSearchingFinished(currentProgress)
    }

    override fun showNeedHotelTooltip() {
        (lifecycleActivity as? MainActivity)?.let { activity ->
            val tab = HotelsTab
            // The tooltip is shown for the hotels tab, and only when the host activity is
            // MainActivity; any other host gets nothing.
            val view = TooltipView(requireContext()).apply {
                setTooltipTitle(getString(R.string.need_hotel_tooltip_title))
                setTooltipSubtitle(getString(R.string.need_hotel_tooltip_subtitle))
            }
            val horizontalInset = resources.getDimensionPixelSize(R.dimen.padding_16)
            val verticalInset = resources.getDimensionPixelSize(R.dimen.padding_22)
            val options = TooltipOptions(horizontalInset, verticalInset)
            activity.displayTooltip(tab, view, options)
        }
    }

    override fun hideNeedHotelTooltip() {
        (lifecycleActivity as? MainActivity)?.hideTooltip()
    }

    /**
     * Both the reselect and back results are whatever the presenter returns, so the presenter
     * decides whether the event was handled.
     */
    override fun onReselect(): Boolean {
        return presenter.onTabReselect()
    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackPressed()
    }

    override fun displayWaitingSuggestion(suggestion: WaitingSuggestion) {
        // Translation and alpha are reset in case a dismiss animation left the container shifted.
        // removeAllViews keeps at most one suggestion card visible.
        val suggestionsContainer = requireView().findViewById<FrameLayout>(R.id.flSuggestionContainer)
        suggestionsContainer?.run {
            visibility = View.VISIBLE
            translationY = 0f
            alpha = 1f
            removeAllViews()
            addView(createSuggestionView(suggestion, this))
        }
    }

    override fun dismissSuggestions(animate: Boolean) {
        val suggestionsContainer = requireView().findViewById<FrameLayout>(R.id.flSuggestionContainer)
        suggestionsContainer?.run {
            if (animate) {
                // Slides the container down by its own height over 300 ms, then clears it.
                // clearSuggestionsContainerState restores the offset, so the next display starts
                // from rest.
                animate()
                    .setDuration(300)
                    .setInterpolator(AccelerateInterpolator(1.3f))
                    .translationY(height.toFloat())
                    .withEndAction { clearSuggestionsContainerState() }
                    .start()
            } else {
                clearSuggestionsContainerState()
            }
        }
    }

    override fun loadAds() {
        // Skips the request if an ad was already shown or a load is in progress.
        if (!isAdDisplayed && !isAdLoading) {
            InterstitialAd.load(
                requireContext(),
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // Marked as displayed as soon as the ad loads. The ad is shown only if the
                        // fragment still has an activity.
                        isAdDisplayed = true
                        lifecycleActivity?.let {
                            ad.show(it)
                        }
                    }
                }
            )
            // Set right after the asynchronous request starts, so a second call made before the
            // callback returns sees it and does not start another load.
            isAdLoading = true
        }
    }

    override fun setPlaneProgress(progress: Int) {
        // The plane path receives the raw value, while the bar receives the interpolated one, so
        // the two can differ.
        planePathDelegate?.setProgress(progress)
        val fraction = progress / PROGRESS_MAX.toFloat()
        val bottomInterpolation = progressBarInterpolator.getInterpolation(fraction)
        val searchingProgressBar = requireView().findViewById<ProgressBar>(R.id.searchingProgressBar)
        // Example: progress 250 gives a fraction of 0.25. If the interpolator returns 0.5, the bar
        // is set to 500 of its 1000 maximum.
        searchingProgressBar?.progress = (bottomInterpolation * PROGRESS_MAX).toInt()
    }

    private fun createSuggestionView(suggestion: WaitingSuggestion, container: ViewGroup): View {
        // Each suggestion kind inflates its own card layout without attaching it; the caller adds
        // it to the container.
        return when (suggestion) {
            is WaitingSuggestion.AppRate -> createAppRateSuggestionView(container)
            is WaitingSuggestion.Hotels -> createHotelsSuggestionView(container, suggestion)
            is WaitingSuggestion.Subscriptions -> createSubscriptionSuggestionView(container)
            is WaitingSuggestion.PriceChart -> createPriceChartSuggestionView(container)
        }
    }

    private fun createAppRateSuggestionView(container: ViewGroup): View {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.view_waiting_suggestion_app_rate,
            container,
            false
        ) as CardView

        // checkNotNull throws IllegalStateException if no component was created; otherwise the app
        // name fills the title format.
        view.findViewById<TextView>(R.id.title).text =
            view.getString(R.string.app_rate_title, checkNotNull(component).appName())

        view.findViewById<TextView>(R.id.btnSuggestionAppRateDislike).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.onAppRateDislikeClick()
            }
        })
        view.findViewById<LinearLayout>(R.id.btnSuggestionAppRateLike).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.onAppRateLikeClick()
            }
        })
        view.findViewById<ImageView>(R.id.btnSuggestionAppRateClose).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.onAppRateDismissed()
            }
        })

        return view
    }

    private fun createHotelsSuggestionView(container: ViewGroup, suggestion: WaitingSuggestion.Hotels): View {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.view_waiting_suggestion_hotels,
            container,
            false
        ) as CardView

        view.findViewById<TextView>(R.id.tvSuggestionHotelTitle).text =
            view.getString(R.string.waiting_suggestion_hotels_title, suggestion.cityName)

        view.findViewById<TextView>(R.id.btnSuggestionHotelsYes).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.onHotelsNeedClick()
            }
        })
        view.findViewById<TextView>(R.id.btnSuggestionHotelsNo).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.onHotelsSuggestionDismissed()
            }
        })
        view.findViewById<ImageView>(R.id.btnSuggestionHotelsClose).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.onHotelsSuggestionDismissed()
            }
        })

        return view
    }

    private fun createSubscriptionSuggestionView(container: ViewGroup): View {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.view_waiting_suggestion_subscriptions,
            container,
            false
        ) as CardView
        view.findViewById<IconizedButton>(R.id.btnSuggestionSubscribe).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.onSubscribeClicked()
            }
        })
        // This close button dismisses the card locally instead of reporting to the presenter,
        // unlike the other suggestion cards.
        view.findViewById<ImageView>(R.id.btnSuggestionSubscribeClose).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                dismissSuggestions()
            }
        })
        return view
    }

    private fun createPriceChartSuggestionView(container: ViewGroup): View {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.view_waiting_suggestion_pricechart,
            container,
            false
        ) as CardView
        view.findViewById<IconizedButton>(R.id.btnPriceChartSuggestion).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.onPriceChartSuggestionClick()
            }
        })
        view.findViewById<ImageView>(R.id.btnPriceChartSuggestionClose).setOnClickListener(object :
            MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                presenter.onPriceChartSuggestionDismiss()
            }
        })
        return view
    }

    private fun initProgressView() {
        val searchingProgressBar = requireView().findViewById<ProgressBar>(R.id.searchingProgressBar)
        // Setting max to PROGRESS_MAX lets setPlaneProgress write values on the 0..1000 scale
        // directly.
        searchingProgressBar.max = PROGRESS_MAX
    }

    private fun setUpSideMenu() {
        requireView().findViewById<View>(R.id.sideMenu)?.let { view ->
            (view as? ResultsSideMenu)?.let { sideMenu ->
                sideMenu.setType(ResultsMenuType.SEARCHING)
                sideMenu.setOnButtonsClickListener(object : ResultsSideMenu.OnMenuClickListener {
                    override fun onSubscribeButtonClicked() {
                        presenter.onSubscribeClicked()
                    }

                    override fun onShowPriceChartButtonClicked() {
                        presenter.onShowPriceChartButtonClicked()
                    }
                })
            }
        }
    }

    private fun clearSuggestionsContainerState() {
        val suggestionsContainer = requireView().findViewById<FrameLayout>(R.id.flSuggestionContainer)
        suggestionsContainer?.run {
            // Clears any pending slide, hides the container, and restores translation and alpha,
            // so a later displayWaitingSuggestion starts from a clean state.
            clearAnimation()
            visibility = View.GONE
            translationY = 0f
            alpha = 1f
            removeAllViews()
        }
    }

    private fun animateSearchingFinished(currentProgress: Int) {
        // Counts from the current progress up to PROGRESS_MAX. Each frame goes through
        // setPlaneProgress, so the plane and the bar move together.
        val progressAnimator = ValueAnimator.ofInt(currentProgress, PROGRESS_MAX)
        progressAnimator.apply {
            // Duration scales with the progress already reached: 400 gives 800 ms, 1000 gives 2000
            // ms, and 0 gives 0 ms.
            duration = (2 * 1000L * (currentProgress / PROGRESS_MAX.toFloat())).toLong()
            addUpdateListener { animation -> setPlaneProgress(animation.animatedValue as Int) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                // Results are shown only when the animation ends. onDestroyView removes this
                // listener before cancelling, so a destroyed view does not trigger it.
                override fun onAnimationEnd(animator: Animator) = presenter.showResults()

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }
        // Stored so that onDestroyView can stop it.
        this.progressAnimator = progressAnimator
    }

    private fun showErrorPlaceholderView(
        noResultsTitle: String,
        noResultsMessage: String?,
        animateToolbarHeight: Boolean
    ) {
        // The placeholder text is set before the fade starts, so the placeholder appears already
        // filled.
        requireView().findViewById<SearchingPlaceHolder>(R.id.noResults).setData(noResultsTitle, noResultsMessage)
        // Cancels a running hide transition so it cannot fight this one over the same views.
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        // All animations are attached with with() to the same play() builder, so they all start
        // together: the placeholder fades in while the map fades out.
        val alphaUp = animatorSet?.play(requireView().findViewById<SearchingPlaceHolder>(R.id.noResults).fadeIn(false))
        val alphaDown: AnimatorSet.Builder? = alphaUp?.let {
            it.with(requireView().findViewById<FrameLayout>(R.id.map).fadeOut(View.INVISIBLE, false))
        }
        // The toolbar shrinks to 64 dp only outside landscape tablets and only when requested. For
        // example, density 2.0 gives 128 px.
        if (!isLandscapeTablet() && animateToolbarHeight && alphaDown != null) {
            alphaDown.with(
                requireView().findViewById<FrameLayout>(R.id.toolbarWrapper).animateHeight(
                    (64 * resources.displayMetrics.density).toInt(),
                    false
                )
            )
        }
        // The tickets card, the tickets text and the progress bar fade out with the map when they
        // exist in the layout.
        requireView().findViewById<CardView>(R.id.ticketsFoundCardView)?.let {
            alphaDown?.with(it.fadeOut(View.INVISIBLE, false))
        }
        requireView().findViewById<TextView>(R.id.tvTicketsFound)?.let {
            alphaDown?.with(it.fadeOut(View.INVISIBLE, false))
        }
        requireView().findViewById<ProgressBar>(R.id.searchingProgressBar)?.let {
            alphaDown?.with(it.fadeOut(View.INVISIBLE, false))
        }
        animatorSet?.start()
        // The side menu's progress bar stops because the search no longer shows progress.
        requireView().findViewById<View>(R.id.sideMenu)?.let { view ->
            (view as? ResultsSideMenu)?.let { sideMenu ->
                sideMenu.stopProgressBar()
            }
        }
    }

    /**
     * Reverses showErrorPlaceholderView: the map fades in, the placeholder fades out, and the
     * other views come back. The toolbar grows back to 112 dp, for example 224 px at density 2.0.
     */
    override fun hideNoResultsView(shouldAnimateToolbarHeight: Boolean) {
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        val alphaUp = animatorSet?.play(requireView().findViewById<FrameLayout>(R.id.map).fadeIn(false))
        val alphaDown: AnimatorSet.Builder? = alphaUp?.let {
            it.with(requireView().findViewById<SearchingPlaceHolder>(R.id.noResults).fadeOut(View.GONE, false))
        }
        if (!isLandscapeTablet() && shouldAnimateToolbarHeight && alphaDown != null) {
            alphaDown.with(
                requireView().findViewById<FrameLayout>(R.id.toolbarWrapper).animateHeight(
                    (112 * resources.displayMetrics.density).toInt(),
                    false
                )
            )
        }
        requireView().findViewById<CardView>(R.id.ticketsFoundCardView)?.let {
            alphaDown?.with(it.fadeIn(false))
        }
        requireView().findViewById<TextView>(R.id.tvTicketsFound)?.let {
            alphaDown?.with(it.fadeIn(false))
        }
        requireView().findViewById<ProgressBar>(R.id.searchingProgressBar)?.let {
            alphaDown?.with(it.fadeIn(false))
        }
        animatorSet?.start()
        // The side menu's progress restarts, matching the stopProgressBar call when the
        // placeholder was shown.
        requireView().findViewById<View>(R.id.sideMenu)?.let { view ->
            (view as? ResultsSideMenu)?.let { sideMenu ->
                sideMenu.startProgressBar()
            }
        }
    }

    override fun changeVisibilityPriceCalendarButton(isVisible: Boolean) {
        // Only hides the price calendar; passing true leaves the side menu unchanged.
        if (!isVisible) requireView().findViewById<View>(R.id.sideMenu)?.let { view ->
            (view as? ResultsSideMenu)?.let { sideMenu ->
                sideMenu.hidePriceCalendar()
            }
        }
    }

    override fun onNewSearch() {
        presenter.onNewSearch()
    }

    private fun createComponent() {
        // Dagger builds the component from the app component, the searching dependencies and a
        // FragmentModule tied to this fragment. onCreate reads the presenter and helpers from it.
        component = DaggerSearchingComponent.builder()
            .appComponent(appComponent())
            .searchingDependencies(searchingDependencies())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    private fun addMap(
        rootView: ViewGroup,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // When canShowMap() is false, no map view is added, so getMapAsync is never requested here
        // and googleMap stays null.
        if (canShowMap()) {
            try {
                val mapView = super.onCreateView(inflater, container, savedInstanceState)
                // The map is made non-clickable and is not meant for interaction during the
                // search.
                mapView?.isClickable = false
                val mapContainer = rootView.findViewById<ViewGroup>(R.id.map)
                mapContainer.addView(mapView)
                // getMapAsync waits for the first layout pass of the container. The listener
                // removes itself, so it runs only once.
                mapContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        ViewCompatUtils.removeOnGlobalLayoutListener(mapContainer, this)
                        getMapAsync(this@SearchingFragment)
                    }
                })
            } catch (ex: Exception) {
                // Any failure while creating or inserting the map is logged and replaced by the
                // map error screen.
                Timber.e(ex)
                showMapErrorFragment()
            }
        } else {
            try {
                // The base onCreateView still runs on this path. Its NotFoundException and
                // NullPointerException are logged and do not stop the no-maps screen from showing.
                super.onCreateView(inflater, container, savedInstanceState)
            } catch (ex: Resources.NotFoundException) {
                Timber.e(ex)
            } catch (ex: NullPointerException) {
                Timber.e(ex)
            }
            showNoMapsFragment()
        }
    }

    private fun setUpMap() {
        val uiSettings: UiSettings? = googleMap?.uiSettings
        // Compass, zoom controls, rotate and tilt gestures and the map toolbar are all turned off.
        if (uiSettings != null) {
            uiSettings.isCompassEnabled = false
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isMapToolbarEnabled = false
        }
        // The map style is applied only while the fragment is attached to a context.
        if (context != null && googleMap != null) googleMap?.setMapStyle(requireContext())
    }

    private fun animateCameraToMarkers(markers: List<LatLng>) {
        // One marker only recenters the camera and keeps the current zoom.
        if (markers.size == 1) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(markers[0]))
        } else {
            // An empty list also takes this branch. LatLngBounds.Builder.build() throws
            // IllegalStateException when no point was included, so callers must pass at least one
            // position.
            val bounds = LatLngBounds.Builder().also { builder ->
                markers.forEach { builder.include(it) }
            }.build()
            // The padding is in place only while moveCamera runs and is reset right after. The
            // bounds fit inside the padded area, which is why newLatLngBounds gets a padding of 0.
            addMapPadding()
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    0
                )
            )
            restoreMapPadding()
        }
    }

    /**
     * Используем при передвижении камер. Меняются границы для правильного передвижения с учетом нижних плашек.
     */
    private fun restoreMapPadding() {
        googleMap?.setPadding(0, 0, 0, 0)
    }

    private fun addMapPadding() {
        // Example: a 16 px margin and a 40 px marker width give 36 px on each side.
        val startEndPadding =
            resources.getDimensionPixelSize(R.dimen.guides_standard_margin) + resources.getDimensionPixelSize(R.dimen.marker_iata_width) / 2 // с половиной маркера
        val topPadding = resources.getDimensionPixelSize(R.dimen.map_marker_top_padding) + resources.getDimensionPixelSize(
            R.dimen.marker_iata_height
        ) / 2 // с половиной маркера
        // The suggestion card's current height is added to the bottom padding, or 0 if the
        // container is missing, so markers are not fitted behind the card.
        val bottomSuggestionPadding =
            requireView().findViewById<FrameLayout>(R.id.flSuggestionContainer)?.height ?: 0
        val bottomPadding =
            resources.getDimensionPixelSize(R.dimen.map_marker_bottom_padding) + resources.getDimensionPixelSize(R.dimen.marker_iata_height) / 2 + bottomSuggestionPadding // с половиной маркера
        googleMap?.setPadding(startEndPadding, topPadding, startEndPadding, bottomPadding)
    }

    private fun buildTitleString(
        cityFrom: String,
        cityTo: String,
        isComplexSearch: Boolean,
        startDate: String?,
        endDate: String?
    ): String {
        return buildString {
            append(cityFrom)
            append(" ")
            if (isComplexSearch) {
                append(resources.getString(R.string.symbol_three_big_dots))
            } else {
                append(resources.getString(R.string.symbol_big_dot))
            }
            // && binds tighter than ||, so the long "d MMMM" form is used when there is no return
            // date, or on a portrait tablet.
            val pattern = if (endDate == null || AndroidUtils.isTablet(lifecycleActivity) && AndroidUtils.isPortrait(
                    requireActivity()
                )
            ) {
                "d MMMM"
            } else if (DensityUtil.isLowDensity(lifecycleActivity)) {
                "dd.MM"
            } else {
                "dd\u00A0MMM"
            }
            append(" ")
            append(cityTo)
            append(", ")
            // Both dates are expected in "yyyy-MM-dd" and are reformatted with the pattern chosen
            // above.
            append(
                DateUtils.convertDateFromToWithoutDot(
                    startDate,
                    "yyyy-MM-dd",
                    pattern
                )
            )
            // A return date is appended after a spaced dash. One-way searches show only the
            // departure date.
            if (endDate != null) {
                append(" ")
                append(getString(R.string.symbol_dash))
                append(" ")
                append(
                    DateUtils.convertDateFromToWithoutDot(
                        endDate,
                        "yyyy-MM-dd",
                        pattern
                    )
                )
            }
        }
    }

    /**
     * Turns the search segments into drawable route segments by looking up each origin and
     * destination IATA code in the given position map.
     */
    private fun SearchParams.toRouteSegments(iataToCoords: Map<String, LatLng>): List<PlanePathDelegate.RouteSegment> {
        // Only search type 1 draws every segment, other types draw the first one
        val segmentsSlice = when (type) {
            1 -> {
                segments
            }
            else -> {
                segments.take(1)
            }
        }

        // A code without a position fails with IllegalStateException. The message lists both codes
        // and every known position, so the missing one can be spotted in logs.
        return segmentsSlice.map { segment ->
            val origin = iataToCoords[segment.origin] ?: error(
                "Unknown origin - ${segment.origin}, unknown destination - ${segment.destination}," +
                    " positions - ${iataToCoords.entries}"
            )
            val destination = iataToCoords[segment.destination] ?: error(
                "Unknown origin - ${segment.origin}, unknown destination - ${segment.destination}," +
                    " positions - ${iataToCoords.entries}"
            )
            PlanePathDelegate.RouteSegment(origin, segment.origin, destination, segment.destination)
        }
    }

    companion object {

        /**
         * The shared progress scale for the progress bar, the plane path delegate and the finish
         * animation.
         */
        private const val PROGRESS_MAX = 1000
    }
}
