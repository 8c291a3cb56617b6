package cyvatix.flights.search.results.ui.animation

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * The one animator that the results' placeholders and shimmering badges share, so they pulse in
 * step. It starts when a shimmer layout first uses it and then runs on.
 */
val resultsPlaceholderAnimator: ValueAnimator by lazy {
    ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        interpolator = LinearInterpolator()
    }
}
