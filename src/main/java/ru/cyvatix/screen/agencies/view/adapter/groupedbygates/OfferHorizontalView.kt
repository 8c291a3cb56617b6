/*
 * Sizes an offer card to its parent's measured width minus the right-margin dimension, keeps the
 * height from the incoming spec, and measures its children against that exact width.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.cyvatix.base.R
import ru.cyvatix.utils.AndroidUtils

class OfferHorizontalView(context: Context, attrSet: AttributeSet?) : FrameLayout(context, attrSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no parent there is no width to derive from, so the default FrameLayout measurement
        // is used and nothing else runs.
        val parentWidth = if (parent == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        } else {
            (parent as ViewGroup).measuredWidth
        } - context.resources.getDimensionPixelSize(R.dimen.offer_view_margin_right)

        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(parentWidth, parentHeight)
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY)
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
    }
}
