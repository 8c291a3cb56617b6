/*
 * Base view for an amenities row. bindTo draws each model the presenter sends, toggles tapped in
 * the group go back as amenity codes, and a disabled row answers touches with a toast. Subclasses
 * supply the layout and the Dagger component through create.
 */
package com.calbelor.ui.screen.filters.amenities

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import io.reactivex.Observable

/** An amenities row: a title and a toggle an amenity (`togglesGroup` in `shimmerLayout`). */
abstract class AmenitiesFilterView(context: Context, attrs: AttributeSet) :
    MvpConstraintLayout<AmenitiesFilterContract.View, AmenitiesFilterPresenter>(context, attrs), AmenitiesFilterContract.View {

    /**
     * Sets the toggles, the shimmer and the enabled flag together, so one model fully describes
     * the row.
     */
    override fun bindTo(viewModel: AmenitiesFilterInteractor.ViewModel) {
        findViewById<ToggleGroup>(R.id.togglesGroup).setItems(viewModel.items)
        findViewById<ShimmerLayout>(R.id.shimmerLayout).setActive(viewModel.loading)
        isEnabled = viewModel.enabled
    }

    override fun toggleItem(): Observable<String> = findViewById<ToggleGroup>(R.id.togglesGroup).toggles()

    /** Before the results a touch tells why nothing can be chosen yet. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning the superclass's answer leaves the touch to the toggles. The toast fires on
        // each event intercepted while the row is disabled.
        if (!isEnabled) Toasts.showUncompletedSearchErrorFilters(context)
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        fun <V : AmenitiesFilterView> create(parent: ViewGroup, layoutId: Int, shimmerAnimator: ValueAnimator, setUp: V.() -> Unit): V {
            @Suppress("UNCHECKED_CAST")
            return (LayoutInflater.from(parent.context).inflate(layoutId, parent, false) as V).apply {
                setUp()
                // The shimmer runs on the animator the caller passes, not on one of its own.
                findViewById<ShimmerLayout>(R.id.shimmerLayout).setValueAnimator(shimmerAnimator)
            }
        }
    }
}
