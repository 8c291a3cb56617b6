/*
 * Renders a loading placeholder for a ticket row: an optional colored badge, as many shimmer
 * segment views as the view state asks for, and a shimmer animation. bind first handles the badge,
 * which also sets the margins, then brings the segment views to the requested count, then hands
 * the shimmer layout its animator. Both badge branches set every value they touch, and segment
 * views are added or removed only when the count differs.
 */
package cyvatix.flights.search.results.ui.adapter

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import cyvatix.flights.search.results.R
import cyvatix.flights.search.results.databinding.ItemResultPlaceholderTicketBinding
import cyvatix.flights.search.results.presentation.viewstate.TicketPlaceholderViewState
import cyvatix.flights.search.results.ticket.model.TicketViewState
import cyvatix.flights.search.results.ui.animation.resultsPlaceholderAnimator
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.math.abs

class TicketPlaceholderItem(
    val viewState: TicketPlaceholderViewState,
) : BindableItem<ItemResultPlaceholderTicketBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_result_placeholder_ticket
    }

    override fun initializeViewBinding(view: View): ItemResultPlaceholderTicketBinding {
        return ItemResultPlaceholderTicketBinding.bind(view)
    }

    override fun bind(viewBinding: ItemResultPlaceholderTicketBinding, position: Int) {
        bindBadge(viewBinding, viewState.badge)
        bindSegments(viewBinding, viewState.segmentsCount)
        viewBinding.shimmerLayout.setValueAnimator(shimmerAnimator)
    }

    fun bindBadge(
        viewBinding: ItemResultPlaceholderTicketBinding,
        badge: TicketViewState.BadgeViewState?,
    ) {
        val textView = viewBinding.badgeView
        if (badge != null) {
            textView.isVisible = true
            textView.backgroundTintList = ColorStateList.valueOf(badge.backgroundColor.getValue(textView.context))
            textView.text = badge.text
        } else {
            textView.isGone = true
        }
        // Visibility is read back from the view, so the margins follow the state set just above:
        // visible with a badge, gone without one.
        setBadgeMargins(viewBinding, textView.isVisible)
    }

    fun setBadgeMargins(
        viewBinding: ItemResultPlaceholderTicketBinding,
        isBadgeVisible: Boolean,
    ) {
        val shimmerMarginTopId =
            if (isBadgeVisible) R.dimen.results_item_inside_margin_top_with_badge
            else R.dimen.results_item_inside_margin_vertical

        viewBinding.shimmerLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = viewBinding.root.resources.getDimensionPixelSize(shimmerMarginTopId)
        }

        // With a badge the card is moved down by the badge top margin; without one the margin is
        // set to 0, so a reused card loses any earlier offset.
        val topMargin =
            if (isBadgeVisible) viewBinding.root.resources.getDimensionPixelSize(R.dimen.results_item_top_margin_with_badge)
            else 0

        viewBinding.contentCard.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.topMargin = topMargin
        }
    }

    /**
     * Brings the child count to segmentsCount by adding or removing views at index 0. For example,
     * 1 child and 3 segments adds 2 views, 4 children and 2 segments removes the first 2, and
     * equal counts return without changes.
     */
    fun bindSegments(viewBinding: ItemResultPlaceholderTicketBinding, segmentsCount: Int) {
        val container = viewBinding.shimmersContainer
        val containerChildCount = container.childCount
        if (containerChildCount == segmentsCount) return
        val shouldAdd = segmentsCount > containerChildCount
        val iterationsCount = abs(segmentsCount - containerChildCount)
        repeat(iterationsCount) {
            if (shouldAdd) addNewShimmerContainer(viewBinding) else removeShimmerContainer(viewBinding)
        }
    }

    fun addNewShimmerContainer(viewBinding: ItemResultPlaceholderTicketBinding) {
        val shimmerView = LayoutInflater.from(viewBinding.root.context)
            .inflate(R.layout.item_result_placeholder_segment, null)
        viewBinding.shimmersContainer.addView(shimmerView, 0)
    }

    fun removeShimmerContainer(viewBinding: ItemResultPlaceholderTicketBinding) {
        viewBinding.shimmersContainer.removeViewAt(0)
    }

    /**
     * Identity is the same as full content equality, so a placeholder whose state changes counts
     * as a different row and is removed and inserted rather than updated in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return hasSameContentAs(other)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TicketPlaceholderItem && viewState == other.viewState
    }

    /**
     * Read once when the item is built; property initializers run in the constructor, so the value
     * is set before bind can use it.
     */
    val shimmerAnimator: ValueAnimator = resultsPlaceholderAnimator
}
