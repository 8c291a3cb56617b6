/*
 * A bottom-bar tab view that animates between its selected and unselected looks. setSelected
 * ignores repeated states and calls animate, whose 0-to-1 progress drives the title's fade and
 * scale, the icon's bottom margin and a blend from the inactive to the active color. Each run
 * cancels the previous animator, so only one writes at a time. Selection clears the badge,
 * setBadgeCounter positions the badge after layout, and create inflates the view and wires its
 * icon, label, id and click.
 */
package ru.cyvatix.navigation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getSize
import cyvatix.common.ui.widget.badge.Badge
import ru.cyvatix.base.R
import ru.cyvatix.ui.views.LimitedSizeFrameLayout

class BottomBarTabView(context: Context, attrs: AttributeSet) : LimitedSizeFrameLayout(context, attrs) {

    private var selected = false
    private lateinit var animator: ValueAnimator
    private val activeColor: Int = ContextCompat.getColor(context, R.color.bottom_bar_tab_active)
    private val inactiveColor: Int = ContextCompat.getColor(context, R.color.bottom_bar_tab_inactive)
    /**
     * This is 8 dp in pixels: with density 2 it is 16 px, the icon margin at full progress.
     */
    private val activeBottomMargin: Int = resources.displayMetrics.density.times(8).toInt()
    private val inactiveBottomPadding: Int = 0
    /**
     * These are 168 dp scaled by 1.1 and 0.9; at density 2 they truncate to 369 and 302 px.
     */
    var activeTabWidth: Int = resources.displayMetrics.density.times(168).times(1.1).toInt()
    var inActiveTabWidth: Int = resources.displayMetrics.density.times(168).times(0.9).toInt()
    private var currentColor = 0

    init {
        selected = false
    }

    fun setBadgeCounter(badgeCounter: Int) {
        findViewById<Badge>(R.id.badge).setCounter(badgeCounter)
        // The badge width is known only after layout, so the offset is applied from a one-shot
        // global-layout listener that removes itself on its first call.
        findViewById<View>(R.id.badge).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<View>(R.id.badge).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = findViewById<View>(R.id.badge).layoutParams as ViewGroup.MarginLayoutParams
                // Shifts the badge start by half its width plus the dimension offset; a 20 px
                // badge with a 4 px offset gets a 14 px margin.
                layoutParams.let { params ->
                    params.marginStart =
                        findViewById<View>(R.id.badge).width / 2 +
                            findViewById<View>(R.id.badge).getSize(R.dimen.bottom_bar_badge_horizontal_offset)
                    findViewById<View>(R.id.badge).layoutParams = params
                }
            }
        }
        )
    }

    override fun setSelected(selected: Boolean) {
        // A call with the same state returns early, so a running animation is not restarted.
        if (this.selected == selected) return
        this.selected = selected
        if (selected) {
            // Selecting a tab clears its badge counter before the animation starts.
            findViewById<Badge>(R.id.badge).setCounter(0)
            animateEnable()
        } else {
            animateDisable()
        }
    }

    fun setIcon(@DrawableRes iconId: Int) {
        findViewById<ImageView>(R.id.ivIcon).setImageResource(iconId)
    }

    fun setLabel(@StringRes labelId: Int) {
        findViewById<TextView>(R.id.tvTitle).setText(labelId)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Starts in the look that matches progress 0, with the inactive tint and a hidden title.
        setColor(inactiveColor)
        findViewById<TextView>(R.id.tvTitle).alpha = 0f
    }

    fun animateEnable() {
        animate(true)
    }

    fun animateDisable() {
        animate(false)
    }

    fun animate(enabled: Boolean) {
        val argbEvaluator = ArgbEvaluator()
        // Cancelling first stops two animators from writing conflicting values. Each new run
        // starts from its full start value, not from where the cancelled one stopped.
        if (::animator.isInitialized) animator.cancel()
        animator = ValueAnimator.ofFloat(if (enabled) 0f else 1f, if (enabled) 1f else 0f).apply {
            duration = 300
            addUpdateListener {
                val progress = animatedValue as Float
                updateTitle(progress)
                updateIconMargin((activeBottomMargin * progress).toInt())
                val color = argbEvaluator.evaluate(progress, inactiveColor, activeColor) as Int
                setColor(color)
            }
        }.also { it.start() }
    }

    fun updateTitle(progress: Float) {
        val scaleFactor = 0.5f
        // Scale runs from 0.5 at progress 0 to 1.0 at progress 1, so progress 0.5 gives 0.75.
        val scale = progress * scaleFactor + (1 - scaleFactor)
        findViewById<TextView>(R.id.tvTitle).apply {
            alpha = progress
            scaleX = scale
            scaleY = scale
        }
    }

    fun updateIconMargin(margin: Int) {
        findViewById<ImageView>(R.id.ivIcon).apply {
            (layoutParams as FrameLayout.LayoutParams).bottomMargin = margin
            requestLayout()
        }
    }

    private fun setColor(@ColorInt color: Int) {
        currentColor = color
        findViewById<ImageView>(R.id.ivIcon).setColorFilter(currentColor)
        findViewById<TextView>(R.id.tvTitle).setTextColor(color)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            @IdRes viewId: Int,
            @DrawableRes iconId: Int,
            @StringRes labelId: Int,
            onClick: () -> Unit
        ): BottomBarTabView {
            // For this cast to succeed, the layout's root must be a BottomBarTabView. It is
            // inflated without being attached, and parent only supplies its layout params.
            return ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_bottom_bar_tab, parent, false) as BottomBarTabView).apply {
                    setIcon(iconId)
                    setLabel(labelId)
                    setId(viewId)
                    setOnClickListener(object : MonkeySafeClickListener() {
                        override fun onSafeClick(v: View) {
                            onClick()
                        }
                    })
                }
        }
    }
}
