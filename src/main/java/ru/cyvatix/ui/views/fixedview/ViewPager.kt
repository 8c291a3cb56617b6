package ru.cyvatix.ui.views.fixedview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import timber.log.Timber
import androidx.viewpager.widget.ViewPager as AndroidViewPager

/**
 * A ViewPager that survives the platform's "pointerIndex out of range" error on multi-touch
 * gestures: the broken touch event is dropped instead of crashing the app.
 */
open class ViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AndroidViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
            false
        }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
            false
        }

    /**
     * A page change listener whose callbacks all do nothing, so implementers override only the
     * ones they need.
     */
    interface OnPageChangedListenerAdapter : AndroidViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(position: Int) = Unit

        override fun onPageScrollStateChanged(state: Int) = Unit
    }
}
