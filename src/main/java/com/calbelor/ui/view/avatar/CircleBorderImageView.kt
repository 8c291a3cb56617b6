/*
 * Draws the image as usual, then strokes a circle centred in the view on top of it. The colour and
 * width setters both change one shared stroke paint and request a redraw.
 */
package com.calbelor.ui.view.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An icon with a round border of [setBorderWidth] pixels in [setBorderColor] drawn over its edge.
 */
class CircleBorderImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        borderPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke straddles its path, so subtracting its width from the diameter keeps the ring
        // inside the view. For example, a 100×80 view with a 4 px border gets radius (80 − 4) / 2
        // = 38.
        val radius = (minOf(width, height) - borderPaint.strokeWidth) / 2
        canvas.drawCircle(width / 2f, height / 2f, radius, borderPaint)
    }
}
