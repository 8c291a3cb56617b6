/*
 * Builds a range-filter row from one inflated layout: title, optional subtitle, slider, a filter
 * tag with a reset button, and top and bottom dividers. Callers set its state through the setters.
 * Slider moves and reset taps reach the caller through the listeners passed on here. The slider's
 * accessibility description combines the title and the tag text, so it is rebuilt whenever either
 * one changes.
 */
package cyvatix.flights.search.filters.presentation.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import cyvatix.flights.search.filters.impl.R
import cyvatix.library.view.Slider
import cyvatix.library.view.slider.adapter.ScaleAdapter
import kotlinx.android.synthetic.main.view_range_bar_filter.view.*

internal open class RangeBarFilterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        // The layout is attached to this FrameLayout. The synthetic view references used below
        // work only after this call.
        inflate(context, R.layout.view_range_bar_filter, this)
    }

    // Enabling also sets the tag's activated flag, which setChanged writes too, so the later of
    // the two calls decides the tag's state.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        filterTag.isActivated = enabled
        tvTitle.isEnabled = enabled
        slider.isEnabled = enabled
    }

    fun setSubtitle(subtitle: String) {
        // A blank subtitle, including whitespace only, hides the view, so no empty line takes up
        // space.
        tvSubtitle.isVisible = subtitle.isNotBlank()
        tvSubtitle.text = subtitle
    }

    fun setTopDividerVisible(visible: Boolean) {
        topDivider.isVisible = visible
    }

    fun setBottomDividerVisible(visible: Boolean) {
        bottomDivider.isVisible = visible
    }

    fun setChanged(changed: Boolean) {
        filterTag.isActivated = changed
    }

    fun setOnValuesChangedListener(listener: Slider.OnValuesChangedListener) {
        slider.setOnValuesChangedListener(listener)
    }

    fun setOnResetButtonClickListener(listener: View.OnClickListener?) {
        filterTag.setOnResetButtonClickListener(listener)
    }

    fun setBoundary(min: Float, max: Float) {
        slider.setBoundary(min, max)
    }

    fun setScaleAdapter(adapter: ScaleAdapter<*>) {
        slider.setAdapter(adapter)
    }

    // The Double values are narrowed to Float because the slider takes Float.
    fun setValue(valueFrom: Double, valueTo: Double) {
        slider.setValue(valueFrom.toFloat(), valueTo.toFloat())
    }

    fun setTitle(title: String) {
        tvTitle.text = title
        setTalkBackDescription()
    }

    fun setValuesText(text: String) {
        filterTag.text = text
        setTalkBackDescription()
    }

    fun setSticky(isSticky: Boolean) {
        slider.setSticky(isSticky)
    }

    fun setSingleThumb(isSingleThumb: Boolean) {
        slider.setSingleThumb(isSingleThumb)
    }

    fun setEllipsize(where: TextUtils.TruncateAt?) {
        filterTag.setEllipsize(where)
    }

    private fun setTalkBackDescription() {
        // With title "Price" and tag text "100 - 500", the string "Price 100 - 500" is inserted
        // into the talk_back_seekbar resource.
        slider.contentDescription = resources.getString(R.string.talk_back_seekbar, "${tvTitle.text} ${filterTag.text}")
    }
}
