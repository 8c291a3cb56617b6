package com.calbelor.utils

import android.content.Context

/**
 * Device checks of the hotels screens, the same as the flights screens' [ru.cyvatix.utils.AndroidUtils].
 */
object AndroidUtils {

    fun isTablet(context: Context?): Boolean = ru.cyvatix.utils.AndroidUtils.isTablet(context)

    fun isPhone(context: Context): Boolean = !isTablet(context)

    fun dpToPx(context: Context, dp: Int): Int = ru.cyvatix.utils.AndroidUtils.convertDPtoPixels(context, dp.toFloat())
}
