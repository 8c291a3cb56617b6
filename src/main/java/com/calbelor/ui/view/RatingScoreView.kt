package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.calbelor.ui.view.hotel.R
import java.util.Locale

/**
 * A guests' rating (0–100) as a score out of ten, e.g. 86 as "8.6"; text mode 1 adds the reviews
 * count when there is one. A rating of 0 (no rating) hides the view.
 */
class RatingScoreView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var score: String = ""
    private var reviewsCount: Int? = null

    fun bindTo(rating: Int, reviewsCount: Int? = null) {
        isVisible = rating > 0
        score = String.format(Locale.US, "%.1f", rating / 10.0)
        this.reviewsCount = reviewsCount
        text = score
    }

    fun applyTextMode(mode: Long) {
        val count = reviewsCount
        text = if (mode == TEXT_MODE_FULL && count != null) {
            resources.getQuantityString(R.plurals.hl_rating_reviews, count, score, count)
        } else {
            score
        }
    }

    companion object {
        private const val TEXT_MODE_FULL = 1L

        fun create(parent: ViewGroup): RatingScoreView =
            LayoutInflater.from(parent.context).inflate(R.layout.hl_view_rating_score, parent, false) as RatingScoreView
    }
}
