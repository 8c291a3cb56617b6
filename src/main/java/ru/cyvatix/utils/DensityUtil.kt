package ru.cyvatix.utils

import android.content.Context
import android.util.DisplayMetrics

object DensityUtil {

    /**
     * True for screens in the ldpi bucket or below; a null context gives false.
     */
    fun isLowDensity(context: Context?): Boolean =
        context != null && context.resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_LOW
}
