/*
 * Fills the header row of the detailed reviews list with a subtitle built from the review count.
 * It has no click handling or relay, so create only inflates the layout, whose root must be this
 * class for the cast to hold.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getQuantityString
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.view.recycler.ItemView
import kotlinx.android.synthetic.main.hl_hotel_review_item_header.view.*

class DetailedReviewsHeaderView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), ItemView<DetailedReviewsModel.ViewModel.Item.Header> {

    override fun bindTo(model: DetailedReviewsModel.ViewModel.Item.Header) {
        // The subtitle is hidden for a count of zero or less, though the text below is still
        // built.
        subtitle.isVisible = model.summaryData.reviewCount > 0

        // The count picks the plural form and also fills its placeholder, so for 12 reviews the
        // form for 12 is formatted with 12, and then a space and the fixed secondary text follow.
        subtitle.text = getQuantityString(
            R.plurals.hl_hotel_reviews_detailed_header_subtitle_primary,
            model.summaryData.reviewCount,
            model.summaryData.reviewCount
        ) + " " + getString(R.string.hl_hotel_reviews_detailed_header_subtitle_secondary)
    }

    companion object {
        fun create(parent: ViewGroup): DetailedReviewsHeaderView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.hl_hotel_review_item_header, parent, false) as DetailedReviewsHeaderView
        }
    }
}
