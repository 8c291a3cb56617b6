package com.calbelor.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.TypedValue
import cyvatix.common.ui.util.showKeyboard

/** The hotels screens' reads of the device's form factor, orientation and window mode. */
object AndroidUtils {

    /** Smallest width, in dp, from which a device counts as a tablet (the sw600dp bucket). */
    private const val TABLET_SMALLEST_WIDTH_DP = 600

    /** A null context (a detached fragment's) counts as not a tablet. */
    fun isTablet(context: Context?): Boolean =
        context != null && context.resources.configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP

    fun isPhone(context: Context?): Boolean = !isTablet(context)

    /** A null activity counts as portrait. */
    fun isPortrait(activity: Activity?): Boolean =
        activity == null || activity.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    /** Split screen or picture in picture; false before Android 7 and for a null activity. */
    fun isInMultiWindowMode(activity: Activity?): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInMultiWindowMode == true

    /** Rounded to the nearest whole pixel for the screen's density. */
    fun dpToPx(context: Context, dp: Int): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))

    /** Focuses [view] and shows the keyboard for it after [delayMs]. */
    fun showKeyboardDelayed(view: android.view.View, delayMs: Long) {
        view.postDelayed({ view.requestFocus(); view.showKeyboard() }, delayMs)
    }

    /** The browser's name for [isPhone]. */
    fun isDevicePhone(context: Context?): Boolean = isPhone(context)

    /** A null context counts as not landscape. */
    fun isLandscape(context: Context?): Boolean =
        context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
}
