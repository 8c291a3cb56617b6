/*
 * Replaces a run of text with a rounded badge: getSize reserves the text's width plus side
 * padding, and draw fills the box, then writes the text inside it.
 */
package cyvatix.flights.booking.assisted.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws its text in [textColor] on a rounded [backgroundColor] badge, padded by
 * [horizontalPadding] on each side and [verticalPadding] above and below the text.
 */
class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val cornerRadius: Float,
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // For example, text measuring 40 px with horizontalPadding 8 reserves 56 px.
        return (paint.measureText(text, start, end) + 2 * horizontalPadding).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val textWidth = paint.measureText(text, start, end)
        // The box runs from the font's ascent to its descent around the baseline y, widened by
        // verticalPadding, so its height comes from the paint's metrics rather than from top and
        // bottom.
        val rect = RectF(
            x,
            y + paint.fontMetrics.ascent - verticalPadding,
            x + textWidth + 2 * horizontalPadding,
            y + paint.fontMetrics.descent + verticalPadding,
        )
        // The paint is also used for the rest of the line, so its colour is put back after
        // drawing.
        val originalColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint)
        paint.color = originalColor
    }
}
