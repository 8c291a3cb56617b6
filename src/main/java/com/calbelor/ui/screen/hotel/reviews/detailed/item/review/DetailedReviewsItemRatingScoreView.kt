package com.calbelor.ui.screen.hotel.reviews.detailed.item.review

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.calbelor.core.R
import java.util.Locale

/** A review's score (0–100) out of ten, e.g. 86 as "8.6", in the colour of its level (low, medium, high). */
class DetailedReviewsItemRatingScoreView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun bindTo(score: Int) {
        text = String.format(Locale.US, "%.1f", score / 10.0)
        val color = when {
            score < 50 -> R.color.hl_rating_low
            score < 70 -> R.color.hl_rating_medium
            else -> R.color.hl_rating_high
        }
        setTextColor(ContextCompat.getColor(context, color))
    }
}
