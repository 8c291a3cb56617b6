package ru.cyvatix.screen.searching

import android.view.animation.Interpolator

/**
 * The searching progress bar's curve while the search runs: fast at first, then slowing down
 * so that it never reaches the end before the search does (x / (x + 0.25), scaled to end at 1).
 */
class SearchProgressHyperbolicInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float = input / (input + K) * (1 + K)

    private companion object {
        const val K = 0.25f
    }
}

/**
 * The straight line from ([startInput], [startValue]) to (1, 1) that finishes the bar once the
 * search is done.
 */
class SearchProgressLineInterpolator(
    private val startInput: Float,
    private val startValue: Float
) : Interpolator {

    override fun getInterpolation(input: Float): Float {
        if (startInput >= 1f) return 1f
        val fraction = ((input - startInput) / (1f - startInput)).coerceIn(0f, 1f)
        return startValue + (1f - startValue) * fraction
    }
}
