package com.calbelor.ui.screen.filters.distance

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Tints the text view's compound drawables with [color]. */
internal fun TextView.setCompoundDrawablesTint(color: Int) {
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}
