/*
 * Renders one review highlight card with a score badge, a name coloured by score band, a
 * pluralised review count, free text and quote rows rebuilt on each bind. When the card's height
 * is not wrap_content, onLayout measures the header and quotes and cuts the free text to the lines
 * that fit what remains, applying the limit in a posted runnable after the layout pass.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized.item.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.LinearLayout
import cyvatix.common.ui.util.getColor
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.entity.HotelRatingsData
import com.calbelor.ui.screen.hotel.reviews.detailed.item.review.DetailedReviewsItemRatingScoreView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.ui.utils.kotlin.getHorizontalMargins
import com.calbelor.ui.utils.kotlin.getVerticalMargins
import com.calbelor.utils.kotlin.format
import kotlinx.android.synthetic.main.hl_hotel_rating_item_highlight.view.*
import kotlin.math.floor

class SummarizedReviewsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    ItemView<HotelRatingsData.HotelReviewHighlight> {

    init {
        // Inflating with attachToRoot true puts the layout's children directly into this
        // LinearLayout, so the synthetic view references used below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.hl_hotel_rating_item_highlight, this, true)
        orientation = VERTICAL

        if (isInEditMode) {
            bindTo(
                HotelRatingsData.HotelReviewHighlight(
                    score = 91,
                    name = "Напитки",
                    reviewCount = 1570,
                    text = "Изысканные напитки",
                    quotes = listOf("Отличный коктейли", "Приятный бар")
                )
            )
        }
    }

    override fun bindTo(model: HotelRatingsData.HotelReviewHighlight) {
        findViewById<DetailedReviewsItemRatingScoreView>(R.id.ratingView).bindTo(model.score)

        nameView.text = model.name
        textView.text = model.text
        setUpReviewCount(model)
        setUpQuotes(model.quotes)
    }

    private fun setUpReviewCount(model: HotelRatingsData.HotelReviewHighlight) {
        reviewCountView.text = resources.getQuantityString(
            R.plurals.hl_reviews,
            model.reviewCount,
            model.reviewCount.format()
        )
        // Score bands are 0–49 low, 50–69 medium and 70–100 high; for example 65 gives the medium
        // colour, while a negative score or one above 100 throws.
        val color = when (model.score) {
            in 0..49 -> getColor(R.color.hl_rating_low)
            in 50..69 -> getColor(R.color.hl_rating_medium)
            in 70..100 -> getColor(R.color.hl_rating_high)
            else -> throw IllegalArgumentException("invalid score = ${model.score}")
        }
        nameView.setTextColor(color)
    }

    private fun setUpQuotes(quotes: List<String>) {
        // Clearing first keeps quotes from piling up when a recycled row is bound again.
        highlightsContainer.removeAllViews()
        quotes.forEach { quote ->
            val quoteView = SummarizedReviewsItemQuoteView.create(highlightsContainer, quote)
            highlightsContainer.addView(quoteView)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // With wrap_content the card grows to fit all the text, so trimming is needed only when
        // the height is set by the parent.
        if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            recalculateTextMaxLines()
        }
    }

    // Fits the text into the height left after the header and the quotes
    fun recalculateTextMaxLines() {
        highlightsContainer.measure(
            makeMeasureSpec(width - highlightsContainer.getHorizontalMargins(), AT_MOST),
            makeMeasureSpec(0, UNSPECIFIED)
        )
        val paddingHeight = header.height + header.getVerticalMargins()
        val highlightsHeight = highlightsContainer.measuredHeight + highlightsContainer.getVerticalMargins()
        // Example: a 400 px card with a 60 px header plus 8 px margins, 100 px of quotes plus 8 px
        // margins and 16 px of text margins leaves 400 − (68 + 108 + 16) = 208 px.
        val textHeight = height - (paddingHeight + highlightsHeight + textView.getVerticalMargins())

        val lineHeight = textView.paint.fontSpacing * textView.lineSpacingMultiplier + textView.lineSpacingExtra
        // With a 40 px line height, 208 / 40 = 5.2 floors to 5 lines; negative space clamps to 0.
        val maxLines = Math.max(0, floor(textHeight.toDouble() / lineHeight).toInt())
        setMaxLines(maxLines)
    }

    private fun setMaxLines(maxLines: Int) {
        textView.visibility = if (maxLines > 0) View.VISIBLE else View.GONE

        if (textView.maxLines != maxLines) {
            // Setting maxLines requests a new layout, so it is deferred off the current pass; the
            // inequality check stops each layout from posting again.
            textView.post {
                textView.maxLines = maxLines
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup): SummarizedReviewsItemView {
            val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.hl_adapter_item_highlight, parent, false)
            return view as SummarizedReviewsItemView
        }
    }
}
