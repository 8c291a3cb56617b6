package ru.cyvatix.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object AnimationUtils {

    /**
     * Fades [from] out and [to] in at the same time, then hides [from] (GONE) and restores its
     * alpha. The returned animator is already started.
     */
    fun crossfadeViews(from: View, to: View): Animator {
        val duration = from.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        to.alpha = 0f
        to.visibility = View.VISIBLE
        return AnimatorSet().apply {
            setDuration(duration)
            playTogether(
                ObjectAnimator.ofFloat(from, View.ALPHA, from.alpha, 0f),
                ObjectAnimator.ofFloat(to, View.ALPHA, 0f, 1f)
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    from.visibility = View.GONE
                    from.alpha = 1f
                }
            })
            start()
        }
    }
}
