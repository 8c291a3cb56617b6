package cyvatix.flights.search.ticket.presentation.animation

import android.view.animation.Interpolator

/**
 * Ease-in (cubic): starts slowly and speeds up towards the end.
 */
class EaseInInterpolator : Interpolator {

    override fun getInterpolation(input: Float): Float = input * input * input
}
