/*
 * Shows one segment of a hotel screen: a horizontal list of full reviews or of review highlights,
 * a loading indicator, or an error message with a retry button. create inflates the layout and
 * stores the shared uiActions relay, and onFinishInflate then wires clicks, the scroll listener,
 * snapping and the starting offsets. bindTo first hides every state view and then shows only the
 * one that matches the model. Every user interaction ends up in uiActions as an Actions value, and
 * item clicks reach it through two private relays that the adapters feed.
 */
package com.calbelor.ui.screen.hotel.main.segment.reviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getDrawable

import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.adapter.HotelScreenOffsetDecoration
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData.HotelReviewHighlight
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.reviews.detailed.item.review.DetailedReviewsItemView
import com.calbelor.ui.screen.hotel.reviews.summarized.item.review.SummarizedReviewsItemView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.ui.view.recycler.SimpleViewHolder
import com.calbelor.utils.AndroidUtils
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.recycler.decoration.DividerItemDecoration

import kotlinx.android.synthetic.main.hl_hotel_segment_reviews.view.*

class ReviewsView(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet),
    HotelScreenOffsetDecoration.HorizontalRecyclerViewSegment,
    ItemView<ReviewsModel> {

    companion object {
        /**
         * Inflates against parent for its layout params but does not attach to it. uiActions is
         * set only after inflation, which works because the listeners read it only when an event
         * arrives.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): ReviewsView {
            return ((parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_hotel_segment_reviews, parent, false) as ReviewsView)
                .apply { this.uiActions = uiActions }
        }
    }

    // Only create sets this, so an event that reaches a listener before then throws
    // UninitializedPropertyAccessException.
    private lateinit var uiActions: PublishRelay<Any>
    // Adapters push item clicks here, and onFinishInflate turns each one into an Actions value on
    // uiActions.
    private val reviewsClicksRelay =
        PublishRelay.create<HotelReview>()
    private val reviewsHighlightsClicksRelay =
        PublishRelay.create<HotelRatingsData.HotelReviewHighlight>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor preview nothing below runs, so uiActions and AndroidUtils are not
        // touched.
        if (isInEditMode) {
            return
        }
        allReviewsBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(Actions.OnShowAllReviews)
            }
        })
        button.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(Actions.OnRetryAfterError)
            }
        })
        // Each clicked review or highlight is wrapped in its own action type, so the receiver can
        // tell the two kinds of list apart.
        reviewsClicksRelay.subscribe { uiActions.accept(Actions.OnReviewClick(it)) }
        reviewsHighlightsClicksRelay.subscribe { uiActions.accept(Actions.OnReviewHighlightClick(it)) }
        // The error texts are fixed, so they are set once here rather than on each bindTo.
        message.setText(R.string.hl_hotel_reviews_error)
        button.setText(R.string.hl_hotel_reviews_error_btn)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        reviewsRecyclerView.layoutManager = layoutManager
        // Tells RecyclerView that replacing adapters in bindTo does not change its own size.
        reviewsRecyclerView.setHasFixedSize(true)
        reviewsRecyclerView.addItemDecoration(
            DividerItemDecoration(
                0,
                getDrawable(R.drawable.hl_hotel_segment_divider)
            )
        )
        // onScrolled runs on every scroll step, so the same position can be sent many times. When
        // no item is fully visible, the position is RecyclerView.NO_POSITION (-1).
        reviewsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                uiActions.accept(
                    Actions.OnReviewsSwipe(
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    )
                )
            }
        })
        val snapHelper: SnapHelper
        // Tablets get LinearSnapHelper, which lets a fling pass several cards before snapping to
        // the nearest one. Phones get PagerSnapHelper, which moves one card per fling.
        if (AndroidUtils.isTablet(context)) {
            snapHelper = LinearSnapHelper()
        } else {
            snapHelper = PagerSnapHelper()
        }
        snapHelper.attachToRecyclerView(reviewsRecyclerView)
        // Applies only the base 16 dp margin and padding until setHorizontalOffsets is called
        // again with other offsets.
        setHorizontalOffsets(0)
    }

    // The same offset is added to the header's margins and to the list's padding, so the title and
    // the first card stay aligned. For example, if 16 dp converts to 32 px and offsets is 8, both
    // become 40 px.
    override fun setHorizontalOffsets(offsets: Int) {
        val sideMargin =
            AndroidUtils.dpToPx(context, Constants.SIDE_MARGIN_DP) + offsets
        val sidePadding =
            AndroidUtils.dpToPx(
                context,
                Constants.SIDE_PADDING_DP
            ) + offsets
        val headerParams = header.layoutParams as ViewGroup.MarginLayoutParams
        headerParams.marginStart = sideMargin
        headerParams.marginEnd = sideMargin
        reviewsRecyclerView.setPaddingRelative(
            sidePadding,
            reviewsRecyclerView.paddingTop,
            sidePadding,
            reviewsRecyclerView.paddingBottom
        )
    }

    override fun bindTo(model: ReviewsModel) {
        // Resetting all four views first means a switch from, say, Error to Loading leaves no
        // stale error view behind.
        hideViews()
        when (model) {
            is ReviewsModel.ReviewsLoaded -> showReviews(model)
            is ReviewsModel.ReviewsHighlightsLoaded -> showReviewsHighlights(model)
            is ReviewsModel.Loading -> showLoading()
            is ReviewsModel.Error -> showError()
        }
    }

    private fun hideViews() {
        allReviewsBtn.visibility = View.GONE
        reviewsRecyclerView.visibility = View.GONE
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    private fun showReviews(model: ReviewsModel.ReviewsLoaded) {
        // The all-reviews button stays hidden, as hideViews left it, unless the model asks for it.
        if (model.showAllReviewsButton) {
            allReviewsBtn.visibility = View.VISIBLE
        }
        reviewsRecyclerView.visibility = View.VISIBLE
        // A new adapter is built on every bind, so the previous list is replaced outright instead
        // of updated.
        reviewsRecyclerView.adapter = ReviewsAdapter(model.items, reviewsClicksRelay)
    }

    private fun showReviewsHighlights(model: ReviewsModel.ReviewsHighlightsLoaded) {
        if (model.showAllReviewsButton) {
            allReviewsBtn.visibility = View.VISIBLE
        }
        reviewsRecyclerView.visibility = View.VISIBLE
        reviewsRecyclerView.adapter =
            HighlightsAdapter(model.items, reviewsHighlightsClicksRelay)
    }

    private fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    private fun showError() {
        errorView.visibility = View.VISIBLE
    }

    // Binds a fixed list of full reviews. clickRelay is handed to every holder, and whatever it
    // emits reaches uiActions as OnReviewClick.
    class ReviewsAdapter(
        private val items: List<HotelReview>,
        private val clickRelay: PublishRelay<HotelReview>
    ) : RecyclerView.Adapter<SimpleViewHolder<HotelReview, DetailedReviewsItemView>>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleViewHolder<HotelReview, DetailedReviewsItemView> {
            val view = DetailedReviewsItemView.create(parent)
            // A single item keeps its own height, several items share the fixed segment height
            val height = if (itemCount == 1) view.layoutParams.height
            else view.resources.getDimensionPixelSize(R.dimen.hl_hotel_segment_list_item_height)
            // The new params set the width to MATCH_PARENT, whatever the item layout declared.
            // Because items never changes, itemCount and therefore the chosen height are the same
            // for every holder.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            return SimpleViewHolder(view, clickRelay)
        }

        override fun onBindViewHolder(
            holder: SimpleViewHolder<HotelReview, DetailedReviewsItemView>,
            position: Int
        ) {
            holder.bindTo(items[position])
        }

        override fun getItemCount() = items.size
    }

    // Works like ReviewsAdapter but for highlights: it uses the summarized item view, and its
    // clicks are reported as OnReviewHighlightClick.
    class HighlightsAdapter(
        private val items: List<HotelReviewHighlight>,
        private val clickRelay: PublishRelay<HotelReviewHighlight>
    ) : RecyclerView.Adapter<SimpleViewHolder<HotelReviewHighlight, SummarizedReviewsItemView>>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleViewHolder<HotelReviewHighlight, SummarizedReviewsItemView> {
            val view = SummarizedReviewsItemView.create(parent)
            // A single item keeps its own height, several items share the fixed segment height
            val height = if (itemCount == 1) view.layoutParams.height
            else view.resources.getDimensionPixelSize(R.dimen.hl_hotel_segment_list_item_height)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            return SimpleViewHolder(view, clickRelay)
        }

        override fun onBindViewHolder(
            holder: SimpleViewHolder<HotelReviewHighlight, SummarizedReviewsItemView>,
            position: Int
        ) {
            holder.bindTo(items[position])
        }

        override fun getItemCount() = items.size
    }

    // Both values are in dp and are converted to pixels in setHorizontalOffsets before offsets is
    // added.
    private object Constants {
        const val SIDE_MARGIN_DP = 16
        const val SIDE_PADDING_DP = 16
    }

    // Every value this view puts on uiActions is one of these cases.
    sealed class Actions {
        object OnShowAllReviews : Actions()
        object OnRetryAfterError : Actions()
        data class OnReviewClick(val review: HotelReview) : Actions()
        data class OnReviewHighlightClick(val review: HotelReviewHighlight) : Actions()
        data class OnReviewsSwipe(val position: Int) : Actions()
    }
}
