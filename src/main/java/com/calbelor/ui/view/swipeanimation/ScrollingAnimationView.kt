/*
 * Draws a translucent white band with rounded corners, which a ValueAnimator moves across the view
 * over 1.2 s. attachTo adds the view to the parent at full size and starts the animator. Each
 * update stores the progress and redraws, and onDraw places the band from it. The end listener is
 * read only when the animation ends, so it must be set before then.
 */
package com.calbelor.ui.view.swipeanimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

/**
 * The swipe hint over a card: a light band sweeps from the end edge to the start once, then the
 * view removes itself and calls the end listener.
 */
class ScrollingAnimationView(context: Context) : View(context) {

    /**
     * Radius in px of the band's corners; 0 draws a plain rectangle.
     */
    var cornerRadius: Int = 0

    private var onAnimationEnd: (() -> Unit)? = null
    private var progress = 0f
    /**
     * Alpha 80 of 255 makes the band about a third opaque white.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(80, 255, 255, 255) }
    private val band = RectF()

    fun setOnAnimationEndListener(listener: () -> Unit) {
        onAnimationEnd = listener
    }

    fun attachTo(parent: ViewGroup) {
        parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION_MS
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is removed before the listener runs, so the listener sees the
                    // parent without it.
                    parent.removeView(this@ScrollingAnimationView)
                    onAnimationEnd?.invoke()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val bandWidth = width / 3f
        // At progress 0 the band starts at the right edge, just out of view; at 1 its left edge is
        // at -bandWidth, just past the left edge. With width 300 the band is 100 wide, and at 0.5
        // its left edge is 300 - 0.5 * 400 = 100.
        val left = width - progress * (width + bandWidth)
        band.set(left, 0f, left + bandWidth, height.toFloat())
        canvas.drawRoundRect(band, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }

    private companion object {
        const val DURATION_MS = 1_200L
    }
}
