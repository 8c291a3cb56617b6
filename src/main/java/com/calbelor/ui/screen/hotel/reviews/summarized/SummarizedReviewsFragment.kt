/*
 * Shows the highlight rows in a vertical RecyclerView through a delegation adapter with a single
 * highlight delegate. The lateinit component comes from create or a restored snapshot and must be
 * set before createPresenter runs.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.summarized.item.review.SummarizedReviewsItemDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/** The reviews' highlights, one card a highlight. */
class SummarizedReviewsFragment :
    BaseMvpFragment<SummarizedReviewsView, SummarizedReviewsPresenter, SummarizedReviewsComponent>(),
    SummarizedReviewsView {

    private lateinit var component: SummarizedReviewsComponent

    /**
     * The adapter belongs to the fragment, not the view, so it is attached to each new
     * RecyclerView when a view is created.
     */
    private val adapter = ListDelegationAdapter<List<SummarizedReviewsModel.Item>>(SummarizedReviewsItemDelegate())

    override fun getLayoutId(): Int = R.layout.hl_fragment_reviews_summarized

    override fun createPresenter(): SummarizedReviewsPresenter = component.presenter()

    override fun takeSnapshot(): SummarizedReviewsComponent = component

    override fun restoreStateFromSnapshot(snapshot: SummarizedReviewsComponent) {
        component = snapshot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.summarizedReviewsList).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // The list gets its adapter before the base call, so any binding the base class triggers
        // finds a ready list.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindTo(items: List<SummarizedReviewsModel.Item>) {
        adapter.items = items
        // A full refresh with no diffing: each new list redraws every row.
        adapter.notifyDataSetChanged()
    }

    companion object {
        fun create(component: SummarizedReviewsComponent): SummarizedReviewsFragment =
            SummarizedReviewsFragment().also { it.component = component }
    }
}
