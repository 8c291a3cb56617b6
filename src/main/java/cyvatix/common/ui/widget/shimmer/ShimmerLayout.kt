package cyvatix.common.ui.widget.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Makes its content pulse with a shared [ValueAnimator] while active, so every layout given the
 * same animator pulses in step. Without an animator, or inactive, the content is drawn as is.
 */
open class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var animator: ValueAnimator? = null
    private var active = true

    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        alpha = MIN_ALPHA + (1f - MIN_ALPHA) * (1f - animation.animatedFraction)
    }

    fun setValueAnimator(animator: ValueAnimator?) {
        this.animator?.removeUpdateListener(updateListener)
        this.animator = animator
        update()
    }

    fun setActive(active: Boolean) {
        this.active = active
        update()
    }

    fun isActive(): Boolean = active

    /** The same state as [setActive] / [isActive()], as a property. */
    @get:JvmName("getActiveState")
    @set:JvmName("setActiveState")
    var isActive: Boolean
        get() = active
        set(value) = setActive(value)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        update()
    }

    override fun onDetachedFromWindow() {
        animator?.removeUpdateListener(updateListener)
        super.onDetachedFromWindow()
    }

    private fun update() {
        val animator = animator
        animator?.removeUpdateListener(updateListener)
        if (animator != null && active) {
            animator.addUpdateListener(updateListener)
            if (!animator.isStarted) animator.start()
        } else {
            alpha = 1f
        }
    }

    private companion object {
        const val MIN_ALPHA = 0.4f
    }
}
