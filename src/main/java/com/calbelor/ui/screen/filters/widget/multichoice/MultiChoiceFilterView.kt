/*
 * A clickable filter row that shows a fixed title and a tag summarising how many options of a
 * multi-choice model are checked. Subclasses supply the title and the click action, and the title
 * is placed once the layout has inflated. bindTo picks a layout state from the model: while the
 * model is not yet initialized the row is dimmed and disabled, and once it is initialized the
 * checked items are counted into the tag text. Touches on a disabled row raise a toast, and
 * filterTagClicks exposes the tag's reset button as a stream.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import cyvatix.library.view.FilterTag
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.utils.kotlin.format
import com.calbelor.utils.kotlin.getFloatDimension
import io.reactivex.Observable
import kotlin.Unit

abstract class MultiChoiceFilterView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    abstract fun onClick()

    abstract val title: String

    init {
        // The row itself takes clicks, and the theme's selectable item background is drawn as the
        // foreground so the ripple shows over the inflated children.
        isClickable = true
        LayoutInflater.from(context).inflate(R.layout.hl_view_filter_multi_choice, this, true)
        background = ContextCompat.getDrawable(context, R.color.hl_filter_item_background)
        // Ripple from the theme's selectable item background
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        foreground = ContextCompat.getDrawable(context, value.resourceId)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The title is read here rather than in init because an abstract property overridden in a
        // subclass is not yet initialized while this superclass constructor runs.
        findViewById<TextView>(R.id.titleView).text = title
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                this@MultiChoiceFilterView.onClick()
            }
        })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The toast is shown but the event still goes to super, so interception behaves exactly as
        // in a plain FrameLayout.
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun bindTo(viewModel: MultiChoiceFilterModel) {
        when (viewModel) {
            is MultiChoiceFilterModel.NotInitialized -> bindToNotInitialized(viewModel)
            is MultiChoiceFilterModel.Initialized -> bindToInitialized(viewModel)
        }
    }

    fun bindToNotInitialized(viewModel: MultiChoiceFilterModel.NotInitialized) {
        findViewById<FilterTag>(R.id.filterTag).setText(getString(R.string.hl_filters_multi_choice_any))
        val shimmerLayout = findViewById<ShimmerLayout>(R.id.shimmerLayout)
        shimmerLayout.setActive(viewModel.isLoading)
        // Disabling happens here, so later touches reach the toast in onInterceptTouchEvent.
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
        isEnabled = false
    }

    fun bindToInitialized(viewModel: MultiChoiceFilterModel.Initialized) {
        // Only Item entries are counted, so other entries in items change neither total; with 3
        // Items and 1 checked the tag shows the formatted 1 and is activated.
        val selectedCount = viewModel.items.count { it is MultiChoiceFilterModel.Item && it.checked }
        val allCount = viewModel.items.count { it is MultiChoiceFilterModel.Item }
        val hasSelectedItems = selectedCount > 0
        val allSelected = selectedCount == allCount
        val filterTag = findViewById<FilterTag>(R.id.filterTag)
        filterTag.isActivated = hasSelectedItems
        filterTag.setText(
            when {
                // The "any" text is checked first, so an empty item list, where 0 equals 0, never
                // falls through to "all".
                !hasSelectedItems -> getString(R.string.hl_filters_multi_choice_any)
                allSelected -> getString(R.string.hl_filters_multi_choice_all)
                else -> selectedCount.format()
            }
        )
        val shimmerLayout = findViewById<ShimmerLayout>(R.id.shimmerLayout)
        shimmerLayout.setActive(false)
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
        isEnabled = true
    }

    /**
     * Each subscription sets the reset button listener and emits Unit per tap; the stream never
     * completes.
     */
    fun filterTagClicks(): Observable<Unit> =
        Observable.create<Unit> { emitter ->
            findViewById<FilterTag>(R.id.filterTag).setOnResetButtonClickListener { emitter.onNext(Unit) }
        }
}
