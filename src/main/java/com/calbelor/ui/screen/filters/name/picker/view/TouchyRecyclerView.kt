/*
 * A RecyclerView that also reports, through an optional listener, when a touch ends over empty
 * space with no row under it.
 */
package com.calbelor.ui.screen.filters.name.picker.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** A list that tells of a tap on its empty space (no row under the finger). */
class TouchyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    fun interface OnNoChildClickListener {
        fun onNoChildClick()
    }

    private var onNoChildClickListener: OnNoChildClickListener? = null

    fun setOnNoChildClickListener(listener: OnNoChildClickListener?) {
        onNoChildClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Any lift of a finger over empty space counts, even after a drag, since movement isn't
        // checked; the event still goes on to the list's normal handling.
        if (event.actionMasked == MotionEvent.ACTION_UP && findChildViewUnder(event.x, event.y) == null) {
            onNoChildClickListener?.onNoChildClick()
        }
        return super.onTouchEvent(event)
    }
}
