/*
 * Holds the points, the selection and a growth factor; each setter stores its value and redraws.
 * setDataAnimated drives growth from 0 to 1 over 200 ms, so the bars rise from the bottom, while
 * setData draws them at full height.
 */
package com.calbelor.ui.screen.filters.price

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/**
 * Bars of the hotels' prices: each point's x (0–100, the price slider's units) at its height
 * (0–1 of the view); the bars inside the selection are drawn in the accent colour.
 */
class PriceChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF6D00") }
    private var points: List<PointF> = emptyList()
    /**
     * Defaults to the slider's whole 0–100, so before any setSelection every bar is highlighted
     * while the view is enabled.
     */
    private var selection: ClosedFloatingPointRange<Double> = 0.0..100.0
    private var growth = 1f

    fun setData(points: List<PointF>) {
        this.points = points
        growth = 1f
        invalidate()
    }

    /** As [setData], the bars growing into place. */
    fun setDataAnimated(points: List<PointF>) {
        this.points = points
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            addUpdateListener {
                growth = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    fun setSelection(selection: ClosedFloatingPointRange<Double>) {
        this.selection = selection
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (points.isEmpty()) return
        // The bar width is 80% of width divided by the point count, centred on x's share of the
        // view width: width 500, 10 points, x 15 gives a slot of 50 and a bar from 55 to 95. With
        // y 0.5, height 200 and growth 1 the top is 100.
        val barWidth = width / points.size.toFloat()
        points.forEach { point ->
            val centre = point.x / 100f * width
            val top = height - point.y * height * growth
            val paint = if (isEnabled && point.x.toDouble() in selection) selectedPaint else barPaint
            canvas.drawRect(centre - barWidth * 0.4f, top, centre + barWidth * 0.4f, height.toFloat(), paint)
        }
    }
}
