package com.calbelor.ui.utils.kotlin

import android.text.Layout
import android.text.TextPaint

/** The width this text takes on one line with [paint]. */
fun CharSequence.desiredWidth(paint: TextPaint): Float = Layout.getDesiredWidth(this, paint)
