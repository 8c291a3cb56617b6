package com.calbelor.ui.screen.hotel.main.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The hotel screen's collapsing header (the hotel's card above its app bar): tells how far it is
 * collapsed, from 0 (expanded) to 1 (collapsed), as its app bar layout scrolls.
 */
class HotelCollapsingToolbarLayout(context: Context, attrs: AttributeSet?) : CollapsingToolbarLayout(context, attrs) {

    private val progressRelay = BehaviorRelay.createDefault(0f)

    val collapsingProgressStream: Observable<Float> = progressRelay.distinctUntilChanged()

    val isExpanded: Boolean
        get() = progressRelay.value!! < 1f

    private val offsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val range = appBarLayout.totalScrollRange
        progressRelay.accept(if (range == 0) 0f else (-verticalOffset).toFloat() / range)
    }

    /** Shows the header expanded or collapsed at once, before its app bar layout scrolls to it. */
    fun setExpanded(expanded: Boolean, @Suppress("UNUSED_PARAMETER") animate: Boolean) {
        progressRelay.accept(if (expanded) 0f else 1f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetListener)
        super.onDetachedFromWindow()
    }
}
