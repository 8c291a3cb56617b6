package com.calbelor.ui.utils.kotlin

import android.view.View
import android.view.ViewGroup

/** The start and end margins together; 0 without margin layout params. */
fun View.getHorizontalMargins(): Int =
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart + it.marginEnd } ?: 0

/** The top and bottom margins together; 0 without margin layout params. */
fun View.getVerticalMargins(): Int =
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin + it.bottomMargin } ?: 0
