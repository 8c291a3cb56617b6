/*
 * Shows hotel offers in a RecyclerView, with a floating action menu whose filters item pushes
 * OnFiltersClick into screenActions, the same relay the adapter is given. The presenter drives the
 * screen through showLoading, bindTo and resetScrollState. The component, and with it the
 * presenter and router, is resolved through a lazy that reads initialComponent and a holder from
 * this fragment's viewModelStore. Scroll position is saved in onSaveInstanceState, read back in
 * onViewCreated and reapplied on each bindTo until resetScrollState clears it.
 */
package com.calbelor.ui.screen.hotel.offers

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.offers.adapter.OffersAdapter
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_fragment_offers.*

class OffersFragment : BaseMvpFragment<OffersView, OffersPresenter, Any>(), OffersView {

    // Top padding used when items are grouped by price; read from a dimension resource in
    // onViewCreated.
    private var priceGroupRecyclerViewPaddingTop: Int = 0
    // Padding the layout gave the list, captured before any bindTo call changes it, so the
    // ungrouped case can put it back.
    private var defaultRecyclerViewPaddingTop: Int = 0

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.hl_fragment_offers

    override val screenActions: PublishRelay<OffersUiAction> = PublishRelay.create()

    // The lazy supplies initialComponent, so create must have set it before createPresenter or
    // onViewCreated first touch component, or the lateinit read throws.
    private val component: OffersComponent by NonConfigurationInstanceLazy(
        { initialComponent },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { this.viewModelStore })
    )

    internal lateinit var initialComponent: OffersComponent

    override fun createPresenter(): OffersPresenter = component.presenter()

    private var scrollState: Parcelable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null on a first launch, in which case bindTo restores nothing.
        scrollState = savedInstanceState?.getParcelable(SAVED_SCROLL_STATE_KEY)

        priceGroupRecyclerViewPaddingTop = resources.getDimensionPixelSize(R.dimen.hl_offers_list_top_offset)
        defaultRecyclerViewPaddingTop = offersRecyclerView.paddingTop

        // The router gets the activity here and is released in onDestroyView, matching the view's
        // lifetime.
        component.router().onActivityCreated(lifecycleActivity)
        offersRecyclerView.layoutManager = LinearLayoutManager(offersRecyclerView.context)
        offersRecyclerView.adapter = offersAdapter
        // Returning true marks the filters item as handled; any other id returns false.
        fapActions.setOnItemSelected { item ->
            if (item.itemId == R.id.action_filters) {
                screenActions.accept(OffersUiAction.OnFiltersClick)
                true
            } else {
                false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Safe calls because the view may already be destroyed when state is saved; nothing is
        // written if there is no layout manager or state.
        offersRecyclerView?.layoutManager
            ?.onSaveInstanceState()
            ?.let { scrollState ->
                outState.putParcelable(SAVED_SCROLL_STATE_KEY, scrollState)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        component.router().onActivityDestroyed()
    }

    override fun showLoading() {
        fapActions.isGone = true
        progressBar.isVisible = true
    }

    override fun bindTo(
        items: List<ListItem>,
        groupByPrice: Boolean,
        isFiltersInInitialState: Boolean
    ) {
        fapActions.isVisible = true
        progressBar.isGone = true
        // Padding is set in both branches, so turning grouping off brings back the original
        // offset.
        if (groupByPrice) {
            offersRecyclerView.setPadding(
                offersRecyclerView.paddingLeft,
                priceGroupRecyclerViewPaddingTop,
                offersRecyclerView.paddingRight,
                offersRecyclerView.paddingBottom
            )
        } else {
            offersRecyclerView.setPadding(
                offersRecyclerView.paddingLeft,
                defaultRecyclerViewPaddingTop,
                offersRecyclerView.paddingRight,
                offersRecyclerView.paddingBottom
            )
        }
        offersAdapter.setData(items)
        // The selected icon marks filters that differ from their initial state.
        val icon = if (!isFiltersInInitialState) {
            R.drawable.hl_ic_filters_selected
        } else {
            R.drawable.hl_ic_filters
        }
        fapActions.menu.findItem(R.id.action_filters)?.setIcon(icon)

        // Restore the saved scroll position after the new items are laid out
        scrollState?.let {
            val recyclerView = offersRecyclerView
            // scrollState is not cleared here, so every later bindTo reapplies the same position
            // until resetScrollState runs.
            recyclerView.postDelayed({
                recyclerView.layoutManager?.onRestoreInstanceState(it)
            }, 10)
        }
    }

    // Dropping the state stops later bindTo calls from jumping back to the old position.
    override fun resetScrollState() {
        scrollState = null
        offersRecyclerView.scrollToPosition(0)
    }

    // The adapter receives the same relay, so actions it emits arrive on the stream exposed as
    // screenActions.
    private val offersAdapter = OffersAdapter(screenActions)

    companion object Factory {

        private const val SAVED_SCROLL_STATE_KEY = "saved_scroll_state"

        // Sets initialComponent, which component reads on its first access.
        fun create(component: OffersComponent): OffersFragment {
            return OffersFragment().apply {
                initialComponent = component
            }
        }
    }

}
