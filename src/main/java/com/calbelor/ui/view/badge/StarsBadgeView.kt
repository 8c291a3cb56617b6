package com.calbelor.ui.view.badge

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/**
 * A hotel's stars as a badge: one star sign a star.
 */
class StarsBadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun bindTo(stars: Int) {
        text = STAR.repeat(stars)
    }

    companion object {
        private const val STAR = "★"

        fun create(parent: ViewGroup): StarsBadgeView = StarsBadgeView(parent.context, null)
    }
}
