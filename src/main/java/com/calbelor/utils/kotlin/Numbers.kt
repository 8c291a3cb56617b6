package com.calbelor.utils.kotlin

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

/** A float dimen (an alpha such as 0.4), as written. */
fun Context.getFloatDimension(@DimenRes id: Int): Float {
    val value = TypedValue()
    resources.getValue(id, value, true)
    return value.float
}

/** Digits grouped as the locale groups them: 12345 → "12,345". */
fun Int.format(): String = NumberFormat.getIntegerInstance().format(this.toLong())

/** Rounded half up to [decimals] places: 7.25.round(1) → 7.3. */
fun Double.round(decimals: Int): Double = BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()
