package cyvatix.common.ui.util.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

// Alpha fades for views. Each function returns its animator; with isAnimNeeded = true it is
// started at once, with false it is returned unstarted so it can be set up or put in an
// AnimatorSet first.

private const val FADE_DURATION_MS = 300L

/**
 * Makes the view VISIBLE and raises its alpha to 1. A view that was not visible starts from
 * alpha 0; a visible one continues from its current alpha.
 */
fun View.fadeIn(isAnimNeeded: Boolean = true): Animator {
    val view = this
    var startAlpha = 0f
    return ValueAnimator.ofFloat(0f, 1f).apply {
        duration = FADE_DURATION_MS
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                startAlpha = if (view.visibility == View.VISIBLE) view.alpha else 0f
                view.alpha = startAlpha
                view.visibility = View.VISIBLE
            }
        })
        addUpdateListener {
            view.alpha = startAlpha + (1f - startAlpha) * (it.animatedValue as Float)
        }
        if (isAnimNeeded) start()
    }
}

/**
 * Lowers the view's alpha from its current value to 0 and then sets [visibility]; a cancelled
 * fade leaves the visibility unchanged. The alpha stays 0 afterwards.
 */
fun View.fadeOut(visibility: Int = View.GONE, isAnimNeeded: Boolean = true): Animator {
    val view = this
    var startAlpha = 1f
    return ValueAnimator.ofFloat(0f, 1f).apply {
        duration = FADE_DURATION_MS
        addListener(object : AnimatorListenerAdapter() {
            private var isCancelled = false

            override fun onAnimationStart(animation: Animator) {
                isCancelled = false
                startAlpha = view.alpha
            }

            override fun onAnimationCancel(animation: Animator) {
                isCancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isCancelled) view.visibility = visibility
            }
        })
        addUpdateListener {
            view.alpha = startAlpha * (1f - (it.animatedValue as Float))
        }
        if (isAnimNeeded) start()
    }
}

/** Same as [View.fadeIn] on [holder]. */
@JvmName("fadeInHolder")
fun fadeIn(holder: View, isAnimNeeded: Boolean = true): Animator = holder.fadeIn(isAnimNeeded)

/** Same as [View.fadeOut] on [holder]. */
@JvmName("fadeOutHolder")
fun fadeOut(holder: View, visibility: Int = View.GONE, isAnimNeeded: Boolean = true): Animator =
    holder.fadeOut(visibility, isAnimNeeded)
