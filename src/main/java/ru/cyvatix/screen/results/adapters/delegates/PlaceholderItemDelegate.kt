/*
 * Renders placeholder rows for ticket results in a RecyclerView built from adapter delegates: the
 * delegate claims every TicketPlaceholderViewModel, inflates the placeholder ticket layout and
 * hands each new holder the same ValueAnimator. Binding shows or hides the badge, moves the
 * shimmer layout and content card to match, grows or shrinks the segment placeholders to the
 * model's count, then attaches the animator to the shimmer layout. Holders keep their segment
 * views between binds, so each bind only adds or removes the difference.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.databinding.ItemResultPlaceholderTicketBinding
import cyvatix.flights.search.results.ui.animation.resultsPlaceholderAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.TicketPlaceholderViewModel
import kotlin.math.abs

/**
 * The default is a single animator object, so every holder made by a delegate using the default
 * receives the same instance.
 */
internal class PlaceholderItemDelegate(
    private val shimmerAnimator: ValueAnimator = resultsPlaceholderAnimator,
) : AbsListItemAdapterDelegate<TicketPlaceholderViewModel, ResultItem,
        PlaceholderItemDelegate.PlaceholderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PlaceholderViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_result_placeholder_ticket, parent, false)
        return PlaceholderViewHolder(root, shimmerAnimator)
    }

    override fun isForViewType(
        item: ResultItem,
        items: MutableList<ResultItem>,
        position: Int
    ) = item is TicketPlaceholderViewModel

    override fun onBindViewHolder(
        item: TicketPlaceholderViewModel,
        holder: PlaceholderViewHolder,
        payloads: MutableList<Any>,
    ) {
        holder.bind(item)
    }

    class PlaceholderViewHolder(
        override val containerView: View,
        private val shimmerAnimator: ValueAnimator,
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        private val binding by viewBinding(ItemResultPlaceholderTicketBinding::class.java)

        /**
         * Runs on every bind, including rebinds of recycled holders, so each step sets both the
         * shown and the hidden state instead of assuming a fresh layout.
         */
        fun bind(viewModel: TicketPlaceholderViewModel) =
            with(binding) {
                bindBadge(badgeView, viewModel.badge)
                bindSegments(viewModel.segmentsCount)
                shimmerLayout.valueAnimator = shimmerAnimator
            }

        private fun bindBadge(
            badgeView: TextView,
            badgeModel: TicketPlaceholderViewModel.BadgeViewModel?,
        ) {
            if (badgeModel != null) {
                badgeView.isVisible = true
                badgeView.backgroundTintList =
                    ColorStateList.valueOf(badgeModel.bgColor)
                badgeView.text = badgeModel.text
            } else {
                badgeView.isVisible = false
            }
            // Passes the visibility just written rather than repeating the null check, so the
            // margins always follow what the badge actually shows.
            setBadgeMargins(badgeView.isVisible)
        }

        private fun setBadgeMargins(isBadgeVisible: Boolean) {
            // With a badge the shimmer layout uses the with-badge top margin, otherwise the plain
            // vertical inside margin; the pixel value is read from resources on each bind.
            val topMarginId = if (isBadgeVisible) {
                R.dimen.results_item_inside_margin_top_with_badge
            } else {
                R.dimen.results_item_inside_margin_vertical
            }
            with(binding.shimmerLayout) {
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = itemView.resources.getDimensionPixelSize(topMarginId)
                setLayoutParams(layoutParams)
            }

            with(binding.contentCard) {
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                // The content card gets a top margin only while the badge is shown and is reset to
                // 0 otherwise, so a recycled holder does not keep a previous badge's offset.
                layoutParams.topMargin = if (isBadgeVisible) itemView.resources
                    .getDimensionPixelSize(R.dimen.results_item_top_margin_with_badge) else 0
                setLayoutParams(layoutParams)
            }
        }

        private fun bindSegments(requiredContainersCount: Int) {
            // Segment placeholder views stay in shimmersContainer across binds, so its child count
            // is what the previous bind left.
            val existedContainersCount = binding.shimmersContainer.childCount
            if (existedContainersCount == requiredContainersCount) return
            // True means containers must be added, false means they must be removed.
            val canSkipOperations = requiredContainersCount > existedContainersCount

            val operationsCount =
                abs(requiredContainersCount - existedContainersCount)
            // Example: 1 existing and 3 required gives 2 additions; 4 existing and 2 required
            // gives 2 removals.
            repeat(operationsCount) {
                if (canSkipOperations) addNewShimmerContainer()
                else removeShimmerContainer()
            }
        }

        /**
         * Adds a new segment placeholder at the top of the shimmers container.
         */
        private fun addNewShimmerContainer() {
            val container =
                LayoutInflater.from(itemView.context).inflate(R.layout.item_result_placeholder_segment, null)
            // New segments go in at index 0 and removal also takes index 0, so the most recently
            // added segment is the first removed.
            binding.shimmersContainer.addView(container, 0)
        }

        private fun removeShimmerContainer() {
            binding.shimmersContainer.removeViewAt(0)
        }
    }
}
