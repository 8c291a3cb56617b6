/*
 * Fills a reversed-wrap flexbox with a hotel card's badges, rebuilt from a BadgeLayoutViewModel on
 * each bind. onFinishInflate sets the flex directions. bindTo then clears the children and adds
 * them in a fixed order: an empty spacer badge, an optional distance badge, an optional discount
 * badge, the hotel badges, and finally the rating view.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelcard

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.calbelor.ui.view.RatingScoreView
import com.calbelor.ui.view.badge.BadgeFlexboxLayout
import com.calbelor.ui.view.badge.BadgeLayoutViewModel
import com.calbelor.ui.view.badge.BadgeView

class HotelCardBadgeLayout(
    context: Context,
    attrs: AttributeSet?
) : BadgeFlexboxLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // ROW_REVERSE lays children out against their add order, and WRAP_REVERSE stacks overflow
        // lines in the reverse cross direction, so the first-added spacer ends up at the far end
        // of the row.
        flexDirection = FlexDirection.ROW_REVERSE
        flexWrap = FlexWrap.WRAP_REVERSE
        justifyContent = JustifyContent.FLEX_END
    }

    override fun bindTo(model: BadgeLayoutViewModel) {
        // Clearing first makes each bind replace the previous model's badges instead of appending
        // to them.
        removeAllViews()
        BadgeView.create(this).apply {
            bindEmptyBadge(48)
            this@HotelCardBadgeLayout.addView(this)
        }
        model.distanceBadge?.let { distanceBadge ->
            BadgeView.create(this).apply {
                bindTo(distanceBadge)
                this@HotelCardBadgeLayout.addView(this)
            }
        }
        // A discount of 0 adds no badge.
        model.discount.takeIf { it != 0 }?.let { discount ->
            BadgeView.create(this).apply {
                bindDiscount(discount)
                this@HotelCardBadgeLayout.addView(this)
            }
        }
        // Reversing the list cancels the ROW_REVERSE direction, so the hotel badges read in their
        // list order.
        model.badges.reversed().forEach { badge ->
            BadgeView.create(this).apply {
                bindTo(badge)
                this@HotelCardBadgeLayout.addView(this)
            }
        }
        RatingScoreView.create(this).apply {
            bindTo(model.rating)
            applyTextMode(if (model.isEmpty()) 1L else 0L)
            this@HotelCardBadgeLayout.addView(this)
        }
    }
}
