/*
 * Renders one hotel review row: author name, rating, provider logo, a date label and one comment
 * view per review comment. The date text is set from a posted action because its format depends on
 * the date view's measured width. When the row has a fixed height, onLayout splits the text
 * container's height into max-line counts for one or two comment views. Logo clicks are sent to
 * the relay that create injects, and the stored disposable is released on detach.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item.review

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cyvatix.common.date.DateUtils
import cyvatix.common.date.getTime
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.CommentType.NEGATIVE
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview.CommentType.POSITIVE
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.utils.kotlin.desiredWidth
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.hl_hotel_review_item.view.*
import org.threeten.bp.LocalDate
import kotlin.math.floor
import kotlin.math.min

class DetailedReviewsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), ItemView<HotelReview> {

    /**
     * Nullable; when no relay is supplied, logo clicks are silently dropped.
     */
    private var screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>? = null

    private var globalLayoutsDisposable: Disposable? = null

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_hotel_review_item, this, true)
        orientation = VERTICAL
        // Sample data is bound only in the layout editor preview, never at runtime.
        if (isInEditMode) {
            val review = listOf(
                HotelReview.Comment(POSITIVE, "Хорошее расположение."),
                HotelReview.Comment(NEGATIVE, "Пиво невкусное."),
            )
            bindTo(
                HotelReview(
                    "Василий Пупкин",
                    review,
                    LocalDate.now(),
                    100,
                    "",
                    com.calbelor.api.model.HotelReview.Gate(0, "", ""),
                    "",
                )
            )
        }
    }

    override fun bindTo(model: HotelReview) {
        nameView.text = model.author
        // Posted because the date view's width, which the formatting measures against, is only
        // known after layout.
        post(ShowDaysBeforeOrDateAction(dateView, this, model))
        ratingView.bindTo(model.rating)

        setUpLogo(model)
        setUpReview(model.review)
    }

    private fun setUpLogo(model: HotelReview) {
        // With a blank URL the logo is cleared and its click listener removed.
        if (!model.gateLogoUrl.isBlank()) {
            // Passing the old controller lets Fresco reuse it when a recycled row shows a new URL.
            providerLogo.controller = Fresco.newDraweeControllerBuilder()
                .setUri(model.gateLogoUrl)
                .setOldController(providerLogo.controller)
                .build()

            providerLogo.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    screenActions?.accept(
                        DetailedReviewsModel.ScreenAction.OnLogoClick(
                            model.gate,
                            model.url,
                        )
                    )
                }
            })
        } else {
            providerLogo.controller = null
            providerLogo.setOnClickListener(null)
        }
    }

    fun showDaysBeforeOrDate(textView: TextView, date: LocalDate) {
        // Zero gives the today string, and 1 to 30 gives a plural of days ago; any other value
        // falls through to a formatted calendar date.
        val daysBetween = DateUtils.daysBetween(date, LocalDate.now())
        val text = when (daysBetween) {
            0 -> textView.resources.getString(R.string.hl_days_today)
            in 1..30 -> textView.resources.getQuantityString(R.plurals.hl_days_ago, daysBetween, daysBetween)
            else -> {
                val veryShortDate = SpannableString(
                    android.text.format.DateUtils.formatDateTime(
                        textView.context,
                        date.getTime(),
                        android.text.format.DateUtils.FORMAT_SHOW_DATE or
                                android.text.format.DateUtils.FORMAT_NO_YEAR or
                                android.text.format.DateUtils.FORMAT_NUMERIC_DATE,
                    )
                )
                // Candidates are tried in order: full date with year, abbreviated month with year,
                // then a numeric date without the year.
                listOf(
                    SpannableString(
                        android.text.format.DateUtils.formatDateTime(
                            textView.context,
                            date.getTime(),
                            android.text.format.DateUtils.FORMAT_SHOW_DATE or
                                    android.text.format.DateUtils.FORMAT_SHOW_YEAR,
                        )
                    ),
                    SpannableString(
                        android.text.format.DateUtils.formatDateTime(
                            textView.context,
                            date.getTime(),
                            android.text.format.DateUtils.FORMAT_SHOW_DATE or
                                    android.text.format.DateUtils.FORMAT_SHOW_YEAR or
                                    android.text.format.DateUtils.FORMAT_ABBREV_MONTH
                        )
                    ),
                    veryShortDate,
                )
                    .let { options ->
                        val availableWidth = textView.width - textView.paddingStart - textView.paddingEnd
                        // The first candidate narrower than the padded width wins; for example,
                        // with 200 px available and widths of 240 and 180, the abbreviated form is
                        // used. If none fits, the numeric form is used anyway.
                        options.firstOrNull { it.desiredWidth(textView.paint) < availableWidth }
                            ?: veryShortDate
                    }
                    .toString()
            }
        }
        textView.text = text
    }

    override fun onDetachedFromWindow() {
        globalLayoutsDisposable?.dispose()
        globalLayoutsDisposable = null
        super.onDetachedFromWindow()
    }

    private fun setUpReview(review: List<HotelReview.Comment>) {
        // Every bind rebuilds the comment views from scratch, so a recycled row never keeps
        // comments from its previous review.
        textContainer.removeAllViews()
        for ((type, text) in review) {
            val reviewView = DetailedReviewsItemCommentView.create(textContainer, type, text)
            textContainer.addView(reviewView)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // With wrap_content the comments keep their full length; only a fixed row height forces
        // the text to be clamped.
        if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            // With zero comments or more than two, the line limits are left unchanged.
            when (textContainer.childCount) {
                1 -> recalculateSingleReviewMaxLines()
                2 -> recalculateMultiReviewMaxLines()
            }
        }
    }

    fun recalculateSingleReviewMaxLines() {
        val reviewView = textContainer.getChildAt(0) as DetailedReviewsItemCommentView
        // For example, a 100 px container with 24 px lines gives floor(4.17) = 4 lines.
        reviewView.setMaxLines(floor(textContainer.height.toDouble() / reviewView.lineSpacing).toInt())
    }

    fun recalculateMultiReviewMaxLines() {
        val firstReview = textContainer.getChildAt(0) as DetailedReviewsItemCommentView
        val secondReview = textContainer.getChildAt(1) as DetailedReviewsItemCommentView
        // Removes the divider between the two comments; this requires the container to have a
        // divider drawable.
        val fullHeight = textContainer.height - textContainer.dividerDrawable.intrinsicHeight
        // The first comment's line height is used for both comments.
        val availableLines = floor(fullHeight.toDouble() / firstReview.lineSpacing).toInt()
        // For example, 10 available lines give round(6.5) = 7 for the first comment and 3 for the
        // second.
        val desiredFirstReviewLines = Math.round(availableLines * MAX_LINES_RATIO).toInt()
        val desiredSecondReviewLines = availableLines - desiredFirstReviewLines

        val firstLines: Int
        val secondLines: Int
        // The comment with fewer lines is capped at its own line count, and the other comment gets
        // every remaining line. For example, with 10 lines where the first comment has 8 and the
        // second has 2, the second gets 2 and the first gets 8. Where the first has 3 and the
        // second has 9, the first gets 3 and the second gets 7.
        when {
            firstReview.lineCount > secondReview.lineCount -> {
                secondLines = min(desiredSecondReviewLines, secondReview.lineCount)
                firstLines = availableLines - secondLines
            }
            else -> {
                firstLines = min(desiredFirstReviewLines, firstReview.lineCount)
                secondLines = availableLines - firstLines
            }
        }

        firstReview.setMaxLines(firstLines)
        secondReview.setMaxLines(secondLines)
    }

    companion object {
        /**
         * Desired share of the available lines for the first of two comments.
         */
        private const val MAX_LINES_RATIO = 0.65

        /**
         * Inflates without attaching to the parent and stores the relay that logo clicks are sent
         * to.
         */
        fun create(
            parent: ViewGroup,
            screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>? = null
        ) = ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_adapter_item_review, parent, false) as DetailedReviewsItemView)
            .also {
                it.screenActions = screenActions
            }
    }
}
