package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view whose compound drawables take the text's colour. */
class TintedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        compoundDrawablesRelative.filterNotNull().forEach { it.mutate().setTint(currentTextColor) }
    }
}
