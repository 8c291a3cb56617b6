package cyvatix.common.ui.text.style

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import android.text.style.LeadingMarginSpan
import android.util.TypedValue
import kotlin.math.ceil

/**
 * Marks a paragraph as a list item: [bullet] is drawn in the leading margin of its first line and
 * every line of the paragraph is indented past it.
 *
 * The margin is needed before the text paint is known, so it is first estimated with a 16sp
 * paint; once the span has been drawn it uses the width measured with the real paint.
 */
class BulletListSpan(private val bullet: String) : LeadingMarginSpan {

    private var marginWidth: Int = measureMargin(
        TextPaint().apply {
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                ESTIMATE_TEXT_SIZE_SP,
                Resources.getSystem().displayMetrics
            )
        }
    )

    override fun getLeadingMargin(first: Boolean): Int = marginWidth

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Only the first line of this span's paragraph gets the bullet.
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) return
        marginWidth = measureMargin(paint)
        val bulletX = if (dir < 0) x - paint.measureText(bullet) else x.toFloat()
        canvas.drawText(bullet, bulletX, baseline.toFloat(), paint)
    }

    private fun measureMargin(paint: Paint): Int = ceil(paint.measureText("$bullet ")).toInt()

    private companion object {
        const val ESTIMATE_TEXT_SIZE_SP = 16f
    }
}
