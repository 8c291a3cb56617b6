/*
 * Shows one Score as a caption in textView and its value in a RatingScoreView; create only
 * inflates the rating layout unattached, so bindTo must be called before the row shows any data.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized.item.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.segment.ratings.Score
import com.calbelor.ui.view.RatingScoreView
import com.calbelor.ui.view.recycler.ItemView

class SummarizedReviewsItemRatingView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs),
    ItemView<Score> {

    override fun bindTo(score: Score) {
        findViewById<TextView>(R.id.textView).text = score.text
        findViewById<RatingScoreView>(R.id.scoreView).bindTo(score.value)
    }

    companion object {

        fun create(parent: ViewGroup): SummarizedReviewsItemRatingView {
            val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.hl_hotel_rating_item_highlight_rating, parent, false)
            // As with the quote view, the cast assumes the layout root is this class and fails
            // with ClassCastException otherwise.
            return view as SummarizedReviewsItemRatingView
        }
    }
}
