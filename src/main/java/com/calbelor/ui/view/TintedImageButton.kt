package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** An image button whose icon is dimmed while disabled. */
class TintedImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        imageAlpha = if (enabled) 255 else 97
    }
}
