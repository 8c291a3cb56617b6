/*
 * Shows the waiting screen of a flight search and turns the presenter's SearchingView callbacks
 * into view changes: ticket count and price text, the route title, toasts, and the swap between
 * the progress views and the error or no-results placeholder. The presenter comes from a Dagger
 * component built in onCreate. Clicks on the toolbar, the placeholder's new-search button and the
 * side menu go straight back to the presenter. Many view callbacks are empty here. Placeholder
 * transitions share one stored AnimatorSet, and each new transition cancels the one before it.
 */
package ru.cyvatix.screen.searching

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cyvatix.common.date.legacy.DateUtils
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.flights.search.results.ui.view.SearchParamsToolbarView
import cyvatix.flights.search.results.ui.view.SearchingPlaceHolder
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import cyvatix.flights.search.results.ui.view.sidemenu.ResultsMenuType
import cyvatix.flights.search.results.ui.view.sidemenu.ResultsSideMenu

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.maps.model.LatLng
import com.ixdelia.ui.progress.PlanesProgressView

import kotlin.Pair

import ru.cyvatix.base.R
import ru.cyvatix.base.databinding.SimpleSearchingFragmentBinding
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AndroidUtils
import ru.cyvatix.utils.DensityUtil

/**
 * Waiting page.
 */
class SimpleSearchingFragment : BaseMvpFragment<SearchingView, SearchingPresenter>(), SearchingView,
    OnRootReselectHandler, OnNewSearchHandler {

    /**
     * CreateMethod.BIND binds to the view already returned by onCreateView instead of inflating a
     * new one, so it is only usable once that view exists.
     */
    val binding by viewBinding<SimpleSearchingFragmentBinding>(CreateMethod.BIND)

    /**
     * Null until createComponent runs in onCreate; the presenter is set only when it is non-null.
     */
    private var component: SearchingComponent? = null

    /**
     * Holds the last placeholder transition so that the next show or hide can cancel it before
     * starting its own; null before the first transition.
     */
    private var animatorSet: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps the component and presenter across configuration changes
        // instead of building them again.
        retainInstance = true

        createComponent()
        // createPresenter returns getPresenter(), which is the presenter stored here, so this call
        // has to happen before the presenter is read.
        component?.let { setPresenter(it.getSearchingPresenter()) }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedState: Bundle?): View {
        // Inflated without attaching to the parent; the binding delegate later binds to this
        // returned view.
        return inflater.inflate(R.layout.simple_searching_fragment, viewGroup, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the landscape tablet layout gets side menu listeners; setUpSideMenu also returns
        // early if no ResultsSideMenu is found.
        if (isLandscapeTablet) {
            setUpSideMenu()
        }

        view.findViewById<View>(R.id.searchParamsView).setOnClickListener(object : MonkeySafeClickListener() {

            override fun onSafeClick(v: View) {
                presenter.onSearchFormButtonClicked()
            }
        })
        view.findViewById<SearchingPlaceHolder>(R.id.noResults)
            .setOnNewSearchClickListener { presenter.onSearchFormButtonClicked() }

        val btnToolbarSubscribe = binding.searchParamsView.btnToolbarSubscribe
        // The toolbar subscribe button starts hidden on this screen.
        btnToolbarSubscribe.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to the screen always asks the presenter to start a
        // new search.
        onNewSearch()
    }

    override fun onDestroyView() {
        // Dismisses any dialog shown through the activity before the view goes away.
        baseActivity.dialogDelegate.dismissDialog()
        super.onDestroyView()
    }

    override fun createPresenter(): SearchingPresenter = getPresenter()

    fun setUpSideMenu() {
        // The safe cast together with the elvis return skips setup when the layout has no
        // ResultsSideMenu under this id.
        val sideMenu = requireView().findViewById<View>(R.id.sideMenu) as? ResultsSideMenu ?: return
        sideMenu.setType(ResultsMenuType.SEARCHING)
        sideMenu.setOnButtonsClickListener(object : ResultsSideMenu.OnMenuClickListener {
            override fun onShowPriceChartButtonClicked() {
                presenter.onShowPriceChartButtonClicked()
            }

            override fun onSubscribeButtonClicked() {
                presenter.onSubscribeClicked()
            }
        })
    }

    override fun onReselect(): Boolean {
        return presenter.onTabReselect()
    }

    override fun onNewSearch() {
        getPresenter().onNewSearch()
    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackPressed()
    }

    /**
     * Combines the app component, the searching dependencies and a FragmentModule that wraps this
     * fragment; onCreate reads the presenter from the result.
     */
    fun createComponent() {
        component = DaggerSearchingComponent.builder()
            .appComponent(appComponent())
            .searchingDependencies(searchingDependencies())
            .fragmentModule(FragmentModule(this))
            .build()
    }

    /**
     * The animate flag is ignored. The side menu is optional, but the toolbar must exist because
     * requireView and the non-null lookup throw otherwise.
     */
    override fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean) {
        val sideMenu = requireView().findViewById<View>(R.id.sideMenu) as? ResultsSideMenu

        sideMenu?.setSubscribeButtonState(state)

        val searchParamsToolbarView = requireView().findViewById<SearchParamsToolbarView>(R.id.searchParamsView)
        searchParamsToolbarView.setUpSubscribeButton(state)
    }

    override fun setFoundTicketsCountAndPrice(
        ticketsCount: Int,
        fromPrice: String,
        passengers: Int,
        totalPricePerPassenger: Boolean
    ) {
        (view?.findViewById<View>(R.id.sideMenu) as? ResultsSideMenu)
            ?.setFoundTicketsCount(ticketsCount)

        // With a count of zero the title says the search is still running. Otherwise the plural
        // form is picked by ticketsCount, with the count and fromPrice as format arguments, for
        // example 5 and a price of 3 000.
        view?.findViewById<TextView>(R.id.tvTicketsFound)
            ?.run {
                text = when (ticketsCount) {
                    0 -> getString(R.string.waiting_title_searching)
                    else -> this@SimpleSearchingFragment.resources.getQuantityString(
                        R.plurals.waiting_label_tickets_from_price,
                        ticketsCount,
                        ticketsCount,
                        fromPrice
                    )
                }
            }

        view?.findViewById<TextView>(R.id.searchMessage)
            ?.run {
                val searchMessageText = StringBuilder().apply {
                    append(getString(R.string.waiting_message_searching))
                    // The price note appears only for more than one passenger. For example, 2
                    // passengers with totalPricePerPassenger true give the searching text, a
                    // period, a newline, the price-shown text and then the per-passenger label.
                    if (passengers > 1) {
                        append(".\n")
                        append(getString(R.string.waiting_message_price_shown))
                        when (totalPricePerPassenger) {
                            true -> append(" ${this@SimpleSearchingFragment.resources.getString(R.string.settings_price_display_per_passenger)}")
                            else -> append(" ${this@SimpleSearchingFragment.resources.getString(R.string.settings_price_display_per_all_passengers)}")
                        }
                    }
                }

                text = searchMessageText.toString()
            }
    }

    /**
     * Builds the text with buildTitleString and writes it into the toolbar; the view must exist.
     */
    override fun setTitleData(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?) {
        val searchParamsToolbarView = requireView().findViewById<SearchParamsToolbarView>(R.id.searchParamsView)

        val title = buildTitleString(from, to, isComplex, departDate, returnDate)

        searchParamsToolbarView.setParamsText(title)
    }

    /**
     * The callbacks from here to displayToolbar do nothing in this fragment.
     */
    override fun dismissSuggestions(animate: Boolean) {}

    override fun hideNeedHotelTooltip() {}

    override fun setToolbarTitle(title: String) {}

    override fun setPlaneProgress(progress: Int) {}

    override fun displayWaitingSuggestion(suggestion: WaitingSuggestion) {}

    override fun setToolbarSubtitle(subtitle: String) {}

    override fun buildPlanePath(
        searchParams: SearchParams,
        iataWithPositions: MutableList<Pair<String, LatLng>>,
        currentProgress: Int
    ) {
    }

    override fun displayToolbar(shouldDisplayToolbar: Boolean) {}

    override fun showNoInternetToast() {
        Toasts.showNoInternet(lifecycleActivity)
    }

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(lifecycleActivity)
    }

    override fun showErrorPlaceholder(message: String, shouldAnimateToolbarHeight: Boolean) {
        showErrorPlaceholderView(getString(R.string.search_error_title), message)
    }

    override fun showNoResultsPlaceholder(shouldAnimateToolbarHeight: Boolean) {
        showErrorPlaceholderView(
            getString(R.string.waiting_label_no_results),
            getString(R.string.search_nothing_found_message)
        )
    }

    override fun showNeedHotelTooltip() {}

    /**
     * The progress value is ignored; the presenter is asked to show results right away.
     */
    override fun finishSearching(currentProgress: Int) {
        getPresenter().showResults()
    }

    override fun showSubscriptionErrorToast(throwable: Throwable) {
        Toasts.Subscriptions.showError(lifecycleActivity, throwable)
    }

    override fun loadAds() { /* Empty */ }

    override fun changeVisibilityPriceCalendarButton(isVisible: Boolean) {
        if (!isVisible) {
            (view?.findViewById<View>(R.id.sideMenu) as? ResultsSideMenu)?.hidePriceCalendar()
        }
    }

    /**
     * Builds "from, dot or three dots for a complex route, to, depart date" and adds " dash return
     * date" when returnDate is given. Both dates must be yyyy-MM-dd strings.
     */
    fun buildTitleString(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?): String {
        val title = StringBuilder().apply {
            append(from)
            append(" ")
            if (isComplex) {
                append(resources.getString(R.string.symbol_three_big_dots))
            } else {
                append(resources.getString(R.string.symbol_big_dot))
            }

            // Short date pattern for round trips unless shown on a portrait tablet
            val monthPattern = if (returnDate != null
                && (!AndroidUtils.isTablet(lifecycleActivity) || !AndroidUtils.isPortrait(requireActivity()))
            ) {
                // A round trip on a phone, or on a tablet that is not in portrait, gets a short
                // pattern: "dd.MM" on low density and otherwise the day and short month joined by
                // a non-breaking space. All other cases get "d MMMM".
                if (DensityUtil.isLowDensity(lifecycleActivity)) "dd.MM" else "dd\u00a0MMM"
            } else "d MMMM"

            append(" ").append(to)

            append(", ").append(DateUtils.convertDateFromToWithoutDot(departDate, "yyyy-MM-dd", monthPattern))

            if (returnDate != null) {
                append(" ").append(getString(R.string.symbol_dash))
                    .append(" ")
                    .append(
                        DateUtils.convertDateFromToWithoutDot(
                            returnDate,
                            "yyyy-MM-dd",
                            monthPattern
                        )
                    )
            }
        }.toString()
        return title
    }

    /**
     * Fills the placeholder, fades it in while fading out the ticket title, the message and the
     * plane progress, stops the side menu progress bar and calls dismissSuggestions, which is
     * empty here.
     */
    fun showErrorPlaceholderView(title: String?, message: String?) {
        requireView().findViewById<SearchingPlaceHolder>(R.id.noResults)
            .setData(title, message)
        // Cancels a running transition so that a hide and a show cannot run over the same views at
        // once.
        animatorSet?.cancel()
        animatorSet = AnimatorSet().also { animatorSet ->
            animatorSet
                .play(fadeIn(holder = requireView().findViewById(R.id.noResults), isAnimNeeded = false))
                ?.apply {
                    // Inside apply, with is AnimatorSet.Builder.with, so each fade-out plays
                    // together with the fade-in. A missing view simply leaves its animator out.
                    requireView().findViewById<TextView>(R.id.tvTicketsFound)
                        ?.let { with(fadeOut(holder = it, visibility = View.GONE, isAnimNeeded = false)) }
                }
                ?.apply {
                    requireView().findViewById<TextView>(R.id.searchMessage)
                        ?.let { with(fadeOut(holder = it, visibility = View.GONE, isAnimNeeded = false)) }
                }
                ?.apply {
                    requireView().findViewById<PlanesProgressView>(R.id.progressView)
                        ?.let { with(fadeOut(holder = it, visibility = View.GONE, isAnimNeeded = false)) }
                }
        }
        // Every animator is created with isAnimNeeded false, and the set is still started so the
        // visibility changes take effect.
        animatorSet?.start()

        (requireView().findViewById<View>(R.id.sideMenu) as? ResultsSideMenu)?.stopProgressBar()

        dismissSuggestions()
    }

    /**
     * Reverses showErrorPlaceholderView: fades the placeholder out, brings back the ticket title,
     * message and progress view, and restarts the side menu progress bar.
     */
    override fun hideNoResultsView(shouldAnimateToolbarHeight: Boolean) {
        animatorSet?.cancel()
        animatorSet = AnimatorSet().also { animatorSet ->
            animatorSet
                .play(fadeOut(holder = requireView().findViewById(R.id.noResults), visibility = View.GONE, isAnimNeeded = false))
                ?.apply {
                    requireView().findViewById<TextView>(R.id.tvTicketsFound)
                        ?.let { with(fadeIn(holder = it, isAnimNeeded = false)) }
                }
                ?.apply {
                    requireView().findViewById<TextView>(R.id.searchMessage)
                        ?.let { with(fadeIn(holder = it, isAnimNeeded = false)) }
                }
                ?.apply {
                    requireView().findViewById<PlanesProgressView>(R.id.progressView)
                        ?.let { with(fadeIn(holder = it, isAnimNeeded = false)) }
                }
        }
        animatorSet?.start()

        (requireView().findViewById<View>(R.id.sideMenu) as? ResultsSideMenu)?.startProgressBar()
    }
}
