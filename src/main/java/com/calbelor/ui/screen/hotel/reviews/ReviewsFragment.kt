/*
 * The component reaches the fragment through create. takeSnapshot hands it to the base class and
 * restoreStateFromSnapshot puts it back. The presenter and both page components come from it. The
 * presenter calls showTitle and then showPages. showPages rebuilds the tabs and places one child
 * page in the container through showPage.
 */
package com.calbelor.ui.screen.hotel.reviews

import android.view.View
import androidx.fragment.app.Fragment
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsFragment
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsFragment
import com.calbelor.ui.view.appbar.AppBar
import com.calbelor.utils.kotlin.format
import com.google.android.material.tabs.TabLayout
import java.util.Locale

/**
 * The hotel's reviews: the rating in the bar, all reviews by gate ([DetailedReviewsFragment]) and,
 * when the ratings have highlights, a tab of them ([SummarizedReviewsFragment]).
 */
class ReviewsFragment : BaseMvpFragment<ReviewsView, ReviewsPresenter, ReviewsComponent>(), ReviewsView {

    /**
     * Set only by create or restoreStateFromSnapshot. Reading it before either, for example in
     * createPresenter, throws UninitializedPropertyAccessException.
     */
    private lateinit var component: ReviewsComponent

    override fun getLayoutId(): Int = R.layout.hl_fragment_reviews

    override fun createPresenter(): ReviewsPresenter = component.presenter()

    override fun takeSnapshot(): ReviewsComponent = component

    override fun restoreStateFromSnapshot(snapshot: ReviewsComponent) {
        component = snapshot
    }

    override fun hasSupportActionBar(): Boolean = true

    override fun showTitle(rating: Int, reviewsCount: Int) {
        val appBar = requireView().findViewById<AppBar>(R.id.appBar)
        appBar.title = resources.getQuantityString(R.plurals.hl_reviews, reviewsCount, reviewsCount.format())
        // The rating runs 0 to 100, so dividing by 10 gives a one-decimal score: 87 shows as
        // "8.7". Locale.US keeps the dot as the separator, and a rating of 0 or less leaves no
        // subtitle.
        appBar.subtitle = if (rating > 0) String.format(Locale.US, "%.1f", rating / 10.0) else null
    }

    override fun showPages(withHighlights: Boolean, highlightsFirst: Boolean) {
        val tabs = requireView().findViewById<TabLayout>(R.id.reviewsTabs)
        tabs.visibility = if (withHighlights) View.VISIBLE else View.GONE
        // Clearing the old listener and tabs first means a repeated showPages neither duplicates
        // tabs nor stacks listeners that would each call showPage.
        tabs.clearOnTabSelectedListeners()
        tabs.removeAllTabs()
        if (withHighlights) {
            tabs.addTab(tabs.newTab().setText(R.string.hl_hotel_reviews_summarized), highlightsFirst)
            tabs.addTab(tabs.newTab().setText(R.string.hl_hotel_reviews_detailed), !highlightsFirst)
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Position 0 is the summarized tab because it is added first.
                override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position == 0)
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        // Needed because the initial selection happened in addTab, before the listener was
        // attached, so no tab event has shown a page yet.
        showPage(highlightsFirst)
    }

    private fun showPage(highlights: Boolean) {
        val current = childFragmentManager.findFragmentById(R.id.reviewsContainer)
        val page: Fragment = when {
            // Returns early when the container already holds the wanted page type. A repeated call
            // therefore keeps the existing page rather than replacing it.
            highlights && current !is SummarizedReviewsFragment ->
                SummarizedReviewsFragment.create(component.summarizedReviewsComponent())
            !highlights && current !is DetailedReviewsFragment ->
                DetailedReviewsFragment.create(component.detailedReviewsComponent())
            else -> return
        }
        // commitNow applies the replacement synchronously, so a following findFragmentById already
        // sees the new page.
        childFragmentManager.beginTransaction().replace(R.id.reviewsContainer, page).commitNow()
    }

    companion object {
        fun create(component: ReviewsComponent): ReviewsFragment = ReviewsFragment().also { it.component = component }
    }
}
