/*
 * Drives the searching screen for whatever search is current. onNewSearch compares the params with
 * the ones it follows, resets the screen for a new search, then shows the title and subscribes to
 * the dashboard's progress. onProgress routes each state: a running search moves the plane and
 * updates the ticket count. A finished search with tickets runs the finishing animation, after
 * which showResults opens the results once. An empty or failed search shows a placeholder, once
 * per search. The subscribe button, suggestions and map path are side flows that share
 * followedParams and currentProgress.
 */
package ru.cyvatix.screen.searching

import com.ixdelia.utils.AppBuildInfo
import cyvatix.common.badge.domain.usecase.EnableHotelsBadgeUseCase
import cyvatix.common.navigation.AppRouter
import cyvatix.common.performance.PerformanceTracker
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.util.currency.SimplePriceFormatter
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.BusProvider
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.network.NetworkErrorStringComposer
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.screen.profile.RateAppRouter
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchProgress
import ru.cyvatix.search.SearchProgressUpdater
import timber.log.Timber

/**
 * Joins the searching screen to the current search: the title from its params, "N tickets from
 * X" while it runs, the results when it finishes with tickets, the no-results or error
 * placeholder otherwise.
 */
@Suppress("unused", "LongParameterList", "TooManyFunctions")
class SearchingPresenter(
    private val appPreferences: AppPreferences,
    private val networkErrorStringComposer: NetworkErrorStringComposer,
    private val eventBus: BusProvider,
    private val interactor: SearchingInteractor,
    private val router: SearchingRouter,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchDashboard: SearchDashboard,
    private val appBuildInfo: AppBuildInfo,
    private val shouldUseBannerConfigUseCase: ShouldUseBannerConfigUseCase,
    private val performanceTracker: PerformanceTracker,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor,
    private val appRateSuggestionInteractor: AppRateSuggestionInteractor,
    private val rateAppRouter: RateAppRouter,
    private val appRouter: AppRouter,
    private val presentationSupportContactsProvider: PresentationSupportContactsProvider,
    private val abTestRepository: AbTestRepository,
    private val searchingStringBuilder: SearchingStringBuilder,
    private val searchProgressUpdater: SearchProgressUpdater,
    private val getBannerConfigurationUseCase: GetBannerConfigurationUseCase,
    private val enableHotelsBadgeUseCase: EnableHotelsBadgeUseCase
) : BasePresenter<SearchingView>() {

    /** The params of the search this screen follows, null until the first. */
    private var followedParams: SearchParams? = null
    /**
     * The live subscription to search progress. onNewSearch checks it to decide whether it is
     * already following.
     */
    private var progressDisposable: Disposable? = null
    /**
     * The plane's animation subscription. movePlane starts it only when no run is active, and it
     * is disposed when the search ends.
     */
    private var planeProgressDisposable: Disposable? = null
    /**
     * Plane progress on a scale of 0 to PROGRESS_MAX. It lets the plane path, the finishing
     * animation and a restarted plane carry on from where the bar is.
     */
    private var currentProgress = 0
    /**
     * Guards showResults and the finishing animation, so results open only once per search.
     */
    private var resultsShown = false
    /**
     * Keeps a second no-results or error state from replacing the first; onNewSearch clears it.
     */
    private var placeholderShown = false
    /**
     * True while a subscribe or unsubscribe request is in flight, so repeated taps are ignored.
     */
    private var isSubscriptionPending = false

    override fun detachView() {
        // Dropping the handles makes the next onNewSearch for the same params see no running
        // subscription and subscribe again for the newly attached view.
        progressDisposable = null
        planeProgressDisposable = null
        super.detachView()
    }

    /** Follows the current search; a search started anew starts the screen over. */
    fun onNewSearch() {
        // The params are read again from the repository on every call.
        val params = interactor.searchParams()
        // A reference comparison. Any new params object counts as a new search, even if it holds
        // the same route and dates.
        val isNewSearch = params !== followedParams
        // Same search and progress already followed, for example when the screen is shown again:
        // nothing to redo.
        if (!isNewSearch && progressDisposable?.isDisposed == false) return
        if (isNewSearch) {
            followedParams = params
            // The old search's progress and plane subscriptions are stopped before the counters
            // reset, so a late event cannot reach the new state.
            progressDisposable?.dispose()
            planeProgressDisposable?.dispose()
            currentProgress = 0
            resultsShown = false
            // The placeholder from the last search is hidden only if one was shown, and the flag
            // is reset afterwards.
            if (placeholderShown) view.hideNoResultsView(false)
            placeholderShown = false
            view.dismissSuggestions(false)
            showSuggestion()
            view.loadAds()
        }
        // The steps from here on run both for a new search and for re-following the same one whose
        // subscription was dropped.
        view.displayToolbar(false)
        view.setSubscribeButtonState(subscribeButtonState(params), false)
        // The price calendar button shows only for a simple search.
        view.changeVisibilityPriceCalendarButton(params.type == SearchParams.TYPE_SIMPLE_SEARCH)
        showTitle()
        // Subscribing last means the first progress event already sees followedParams and the
        // reset counters.
        followProgress()
    }

    fun onMapReady() {
        // Without followed params there is no route to draw yet.
        val params = followedParams ?: return
        disposables.add(
            interactor.iataWithPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { positions -> if (positions.isNotEmpty()) view.buildPlanePath(params, positions, currentProgress) },
                    Timber::e
                )
        )
    }

    /** Called once the finishing animation ends. */
    fun showResults() {
        if (resultsShown) return
        resultsShown = true
        router.openResults()
    }

    fun onSearchFormButtonClicked() {
        router.openSearchForm()
    }

    /**
     * Reselecting the tab goes back to the form and reports the event as handled.
     */
    fun onTabReselect(): Boolean {
        router.openSearchForm()
        return true
    }

    /**
     * Back is never consumed here, so the host handles it.
     */
    fun onBackPressed(): Boolean = false

    fun onSubscribeClicked() {
        val params = followedParams ?: return
        when {
            // The order of the checks matters. Business class gets its own toast even offline, the
            // internet check comes next, and a tap during a pending request does nothing.
            subscriptionAvailabilityInteractor.isBusinessClass(params) ->
                view.showSubscriptionNotAvailableForBusinessClassToast()
            !interactor.isInternetAvailable() -> view.showNoInternetToast()
            isSubscriptionPending -> Unit
            else -> toggleSubscription(params)
        }
    }

    /** Subscribes to the search's direction (or unsubscribes); the button waits for the server's answer. */
    private fun toggleSubscription(params: SearchParams) {
        // Set before the request starts, so onSubscribeClicked ignores taps until doFinally clears
        // it.
        isSubscriptionPending = true
        view.setSubscribeButtonState(SubscribeButtonState.PENDING, false)
        disposables.add(
            interactor.toggleDirectionSubscription(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs on success and on error alike. The button is recomputed from the
                    // repository, so a failed toggle shows the unchanged state.
                    isSubscriptionPending = false
                    // The answer may arrive after the view has been detached, so the button is
                    // updated only while a view is attached.
                    if (isViewAttached()) view.setSubscribeButtonState(subscribeButtonState(params), false)
                }
                .subscribe({}, { error -> if (isViewAttached()) view.showSubscriptionErrorToast(error) })
        )
    }

    fun onShowPriceChartButtonClicked() {
        router.openPriceChart()
    }

    fun onPriceChartSuggestionClick() {
        view.dismissSuggestions()
        onShowPriceChartButtonClicked()
    }

    fun onPriceChartSuggestionDismiss() {
        view.dismissSuggestions()
    }

    fun onHotelsNeedClick() {
        view.dismissSuggestions()
        // The hotels badge is enabled on every tap, while the tooltip shows only the first time.
        enableHotelsBadgeUseCase()
        if (interactor.takeNeedHotelTooltip()) view.showNeedHotelTooltip()
    }

    fun onHotelsSuggestionDismissed() {
        view.dismissSuggestions()
    }

    fun onAppRateLikeClick() {
        view.dismissSuggestions()
        appRateSuggestionInteractor.onLiked()
        // A like also opens the store, which does nothing when there is no activity or no store
        // app.
        rateAppRouter.openStore()
    }

    fun onAppRateDislikeClick() {
        view.dismissSuggestions()
        appRateSuggestionInteractor.onDisliked()
    }

    fun onAppRateDismissed() {
        view.dismissSuggestions()
    }

    private fun showTitle() {
        disposables.add(
            searchingStringBuilder.titleData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ title ->
                    view.setTitleData(title.from, title.to, title.isComplex, title.departDate, title.returnDate)
                    // The toolbar title is built from the same title data, as "From – To".
                    view.setToolbarTitle(searchingStringBuilder.toolbarTitle(title))
                    // With depart date D and return date R the subtitle is "D – R". With no return
                    // it is just D.
                    view.setToolbarSubtitle(title.departDate + (title.returnDate?.let { " – $it" } ?: ""))
                }, Timber::e)
        )
    }

    private fun showSuggestion() {
        disposables.add(
            interactor.waitingSuggestion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.displayWaitingSuggestion(it) }, Timber::e)
        )
    }

    /**
     * Observed on the main thread, because onProgress touches the view directly.
     */
    private fun followProgress() {
        val disposable = interactor.observeSearch()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onProgress, Timber::e)
        // The handle is kept apart from the shared container so onNewSearch can check it and
        // dispose it on its own.
        progressDisposable = disposable
        disposables.add(disposable)
    }

    private fun onProgress(progress: SearchProgress) {
        // No followed search means there are no params to price or place the events against.
        val params = followedParams ?: return
        when (progress) {
            is SearchProgress.Idle -> Unit
            is SearchProgress.Running -> {
                showFoundTickets(params, progress.ticketsCount, progress.minPrice)
                // Called on every running update; movePlane itself skips the start when the plane
                // is already moving.
                movePlane()
            }
            is SearchProgress.Finished -> {
                stopPlane()
                if (progress.ticketsCount == 0) {
                    // Zero tickets at the end shows the no-results placeholder instead of the
                    // results.
                    showPlaceholder { view.showNoResultsPlaceholder(true) }
                } else {
                    showFoundTickets(params, progress.ticketsCount, progress.minPrice)
                    // The finishing animation starts from currentProgress, and showResults then
                    // opens the results.
                    if (!resultsShown) view.finishSearching(currentProgress)
                }
            }
            is SearchProgress.Failed -> {
                stopPlane()
                // The dashboard's error becomes a readable message for the error placeholder.
                showPlaceholder { view.showErrorPlaceholder(networkErrorStringComposer.compose(progress.error), true) }
            }
        }
    }

    private fun showPlaceholder(show: () -> Unit) {
        // Only the first placeholder of a search is shown, so a later Finished or Failed event
        // does not stack another one.
        if (placeholderShown) return
        placeholderShown = true
        view.dismissSuggestions(false)
        show()
    }

    private fun showFoundTickets(params: SearchParams, ticketsCount: Int, minPrice: Long?) {
        val passengers = params.passengers.passengersCount
        val perPassenger = appPreferences.totalPricePerPassenger.get()
        // Long division truncates. A minimum of 10000 for 3 passengers, shown per passenger, gives
        // 3333. A null minimum shows as 0.
        val price = minPrice?.let { if (perPassenger) it / passengers else it } ?: 0L
        view.setFoundTicketsCountAndPrice(
            ticketsCount,
            SimplePriceFormatter.format(price.toDouble(), PRICE_CURRENCY, 0),
            passengers,
            perPassenger
        )
    }

    private fun movePlane() {
        // A plane run that is still going is left alone, so repeated Running events do not start
        // parallel animations.
        if (planeProgressDisposable?.isDisposed == false) return
        // The run resumes from currentProgress instead of 0, so restarting never moves the plane
        // backwards within a search.
        val disposable = searchProgressUpdater.observeProgress(PROGRESS_MAX, currentProgress)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ progress ->
                currentProgress = progress
                view.setPlaneProgress(progress)
            }, Timber::e)
        planeProgressDisposable = disposable
        disposables.add(disposable)
    }

    private fun stopPlane() {
        planeProgressDisposable?.dispose()
    }

    private fun subscribeButtonState(params: SearchParams): SubscribeButtonState =
        if (subscriptionAvailabilityInteractor.isAvailable()) {
            // When subscriptions are available, the repository decides between subscribed and
            // unsubscribed. Otherwise the button is hidden.
            if (interactor.isDirectionSubscribed(params)) SubscribeButtonState.SUBSCRIBED else SubscribeButtonState.UNSUBSCRIBED
        } else {
            SubscribeButtonState.HIDDEN
        }

    private companion object {
        /**
         * The top of the progress scale shared by the plane, the map path and the finishing
         * animation.
         */
        const val PROGRESS_MAX = 1000

        /** The dashboard's prices are in roubles. */
        const val PRICE_CURRENCY = "RUB"
    }
}
