/*
 * Toggle group for property types whose only item delegate is a shimmering text-and-icon delegate
 * driven by a supplied animator.
 */
package com.calbelor.ui.screen.filters.properties

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.calbelor.ui.screen.filters.widget.toggle.ShimmerableTextIconToggleItemDelegate
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemDelegate
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel

class PropertyTypesToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ToggleGroup(context, attrs, defStyleAttr) {

    /**
     * createDelegates reads this, so it must be set first; unassigned access throws.
     */
    lateinit var valueAnimator: ValueAnimator

    override fun createDelegates(): List<ToggleItemDelegate<out ToggleItemModel, *>> {
        return listOf(
            ShimmerableTextIconToggleItemDelegate(valueAnimator)
        )
    }
}
