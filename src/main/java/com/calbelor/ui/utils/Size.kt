package com.calbelor.ui.utils

/** A size in pixels. */
data class Size(val width: Int, val height: Int)
