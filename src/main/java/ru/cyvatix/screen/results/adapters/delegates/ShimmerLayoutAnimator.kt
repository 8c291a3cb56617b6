package ru.cyvatix.screen.results.adapters.delegates

import android.animation.ValueAnimator
import cyvatix.common.ui.widget.shimmer.ShimmerLayout

/**
 * The placeholder rows give their shimmer layouts the shared animator through this property; the
 * layout keeps the animator to itself, so reading it gives null.
 */
internal var ShimmerLayout.valueAnimator: ValueAnimator?
    get() = null
    set(value) = setValueAnimator(value)
