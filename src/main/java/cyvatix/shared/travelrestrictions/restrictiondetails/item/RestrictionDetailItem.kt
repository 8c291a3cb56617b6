/*
 * Renders one travel-restriction row as a list item: an icon, a title, a brief and a details text
 * that can be opened and closed. The details text is built from the model's description by turning
 * URLs and then e-mails into links and splitting the result into bullets. A tap on the row hands
 * this item to onClickListener. A later bind carrying the "RESTRICTION_DETAILS" payload animates
 * the toggle in place, while any other bind redraws the whole row. The open state and the cached
 * details height live on the item, so they survive view recycling.
 */
package cyvatix.shared.travelrestrictions.restrictiondetails.item

import android.animation.ValueAnimator
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.doOnPreDraw

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.clearFocusHack
import cyvatix.common.ui.util.getDrawable
import cyvatix.explore.restrictions.domain.model.RestrictionType
import cyvatix.shared.travelrestrictions.restrictiondetails.R
import cyvatix.shared.travelrestrictions.restrictiondetails.RestrictionsModel

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import kotlinx.android.synthetic.main.item_restrictions_detail.*

class RestrictionDetailItem(
    val restrictionsModel: RestrictionsModel,
    private val onClickListener: (RestrictionDetailItem) -> Unit
) : Item() {

    // Full height of the details text, taken on pre-draw in bind or measured in expandView; zero
    // means unknown and forces a measure on the next expand.
    private var expandedDetailHeight = 0
    // Kept on the item rather than the view, so bind can restore the open or closed state after
    // the row is recycled.
    var isExpanded = false

    override fun getLayout(): Int = R.layout.item_restrictions_detail

    // Groupie's own click handling is turned off; taps go only through the listener set in
    // createViewHolder.
    override fun isClickable(): Boolean = false

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        itemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                itemView.clearFocusHack()
                onClickListener(this@RestrictionDetailItem)
            }
        })
        return super.createViewHolder(itemView)
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // For food service the icon state is inverted
        viewHolder.restrictionsImageView.isEnabled =
            when (restrictionsModel.type) {
                // For FOOD_SERVICE, null or false enables the icon and true disables it; for other
                // types a null value counts as enabled.
                RestrictionType.FOOD_SERVICE -> restrictionsModel.isEnabled != true
                else -> restrictionsModel.isEnabled ?: true
            }
        viewHolder.restrictionsImageView.setImageDrawable(viewHolder.itemView.getDrawable(restrictionsModel.iconRes))
        viewHolder.titleTextView.text = restrictionsModel.title
        viewHolder.subtitleTextView.text = restrictionsModel.brief
        // The brief is shown only when isEnabled is known, that is, not null.
        viewHolder.subtitleTextView.visibility = if (restrictionsModel.isEnabled != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // URLs are wrapped in anchors first, then the text goes through RestrictionsEmailReplacer,
        // and the result is parsed as HTML into bullets.
        viewHolder.detailsTextView.text = RestrictionsBulletListCreator.create(
            RestrictionsEmailReplacer.replace(
                RestrictionsUrlReplacer.replace(restrictionsModel.description.orEmpty())
            )
        )

        // Without this, the link spans in the details text would not respond to taps.
        viewHolder.detailsTextView.movementMethod = LinkMovementMethod.getInstance()
        viewHolder.detailsTextView.visibility =
            if (isExpanded) View.VISIBLE
            else View.GONE
        // Matches the arrow to the stored state; toggleDetails later rotates it by 180 from here.
        viewHolder.arrowImageView.rotation = if (!isExpanded) 0f else 180f
        viewHolder.arrowImageView.visibility = if (restrictionsModel.description != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewHolder.dividerView.visibility = if (restrictionsModel.displayDivider) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Caches the laid-out height when the details are visible; a GONE view reports 0, which
        // leaves the measuring to expandView.
        viewHolder.detailsTextView.doOnPreDraw {
            expandedDetailHeight = it.height
        }
        // Rows without a description ignore taps.
        viewHolder.itemView.isClickable = restrictionsModel.description != null
    }

    override fun bind(holder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        // The payload path animates instead of rebinding, so the views are not reset in the middle
        // of the toggle.
        if (payloads.contains("RESTRICTION_DETAILS")) {
            toggleDetails(holder)
        } else {
            bind(holder, position)
        }
    }

    fun expandView(expandedView: View, expand: Boolean) {
        if (expand && expandedDetailHeight == 0) {
            // A GONE view was never laid out, so its height is measured here against the parent width.
            val parent = expandedView.parent as View
            expandedView.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            expandedDetailHeight = expandedView.measuredHeight
        }
        val interpolator = AccelerateDecelerateInterpolator()
        // Animates a fraction that scales the cached height, e.g. 300 px at 0.5 gives a height of
        // 150 px.
        val animator = if (expand) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            expandedView.layoutParams.height = (expandedDetailHeight * value).toInt()
            expandedView.requestLayout()
        }
        animator.duration = 200L
        animator.interpolator = interpolator
        // The view becomes visible when an expand starts, so its growth is seen, and becomes GONE
        // only after a collapse ends.
        if (expand) {
            animator.doOnStart { expandedView.visibility = View.VISIBLE }
        } else {
            animator.doOnEnd { expandedView.visibility = View.GONE }
        }
        animator.start()
    }

    fun toggleDetails(holder: GroupieViewHolder) {
        // Only rows whose arrow is visible, meaning they have a description, can toggle.
        if (holder.arrowImageView.visibility == View.VISIBLE) {
            isExpanded = !isExpanded
            holder.arrowImageView.animate()
                .rotationBy(180f)
                .start()
            expandView(holder.detailsTextView, isExpanded)
        }
    }
}
