/*
 * Animates adding and removing child rows by pinning its own layout height and stepping it between
 * the old and new content heights, reporting each frame, then going back to WRAP_CONTENT when the
 * animation ends. Removal shrinks while fading the child out; addition first grows to make room,
 * then inserts the child and fades it in.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.cyvatix.utils.measureContentHeight

class OpenJawSegmentsContainer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Called on every animation frame after the height changes, so outer views can follow the
     * resize.
     */
    var resizeCallback: () -> Unit = {}

    fun removeViewAtWithAnimation(index: Int) {
        val initialHeight = measureContentHeight()
        val view: View = getChildAt(index)

        // For example, with 300 px of content and a 100 px child, the height runs from 300 to 200
        // while the child's alpha runs from 1 to 0.
        ValueAnimator.ofInt(
            initialHeight,
            initialHeight - view.measureContentHeight(),
        ).apply {
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                view.alpha = 1 - it.animatedFraction
                requestLayout()
                resizeCallback.invoke()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endViewTransition(view)
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requestLayout()
                }
            })
        }.start()
        // The view leaves the children at once, so a segment added meanwhile gets a view of its
        // own; it is still drawn while it fades out, until the animation ends.
        startViewTransition(view)
        removeViewAt(index)
    }

    /**
     * The child is attached only once the expansion ends. The callback gets the growth so far on
     * each frame: 0 to 80 for an 80 px child, while a 200 px container reaches 280.
     */
    fun addViewWithAnimation(child: View, index: Int, callback: (Int) -> Unit) {
        val initialHeight = measureContentHeight()
        val deltaHeight = child.measureContentHeight()
        val expand = ValueAnimator.ofInt(0, deltaHeight).apply {
            addUpdateListener {
                layoutParams.height = initialHeight + (it.animatedValue as Int)
                callback(it.animatedValue as Int)
                requestLayout()
                resizeCallback.invoke()
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Hides the child ahead of time, so it is invisible when attached until the
                    // fade begins.
                    child.alpha = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    addView(child, index)
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    requestLayout()
                }
            })
        }

        val fade = ObjectAnimator.ofFloat(child, View.ALPHA, 0f, 1f)

        AnimatorSet().apply {
            playSequentially(expand, fade)
        }.start()
    }
}
