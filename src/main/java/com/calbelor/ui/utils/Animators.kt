package com.calbelor.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object Animators {

    private const val DEFAULT_CROSS_FADE_DURATION = 300L

    /**
     * Fades [viewIn] in (made visible first) while [viewOut] fades out; at the end [viewOut] gets
     * [visibilityOut] and its alpha back, so it shows fully when made visible again.
     */
    fun createCrossFadeAnimator(
        viewIn: View,
        viewOut: View,
        visibilityOut: Int,
        duration: Long = DEFAULT_CROSS_FADE_DURATION,
    ): Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(viewIn, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(viewOut, View.ALPHA, viewOut.alpha, 0f),
        )
        this.duration = duration
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                viewIn.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                viewOut.visibility = visibilityOut
                viewOut.alpha = 1f
            }
        })
    }
}
