/*
 * Hosts the search results screen: it attaches gates, list, map and, on tablets, filters child
 * fragments into their containers, then shows or hides those containers according to the state the
 * presenter binds. Clicks from the floating action panel, the sort, filters and state buttons and
 * the app bar all go into one relay, which the presenter reads through observeViewActions. The
 * Dagger component, the activity's bottom sheet and the child fragment states are packed into a
 * Snapshot by takeSnapshot and handed back through restoreStateFromSnapshot, whose fields
 * onViewCreated then applies. While the view exists the fragment is the router's tablet navigator,
 * swapping a side details card with the filters card.
 */
package com.calbelor.ui.screen.search

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.navigation.backstack.BackStackEntry
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.widget.fap.FloatingActionPanel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.api.error.ApiRequestError
import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.FiltersFragment
import com.calbelor.ui.screen.search.gates.GatesFragment
import com.calbelor.ui.screen.search.list.ResultsListFragment
import com.calbelor.ui.screen.search.map.ResultsMapFragment
import com.calbelor.ui.screen.searchform.nested.SearchFormAppBarView
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.removeFragment
import com.calbelor.utils.kotlin.restoreChildSnapshots
import com.calbelor.utils.kotlin.takeChildSnapshots
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class SearchFragment :
    BaseMvpFragment<SearchScreenView, SearchPresenter, SearchFragment.Snapshot>(),
    SearchScreenView,
    SearchTabletNavigator,
    OnBackPressHandler,
    OnRootReselectHandler {

    /**
     * Set only by create(); the lazy component reads it on first access, so it must be set by then
     * unless restoreStateFromSnapshot has already forced a component.
     */
    private lateinit var dependencies: SearchFeatureDependencies

    // The component survives configuration changes inside a view model holder
    private val nonConfigurationInstanceDelegate =
        NonConfigurationInstanceLazy(
            { DaggerSearchFeatureComponent.factory().create(dependencies) },
            createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
        )
    private val component by nonConfigurationInstanceDelegate

    /**
     * Last state given to bindState, null before the first bind; onReselect uses it to decide
     * whether the list may handle a reselect.
     */
    private var currentState: State? = null
    /**
     * Both fields null means restoreBottomSheetFromSnapshot changes neither the behavior nor the
     * bottom sheet fragment.
     */
    private var bottomSheetSnapshot: BottomSheetSnapshot = BottomSheetSnapshot(null, null)
    private var childSnapshots: Map<String, Any?> = emptyMap()
    /**
     * PublishRelay keeps no past values, so actions sent before the presenter subscribes are not
     * delivered to it.
     */
    private val viewActions = PublishRelay.create<ViewAction>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_search

    override fun createPresenter(): SearchPresenter = component.presenter()

    /**
     * While the fragment is added the snapshot reads the live bottom sheet and child fragments;
     * when it is not, it hands back the values last restored, so a detached fragment still passes
     * its state on.
     */
    override fun takeSnapshot(): Snapshot =
        Snapshot(
            component,
            if (isAdded) takeBottomSheetSnapshot(requireActivity()) else bottomSheetSnapshot,
            if (isAdded) takeChildSnapshots() else childSnapshots
        )

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        // Makes the lazy component return the snapshot's instance instead of building a new one,
        // so createPresenter and the router come from the same component as before.
        nonConfigurationInstanceDelegate.forceValue(snapshot.component)
        bottomSheetSnapshot = snapshot.bottomSheetSnapshot
        childSnapshots = snapshot.childSnapshots
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom sheet and child states are applied before the listeners and the tablet navigator
        // are set up.
        restoreBottomSheetFromSnapshot(bottomSheetSnapshot)
        restoreChildSnapshots(childSnapshots)
        // Cleared again in onDestroyView, so the router holds this fragment only while it has a
        // view.
        component.router().setTabletNavigator(this)
        if (savedInstanceState == null) {
            view.findViewById<CardView>(R.id.sideContainer)?.isVisible = false
            view.findViewById<CardView>(R.id.filtersContainer)?.isVisible = true
        }
        view.findViewById<FloatingActionPanel>(R.id.fapActions)?.run {
            // The action panel is shown only on phones.
            isVisible = AndroidUtils.isPhone(this@SearchFragment.context)
        }
        // Only the filters and results mode items are handled and return true; any other item id
        // returns false so the selection is reported as not handled.
        view.findViewById<FloatingActionPanel>(R.id.fapActions)?.setOnItemSelected { item ->
            when {
                item.itemId == R.id.action_filters -> viewActions
                    .accept(ViewAction.OnFiltersClicked)

                item.itemId == R.id.action_results_mode -> viewActions
                    .accept(ViewAction.OnStateSwitchClicked)

                else -> return@setOnItemSelected false
            }
            true
        }
        view.findViewById<LinearLayout>(R.id.sortButton)?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.OnSortClicked)
            }
        })
        view.findViewById<LinearLayout>(R.id.filtersButton)?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.OnFiltersClicked)
            }
        })
        view.findViewById<LinearLayout>(R.id.stateButton)?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.OnStateSwitchClicked)
            }
        })
        // Unlike the other buttons, this container is looked up without a null check, so the
        // layout must contain it.
        view.findViewById<LinearLayout>(R.id.searchAppBarContainer).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.OnSearchFormRequested(false))
            }
        })
        AppAnalyticsComponent.get().appAnalyticsData().screenOrientation.setData(AndroidUtils.isPortrait(activity))
        AppAnalyticsComponent.get().appAnalyticsData().splitView.set(AndroidUtils.isInMultiWindowMode(activity))
        // With no saved state the default is true, so the filters card shows and the side card
        // hides; if false was saved, the side card shows and the filters card hides.
        val isFiltersOpenedOnFap = savedInstanceState?.getBoolean(SAVED_FILTERS_OPENED_STATE) ?: true
        view.findViewById<CardView>(R.id.sideContainer)?.isVisible = !isFiltersOpenedOnFap
        view.findViewById<CardView>(R.id.filtersContainer)?.isVisible = isFiltersOpenedOnFap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the child fragment manager restores these
        // fragments itself, and replacing them again would build new instances.
        if (savedInstanceState == null) {
            attachTo(GatesFragment.create(), R.id.gatesContainer)
            attachTo(ResultsListFragment.create(component.resultsListComponent()), R.id.listContainer)
            attachTo(ResultsMapFragment.create(component.resultsMapComponent()), R.id.mapContainer)
            if (AndroidUtils.isTablet(requireContext())) {
                // The filters fragment is attached only on tablets, where the filters container is
                // used.
                attachTo(FiltersFragment(), R.id.filtersContainer)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves false when the view or the filters card is missing, so after recreation the side
        // card is shown instead.
        outState.putBoolean(SAVED_FILTERS_OPENED_STATE, view?.findViewById<CardView>(R.id.filtersContainer)?.isVisible == true)
    }

    override fun onDestroyView() {
        requireView().findViewById<LinearLayout>(R.id.searchAppBarContainer).setOnClickListener(null)
        // Looked up by tag in the parent fragment manager; only a dialog that is currently visible
        // is dismissed.
        errorDialog?.run {
            if (isVisible) dismiss()
        }
        component.router().setTabletNavigator(null)
        super.onDestroyView()
    }

    private fun attachTo(fragment: Fragment, @IdRes containerId: Int) {
        childFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    override fun showIncompleteSearchFiltersMessage() {
        Toasts.showUncompletedSearchErrorFilters(requireContext())
    }

    override fun showIncompleteSearchSortMessage() {
        Toasts.showUncompletedSearchErrorSorting(requireContext())
    }

    override fun showIncompleteSearchMapMessage() {
        Toasts.showUncompletedSearchErrorMap(requireContext())
    }

    override fun bindSearchParams(searchParams: SearchParams) {
        requireView().findViewById<SearchFormAppBarView>(R.id.searchFormStateView)
            .bindTo(searchParams)
    }

    /**
     * The presenter gives a fraction of 0 to 1 that is scaled to the bar's max: 0.25 with max 100
     * sets 25. The bar hides only when the fraction equals exactly 1F.
     */
    override fun bindProgress(progress: Float) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
            this.progress = (progress * this.max).toInt()
        }
        requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
            this.isVisible = progress != 1F
        }
    }

    override fun bindState(state: State, skipGates: Boolean) {
        currentState = state
        // The state button names the mode the user can switch to, so the map state shows the list
        // label and icon, and every other state shows the map ones.
        requireView().findViewById<TextView>(R.id.stateButtonText)?.setText(if (state == State.Results.Map) {
            R.string.hl_results_state_list
        } else {
            R.string.hl_results_state_map
        })
        requireView().findViewById<ImageView>(R.id.stateButtonIcon)?.setImageResource(if (state == State.Results.Map) {
            R.drawable.hl_ic_results_list
        } else {
            R.drawable.hl_ic_results_map
        })
        // Map shows only in the map state; list shows in the list state or in progress when gates
        // are skipped; gates show only in progress without skipping. For example, progress with
        // skipGates true shows the list and hides the gates.
        requireView().findViewById<FrameLayout>(R.id.mapContainer).isVisible = state == State.Results.Map
        requireView().findViewById<FrameLayout>(R.id.listContainer).isVisible = state == State.Results.List ||
            (state == State.Progress && skipGates)
        requireView().findViewById<FrameLayout>(R.id.gatesContainer).isVisible = state == State.Progress && !skipGates

        // The action panel is disabled while progress runs and enabled again, with its mode item
        // relabelled, for any other state.
        if (state == State.Progress) {
            requireView().findViewById<FloatingActionPanel>(R.id.fapActions)?.isEnabled = false
        } else {
            val mapState = state == State.Results.Map
            val visibleStateText = getString(if (mapState) {
                R.string.hl_results_state_list
            } else {
                R.string.hl_results_state_map
            }).capitalize()
            val visibleStateIcon = if (mapState) {
                R.drawable.hl_ic_results_list
            } else {
                R.drawable.hl_ic_results_map
            }

            requireView().findViewById<FloatingActionPanel>(R.id.fapActions)
                ?.menu
                ?.findItem(R.id.action_results_mode)
                ?.let {
                    it.title = visibleStateText
                    it.setIcon(visibleStateIcon)
                }
            requireView().findViewById<FloatingActionPanel>(R.id.fapActions)?.isEnabled = true
        }
    }

    override fun observeViewActions(): Observable<ViewAction> = viewActions

    override fun applyFiltersState(isAvailable: Boolean, isActive: Boolean) {
        // Only isActive picks the icon: the selected filters icon when filters are active, the
        // plain one otherwise.
        val icon = if (isActive) {
            R.drawable.hl_ic_filters_selected
        } else {
            R.drawable.hl_ic_filters
        }
        requireView().findViewById<FloatingActionPanel>(R.id.fapActions)
            ?.menu
            ?.findItem(R.id.action_filters)
            ?.setIcon(icon)
    }

    override fun onReselect(): Boolean {
        // The list child gets the reselect first, but only when the list is the current state and
        // the child implements the handler; a missing child counts as not resolved.
        val listResolved = (childFragmentManager.findFragmentById(R.id.listContainer) as? OnRootReselectHandler)?.let {
            currentState == State.Results.List && it.onReselect()
        } ?: false

        // If the list did not consume it, the search form is requested; the reselect is always
        // reported as handled.
        if (!listResolved) viewActions.accept(ViewAction.OnSearchFormRequested(false))
        return true
    }

    override fun onBackPressedHandled(): Boolean {
        // Back is always consumed here and handled through the presenter.
        viewActions.accept(ViewAction.OnBackPressed)
        return true
    }

    private val errorDialog: DialogFragment?
        get() = fragmentManager?.findFragmentByTag(ERROR_DIALOG_TAG) as DialogFragment?

    override fun bindEmptyResults() {
        // Returns early while a dialog under ERROR_DIALOG_TAG is added, so repeated binds do not
        // stack dialogs.
        if (errorDialog?.isAdded == true) return

        Dialogs.showNoHotelsDialogWithDeadEnd(
            requireActivity(),
            OnDismissDialogListener { viewActions.accept(ViewAction.OnDismissSearch()) },
            DialogInterface.OnKeyListener { di, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                    di.dismiss()
                    viewActions.accept(ViewAction.OnDismissSearch())
                    true
                } else {
                    false
                }
            }
        )
    }

    override fun bindError(error: Throwable) {
        if (errorDialog?.isAdded == true) return

        // Errors that are not ApiRequestError are passed as null.
        Dialogs.showNetworkErrorDialog(
            requireActivity(),
            error as? ApiRequestError,
            OnDismissDialogListener { viewActions.accept(ViewAction.OnDismissSearch()) },
            DialogInterface.OnKeyListener { di, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                    di.dismiss()
                    viewActions.accept(ViewAction.OnDismissSearch())
                    true
                } else {
                    false
                }
            }
        )
    }

    override fun showSideDetails(fragment: Fragment) {
        // The side card exists only in some layouts; without it nothing is attached, and both
        // visibility changes do nothing.
        if (requireView().findViewById<CardView>(R.id.sideContainer) != null) {
            attachTo(fragment, R.id.sideContainer)
        }
        requireView().findViewById<CardView>(R.id.filtersContainer)?.isVisible = false
        requireView().findViewById<CardView>(R.id.sideContainer)?.isVisible = true
    }

    override fun showFiltersDetails() {
        requireView().findViewById<CardView>(R.id.filtersContainer)?.isVisible = true
        requireView().findViewById<CardView>(R.id.sideContainer)?.isVisible = false
    }

    /**
     * True whenever the layout contains the side card, whether shown or hidden; false once the
     * view is gone.
     */
    override fun hasSideDetails(): Boolean = view?.findViewById<CardView>(R.id.sideContainer) != null

    override fun closeSideDetails() {
        if (requireView().findViewById<CardView>(R.id.sideContainer) != null) {
            // Removes the fragment in the side container, then hides the card.
            removeFragment(R.id.sideContainer)
        }
        requireView().findViewById<CardView>(R.id.sideContainer)?.isVisible = false
    }

    /**
     * Carries the component and the view-related state from one instance of the fragment to the
     * next through takeSnapshot and restoreStateFromSnapshot.
     */
    data class Snapshot(
        val component: SearchFeatureComponent,
        val bottomSheetSnapshot: BottomSheetSnapshot,
        val childSnapshots: Map<String, Any?>
    )

    /**
     * Describes the activity's persistent bottom sheet: the fragment shown in it, null if none,
     * and the behavior's own saved state.
     */
    data class BottomSheetSnapshot(
        val backStackEntry: BackStackEntry?,
        val behaviorState: Parcelable?
    )

    private fun activityRootContainer(activity: FragmentActivity) =
        activity.findViewById<CoordinatorLayout>(R.id.root)

    private fun currentBottomSheet(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.persistent_bottom_sheet_frame)

    private fun bottomSheetBehavior(activity: FragmentActivity): BottomSheetBehavior<View> =
        BottomSheetBehavior.from(bottomSheetContainer(activity))

    private fun bottomSheetContainer(activity: FragmentActivity) =
        activity.findViewById<View>(R.id.persistent_bottom_sheet_frame)

    /**
     * The fragment entry is null when the bottom sheet frame holds no fragment; the behavior state
     * is saved in every case.
     */
    private fun takeBottomSheetSnapshot(activity: FragmentActivity): BottomSheetSnapshot =
        BottomSheetSnapshot(
            backStackEntry = currentBottomSheet(activity)?.let { fragment ->
                BackStackEntry.create(fragment, activity.supportFragmentManager)
            },
            behaviorState = bottomSheetBehavior(activity).onSaveInstanceState(
                activityRootContainer(requireActivity()),
                bottomSheetContainer(requireActivity())
            )
        )

    /**
     * The behavior state is restored first, then a saved fragment is rebuilt into the frame and
     * the frame is made visible.
     */
    private fun restoreBottomSheetFromSnapshot(snapshot: BottomSheetSnapshot) {
        bottomSheetBehavior(requireActivity()).apply {
            snapshot.behaviorState?.run {
                onRestoreInstanceState(
                    activityRootContainer(requireActivity()),
                    bottomSheetContainer(requireActivity()),
                    this
                )
            }
        }
        snapshot.backStackEntry?.apply {
            bottomSheetContainer(requireActivity())?.isVisible = true
            // commitAllowingStateLoss lets the transaction commit even if the activity has already
            // saved its state, where commit would throw.
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.persistent_bottom_sheet_frame, this.recreateFragment(requireContext()))
                .commitAllowingStateLoss()
        }
    }

    companion object {
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"
        private const val SAVED_FILTERS_OPENED_STATE = "saved_filters_opened_state"

        /**
         * The only place dependencies is set; the component built from it is created lazily on
         * first use.
         */
        fun create(dependencies: SearchFeatureDependencies): SearchFragment {
            return SearchFragment().also {
                it.dependencies = dependencies
            }
        }
    }
}
