/*
 * Shows one review comment as an icon chosen by its CommentType next to a text view, and exposes
 * that text's line height and line count so the parent row can compute line limits. The companion
 * create inflates the layout and binds it in one step.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.CommentType
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.CommentType.NEGATIVE
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.CommentType.NEUTRAL
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.CommentType.POSITIVE
import kotlinx.android.synthetic.main.hl_hotel_review_item_comment.view.*

class DetailedReviewsItemCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    // Resolved once, on the first negative bind, and reused for later binds of the same view.
    private val negativeIconTopMargin by lazy {
        resources.getDimensionPixelSize(R.dimen.hl_review_comment_negative_icon_top_margin)
    }

    // Height of one rendered line in pixels; for example, a font spacing of 20 with a multiplier
    // of 1.0 and an extra of 4 gives 24.
    val lineSpacing: Float
        get() = textView.paint.fontSpacing * textView.lineSpacingMultiplier + textView.lineSpacingExtra
    val lineCount get() = textView.lineCount

    fun bindTo(commentType: CommentType, text: String) {
        // Positive and negative each set the top margin, so the result does not depend on an
        // earlier bind; neutral only clears the icon and leaves the margin as it was.
        when (commentType) {
            POSITIVE -> reviewTypeLogo.run {
                setImageResource(R.drawable.hl_ic_thumb_up)
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            }
            NEGATIVE -> reviewTypeLogo.run {
                setImageResource(R.drawable.hl_ic_thumb_down)
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = negativeIconTopMargin
            }
            NEUTRAL -> reviewTypeLogo.setImageDrawable(null)
        }
        textView.text = text
    }

    // The parent calls this from onLayout, so posting defers the change until after the current
    // layout pass; the equality check keeps repeated layout passes from posting the same value
    // again.
    fun setMaxLines(maxLines: Int) {
        if (textView.maxLines != maxLines) {
            textView.post { textView.maxLines = maxLines }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, so the caller must add the view itself; the
         * cast requires the layout's root to be this class.
         */
        fun create(parent: ViewGroup, commentType: CommentType, text: String) =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_hotel_review_item_comment, parent, false)
                .let { it as DetailedReviewsItemCommentView }
                .apply { bindTo(commentType, text) }
    }
}
