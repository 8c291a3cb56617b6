/*
 * Fills a flexbox with badge views built from one BadgeLayoutViewModel, clearing the old children
 * on each bind. A rating view always comes first. If the model is empty it is the only child.
 * Otherwise the layout appends the hotel badges, discount, distance, stars and property type, in
 * that order, and skips each optional part when it is zero or null.
 */
package com.calbelor.ui.view.badge

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexboxLayout
import com.calbelor.ui.view.RatingScoreView
import com.calbelor.ui.view.recycler.ItemView

open class BadgeFlexboxLayout(context: Context, attrs: AttributeSet?) : FlexboxLayout(context, attrs), ItemView<BadgeLayoutViewModel> {

    /**
     * Passes the payload variant to the ItemView interface's own implementation.
     */
    override fun bindTo(model: BadgeLayoutViewModel, payloads: List<Any>) {
        super.bindTo(model, payloads)
    }

    override fun bindTo(model: BadgeLayoutViewModel) {
        // Clears the views from a previous bind so that rebinding doesn't stack badges.
        removeAllViews()

        addView(
            RatingScoreView.create(this).apply {
                bindTo(model.rating, model.reviewsCount.takeIf { model.showReviewsCount })
                // Mode 1 is used when the model is empty or the review count is shown, and mode 0
                // otherwise.
                applyTextMode(
                    if (model.isEmpty() || model.showReviewsCount) 1L else 0L
                )
            }
        )
        // An empty model shows only the rating view added above.
        if (model.isEmpty()) return

        model.badges.forEach { badge ->
            addView(
                BadgeView.create(this).apply {
                    bindTo(badge)
                }
            )
        }

        // A discount of 0 adds no badge; any other value, even a negative one, adds one.
        model.discount.takeIf { it != 0 }?.let {
            addView(
                BadgeView.create(this).apply {
                    bindDiscount(it)
                }
            )
        }

        // Inside run, this is the distance badge, so the parent and the badge are named by their
        // labels.
        model.distanceBadge?.run {
            addView(
                BadgeView.create(this@BadgeFlexboxLayout).apply {
                    bindTo(this@run)
                }
            )
        }

        // A star count of 0 adds no stars badge.
        model.stars.takeIf { it != 0 }?.let {
            addView(
                StarsBadgeView.create(this).apply {
                    bindTo(it)
                }
            )
        }

        model.propertyType?.let { propertyType ->
            addView(
                BadgeView.create(this).apply {
                    bindPropertyType(propertyType)
                }
            )
        }
    }
}
