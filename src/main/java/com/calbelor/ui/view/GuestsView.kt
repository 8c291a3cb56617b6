package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The guests of an offer beside a person icon: "2", or "2+1" with a child. */
class GuestsView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun bindTo(adults: Int, kids: Int) {
        text = if (kids > 0) "$adults+$kids" else "$adults"
    }
}
