/*
 * Span that changes the paint's typeface for both drawing and measuring, and fakes any bold or
 * italic the new typeface lacks.
 */
package cyvatix.common.ui.text.style

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws the spanned text with [typeface], keeping any bold or italic style the text already has. */
class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) = applyTypeface(textPaint)

    override fun updateMeasureState(textPaint: TextPaint) = applyTypeface(textPaint)

    private fun applyTypeface(paint: Paint) {
        val oldStyle = paint.typeface?.style ?: Typeface.NORMAL
        // These are the styles the old typeface had and the new one lacks. For example, old
        // BOLD_ITALIC (3) with a BOLD (1) typeface leaves ITALIC (2), so only the skew is faked.
        val missingStyle = oldStyle and typeface.style.inv()
        if (missingStyle and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missingStyle and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
