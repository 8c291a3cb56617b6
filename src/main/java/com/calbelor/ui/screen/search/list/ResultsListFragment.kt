/*
 * Shows hotel search results in a RecyclerView and connects it to a presenter through the
 * ResultsListView contract. A Snapshot of the component and adapter is held by a non-configuration
 * lazy delegate, so both survive configuration changes, and the presenter is built from that
 * component. Presenter calls arrive through bindTo, selectHotel and the reset and scroll methods,
 * which change the adapter or the list position. User input flows back to the presenter as objects
 * on a relay, merged with the adapter's own actions in observeViewActions. The list is wired up in
 * onViewCreated and detached in onDestroyView because the adapter outlives the view.
 */
package com.calbelor.ui.screen.search.list

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import com.calbelor.core.R
import com.calbelor.sdk.model.GodHotel
import com.calbelor.ui.Dialogs
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.view.hotel.HotelLinearLayoutManager
import com.calbelor.ui.view.hotel.HotelListItemDecoration
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.recycler.VisibleItemsScrollListener
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class ResultsListFragment : BaseMvpFragment<ResultsListView, ResultsListPresenter, ResultsListFragment.Snapshot>(), ResultsListView, OnRootReselectHandler {

    /**
     * Must be set through create before the snapshot is first built, or reading it throws.
     */
    private lateinit var initialComponent: ResultsListComponent

    // Keeps the component and adapter alive across configuration changes
    private val nonConfigurationInstanceDelegate = NonConfigurationInstanceLazy(
        {
            // Runs only when no retained snapshot exists yet, pairing the injected component with
            // a new adapter.
            Snapshot(
                component = initialComponent,
                adapter = ResultsAdapter()
            )
        },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
    )
    val retainedSnapshot by nonConfigurationInstanceDelegate

    /**
     * Both read through the retained snapshot, so they return the same objects after recreation.
     */
    val component get() = retainedSnapshot.component
    val resultsAdapter get() = retainedSnapshot.adapter

    /**
     * Carries user input such as scroll reports and confirmations; being a PublishRelay, it drops
     * anything emitted while nothing is subscribed.
     */
    private val viewActions = PublishRelay.create<Any>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The side container is hidden only on a fresh start, and on restore its visibility is
        // left unchanged.
        if (savedInstanceState == null) {
            val detailsContainer: CardView? = requireView().findViewById(R.id.sideContainer)
            detailsContainer?.isVisible = false
        }
        configureList()
    }

    fun configureList() {
        requireView().findViewById<RecyclerView>(R.id.resultsList).run {
            layoutManager = HotelLinearLayoutManager(context)
            addItemDecoration(HotelListItemDecoration(resources))
            adapter = resultsAdapter
            // Zero durations stop change and move animations when the adapter rebinds items.
            itemAnimator?.run {
                changeDuration = 0
                moveDuration = 0
            }
        }
        // For visible positions 3 to 5, where item 4 is not a hotel item, this reports (3, hotel)
        // and (5, hotel), and a null or shorter item list yields fewer pairs.
        requireView().findViewById<RecyclerView>(R.id.resultsList).addOnScrollListener(
            VisibleItemsScrollListener(requireView().findViewById(R.id.resultsList)) { (start, end) ->
                // Report the hotels shown in the visible range of positions
                val visibleHotels: List<Pair<Int, GodHotel>> = (start..end).mapNotNull { index ->
                    resultsAdapter.items?.getOrNull(index)
                        ?.let { it as? HotelListItemViewModel }
                        ?.let { index to it.hotel }
                }
                viewActions.accept(ResultsListView.ViewAction.ListScrolled(visibleHotels))
            }
        )
    }

    override fun onReselect(): Boolean {
        // Scrolling back up is possible only when the list is not at the top, so true means the
        // reselect was handled and false lets the caller handle it.
        return if (requireView().findViewById<RecyclerView>(R.id.resultsList).canScrollVertically(-1)) {
            requireView().findViewById<RecyclerView>(R.id.resultsList).smoothScrollToPosition(0)
            true
        } else {
            false
        }
    }

    override fun handleSortChanged() {
        requireView().findViewById<RecyclerView>(R.id.resultsList).scrollToPosition(0)
    }

    override fun disableSwipeAnimation() {
        resultsAdapter.disableSwipeAnimation()
    }

    override fun handleFiltersChanged() {
        requireView().findViewById<RecyclerView>(R.id.resultsList).scrollToPosition(0)
    }

    override fun selectHotel(hotelId: Int) {
        resultsAdapter.selectHotel(hotelId)
    }

    override fun handleSelectionReset() {
        resultsAdapter.clearSelection()
    }

    /**
     * Content is currently the only case handled.
     */
    override fun bindTo(model: ResultsListView.ViewModel) {
        when (model) {
            is ResultsListView.ViewModel.Content -> bindContent(model)
        }
    }

    fun bindContent(model: ResultsListView.ViewModel.Content) {
        resultsAdapter.bindTo(
            model.items,
            model.showSwipeHintAnimation,
        )
    }

    override fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel) {
        // With no activity attached, no dialog appears and nothing is emitted. Confirming emits
        // the removal action for this model.
        getLifecycleActivity()?.let {
            Dialogs.showDeleteFromFavoritesDialog(it, model.hotel.hotel.name) {
                viewActions.accept(ResultsListView.ViewAction.OnRemoveFromFavoritesConfirm(model))
            }
        }
    }

    override fun observeViewActions(): Observable<Any> {
        // Fragment actions and adapter actions reach the presenter as one stream.
        return Observable.merge(viewActions, resultsAdapter.observeUiActions())
    }

    override fun onDestroyView() {
        // The retained adapter outlives this view, so listeners and the adapter are detached
        // before the view is destroyed.
        requireView().findViewById<RecyclerView>(R.id.resultsList).clearOnScrollListeners()
        requireView().findViewById<RecyclerView>(R.id.resultsList).adapter = null
        super.onDestroyView()
    }

    /**
     * Built from the retained component, so a recreated fragment uses the same component.
     */
    override fun createPresenter(): ResultsListPresenter = component.presenter()

    override fun takeSnapshot(): Snapshot = retainedSnapshot

    /**
     * Replaces any lazily built snapshot, so the restored component and adapter are reused instead
     * of new ones.
     */
    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        nonConfigurationInstanceDelegate.forceValue(snapshot)
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_results_list

    data class Snapshot(
        val component: ResultsListComponent,
        val adapter: ResultsAdapter,
    )

    companion object {
        /**
         * This is the only place the initial component is set.
         */
        fun create(component: ResultsListComponent): ResultsListFragment {
            return ResultsListFragment().also { it.initialComponent = component }
        }
    }
}
