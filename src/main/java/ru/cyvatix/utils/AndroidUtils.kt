package ru.cyvatix.utils

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue

/**
 * Device form factor, orientation and install facts read from the platform.
 */
object AndroidUtils {

    /**
     * Smallest width, in dp, from which a device counts as a tablet (the sw600dp bucket).
     */
    private const val TABLET_SMALLEST_WIDTH_DP = 600

    /**
     * A null context (e.g. a detached fragment's activity) counts as not a tablet.
     */
    fun isTablet(context: Context?): Boolean =
        context != null && context.resources.configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP

    fun isPhone(context: Context): Boolean = !isTablet(context)

    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * Rounds to the nearest whole pixel for the screen's density.
     */
    fun convertDPtoPixels(context: Context, dp: Float): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics))

    /**
     * Milliseconds since the epoch when this app was first installed on the device.
     */
    @JvmStatic
    fun getAppInstallDate(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
}
