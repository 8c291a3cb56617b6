/*
 * A ticket card in the search results. setData pushes one TicketViewState into the price, airline
 * logo, favourites mark, segment rows, badge and seats label. Showing or hiding the badge also
 * changes the price and content card margins. The segment container is rebuilt on each bind with
 * fresh ResultTicketSegmentView rows.
 */
package cyvatix.flights.search.results.ticket

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import cyvatix.flights.search.results.ticket.model.SegmentViewState
import cyvatix.flights.search.results.ticket.model.TicketViewState

import kotlinx.android.synthetic.main.view_ticket.view.*

class TicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_ticket, this)
    }

    fun setBadgeAnimator(animator: ValueAnimator?) {
        // The animator, possibly null, is handed to the badge's shimmer layout, which lets callers
        // share one animation across cards.
        badgeViewShimmerLayout.setValueAnimator(animator)
    }

    fun setPrice(price: String) {
        tvPrice.text = price
    }

    fun setData(ticket: TicketViewState) {
        setUpPrice(ticket.displayPrice, ticket.isPricePerPassengerVisible)
        ivAirlineLogo.setData(ticket.carrierLogoMeta)
        setUpFavouritesButton(ticket.isAddedToFavourites)
        setUpSegments(ticket.segments)
        // showBadge also recalculates the price and content card margins, so it must run on every
        // bind, including for tickets without a badge.
        showBadge(ticket.badgeModel)
        setUpAvailableSeatsCount(ticket.availableSeatsCount, ticket.isAdvert)
    }

    fun showBadge(badge: TicketViewState.BadgeViewState?) {
        if (badge != null) {
            badgeView.run {
                visibility = View.VISIBLE
                backgroundTintList = ColorStateList.valueOf(badge.backgroundColor.getValue(context))
                text = badge.text
                setTextColor(badge.textColor.getValue(context))
            }
        } else {
            badgeView.run {
                visibility = View.GONE
            }
        }

        // Visibility is read back from badgeView after it has been set above, so the margins
        // always match what is actually shown.
        setBadgeMargins(badgeView.isVisible)
    }

    private fun setBadgeMargins(isBadgeVisible: Boolean) {
        val priceMarginId = if (isBadgeVisible) {
            R.dimen.results_item_inside_margin_top_with_badge
        } else {
            R.dimen.results_item_inside_margin_vertical
        }
        tvPrice.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = resources.getDimensionPixelSize(priceMarginId)
        }

        // The content card moves down only while a badge is visible, which leaves room for the
        // badge above it; otherwise it sits at zero.
        contentCard.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = if (isBadgeVisible) {
                resources.getDimensionPixelSize(R.dimen.results_item_top_margin_with_badge)
            } else {
                0
            }
        }
    }

    fun setUpAvailableSeatsCount(seatsCount: Int?, isAdvertTicket: Boolean) {
        tvAvailableSeats.run {
            val arhStatus = seatsCount == 0
            // The label is hidden for an unknown count, a count of zero, or an advert ticket. Text
            // is still set whenever the count is non-null, even if the label stays hidden.
            this.isGone = seatsCount == null || arhStatus || isAdvertTicket
            if (seatsCount != null) {
                text = resources.getQuantityString(R.plurals.available_seats_count, seatsCount, seatsCount)
            }
        }
    }

    fun setUpPrice(displayPrice: String?, isPricePerPassengerVisible: Boolean) {
        tvPrice.text = displayPrice
        // The per-person note is toggled on its own, independent of whether displayPrice is null.
        tvAvgPerPerson.isVisible = isPricePerPassengerVisible
    }

    private fun setUpFavouritesButton(addedToFavourites: Boolean) {
        icAddedToFavourites.isVisible = addedToFavourites
    }

    private fun setUpSegments(segments: List<SegmentViewState>) {
        // Old rows are cleared first so that rebinding a reused card does not stack segments from
        // an earlier ticket.
        segmentsContainer.removeAllViews()
        segments.forEachIndexed { index, segment ->
            val segmentView = ResultTicketSegmentView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
                ).apply {
                    // Only rows after the first get a top margin, so spacing appears between
                    // segments and not above the first one.
                    if (index != 0) {
                        topMargin = resources.getDimensionPixelSize(R.dimen.results_margin_between_segments)
                    }
                }
            }
            segmentView.setData(segment)
            segmentsContainer.addView(segmentView)
        }
    }
}
