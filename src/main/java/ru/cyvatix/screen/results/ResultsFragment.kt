/*
 * Shows the flight results list of the current search and passes the user's actions to a
 * presenter. The presenter is chosen once, on first use: the realtime one while the search
 * dashboard reports the search as still running, and the finished-results one otherwise. The view
 * attaches to the presenter after the list and the toolbar are set up, and it detaches when the
 * view is destroyed. In between, the presenter calls back through the ResultsMvpView methods to
 * set the rows, show toasts, update the subscribe button and scroll. Ticket clicks of every kind
 * reach the same presenter method, keyed only by the ticket's sign.
 */
package ru.cyvatix.screen.results

import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import cyvatix.flights.search.informer.presentation.details.EmergencyInformerDetailsFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.ui.view.SearchParamsToolbarView
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.results.adapters.ResultsAdapter
import ru.cyvatix.screen.results.di.RealtimeResultsComponent
import ru.cyvatix.screen.results.di.ResultsComponent
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.presenter.BaseResultsPresenter
import ru.cyvatix.search.SearchProgress
import ru.cyvatix.ui.toast.Toasts

/**
 * The flights results of the current search: the realtime presenter while the search still runs,
 * the results presenter once it has finished.
 */
class ResultsFragment : Fragment(), ResultsMvpView, ResultsAdapter.Listener, OnRootReselectHandler {

    /**
     * Because the presenter is lazy, the choice holds for the fragment's whole life: a search that
     * finishes after the first access keeps the realtime presenter.
     */
    private val presenter: BaseResultsPresenter by lazy {
        // blockingFirst() returns the first progress value emitted and blocks the calling thread
        // until one arrives.
        val progress = AppComponent.get().searchDashboard().observeSearch().blockingFirst()
        if (progress is SearchProgress.Running) {
            RealtimeResultsComponent.init(CachedResultsInfo()).getPresenter()
        } else {
            ResultsComponent.init(CachedResultsInfo()).getPresenter()
        }
    }

    /**
     * The adapter is set in onViewCreated, so showResults() must only be called after the view
     * exists.
     */
    private lateinit var adapter: ResultsAdapter

    /**
     * This reference is nulled in onDestroyView, so a scrollToTop() that comes after the view is
     * gone does nothing instead of reaching a destroyed list.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_results, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onItemCreatedListener gets an empty lambda, and this fragment takes all row actions
        // through the Listener interface.
        adapter = ResultsAdapter(
            onItemCreatedListener = {},
            onItemActionsListener = this,
            mediaBannerWebPageLoader = MediaBannerWebPageLoader(),
            isDebug = AppComponent.get().appBuildInfo().debug,
        )
        recyclerView = view.findViewById<RecyclerView>(R.id.resultsRecyclerView).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<View>(R.id.action_filters).setOnClickListener { presenter.onFiltersClicked() }
        toolbar().btnToolbarSubscribe.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = presenter.onSubscribeClicked()
        })
        // attachView comes last, so any callback it makes finds the adapter and the toolbar ready.
        // It is also the first read of presenter, so the choice between realtime and finished
        // results is made at this point.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // The view detaches before the list reference is dropped, so the presenter stops calling
        // into views that are going away.
        presenter.detachView(false)
        recyclerView = null
        super.onDestroyView()
    }

    override fun showResults(items: List<ResultItem>) {
        adapter.items = items
    }

    /**
     * The toolbar is looked up on every call. requireView() throws when there is no view, so the
     * toolbar callbacks work only between onViewCreated and onDestroyView.
     */
    private fun toolbar(): SearchParamsToolbarView = requireView().findViewById(R.id.searchParamsView)

    override fun setSubscribeButtonState(state: SubscribeButtonState) = toolbar().setUpSubscribeButton(state)

    override fun showSubscriptionNotAvailableForBusinessClassToast() =
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(activity)

    override fun showNoInternetToast() = Toasts.showNoInternet(activity)

    override fun showSubscriptionErrorToast(throwable: Throwable) = Toasts.Subscriptions.showError(activity, throwable)

    override fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    /**
     * The presenter decides whether the tab reselect was handled, and its Boolean goes back to the
     * caller unchanged.
     */
    override fun onReselect(): Boolean = presenter.onTabReselected()

    /**
     * Every ticket handler here ignores the list position and identifies the ticket by its sign
     * alone.
     */
    override fun onTicketClicked(ticketSign: String, position: Int) = presenter.onTicketClicked(ticketSign)

    override fun onSapsanTicketClicked(ticketSign: String, position: Int) = presenter.onTicketClicked(ticketSign)

    /**
     * isDifferentCarriersItem is dropped as well, so a schedule item acts like a plain ticket
     * click.
     */
    override fun onDirectTicketsScheduleItemClicked(ticketSign: String, position: Int, isDifferentCarriersItem: Boolean) =
        presenter.onTicketClicked(ticketSign)

    override fun onDirectTicketsLayoverItemClicked(ticketSign: String, position: Int) = presenter.onTicketClicked(ticketSign)

    override fun onDirectFlightsTipClicked() = presenter.onDirectFlightsTipClicked()

    /**
     * The emergency informer bypasses the presenter and opens its details through the app router
     * as a bottom sheet that does not fill the screen.
     */
    override fun onEmergencyInformerClicked(model: EmergencyInformerModel) =
        AppComponent.get().appRouter().openModalBottomSheet(EmergencyInformerDetailsFragment.create(model), isFullScreen = false)

    override fun onSightseeingTicketsTipClicked() = presenter.onSightseeingTicketsTipClicked()

    // The cheaper dates row and the direct tickets' schedule are not built by the results yet.
    override fun onCheaperDatesClicked() = Unit

    override fun onDirectTicketsExpandButtonClicked() = Unit

    /**
     * create() takes no arguments, because the fragment reads what it shows from the app component
     * and not from fragment arguments.
     */
    companion object {
        fun create(): ResultsFragment = ResultsFragment()
    }
}
