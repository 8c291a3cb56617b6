/*
 * Maps animation progress from 0 to 1 onto a bouncing ease-out curve.
 */
package cyvatix.flights.search.ticket.presentation.animation

import android.view.animation.Interpolator
import kotlin.math.pow

class EaseOutBoundInterpolator : Interpolator {

    // Ease-out bounce curve built from four parabolic segments.
    override fun getInterpolation(input: Float): Float = when {
        input < 1f / 2.75f -> {
            // 7.5625 is 2.75 squared, so this rises to exactly 1 at input 1/2.75.
            7.5625f * input.pow(2)
        }
        input < 2f / 2.75f -> {
            7.5625f * (input - (1.5f / 2.75f)).pow(2) + .75f
        }
        input < 2.5f / 2.75f -> {
            7.5625f * (input - (2.25f / 2.75f)).pow(2) + .9375f
        }
        else -> {
            // Each later parabola dips to a higher floor, so bounces shrink; at input 1 this gives
            // 0.015625 + 0.984375 = 1.
            7.5625f * (input - (2.625f / 2.75f)).pow(2) + .984375f
        }
    }

    companion object
}
