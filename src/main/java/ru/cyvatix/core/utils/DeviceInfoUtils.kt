/*
 * Reads device traits: a tablet flag from a resource boolean, which picks the "tablet" or "phone"
 * name, and the default display's pixel size via the window manager.
 */
package ru.cyvatix.core.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import ru.cyvatix.core.clientinfo.Resolution
import ru.cyvatix.lib.R

object DeviceInfoUtils {
    private const val TABLET = "tablet"
    private const val PHONE = "phone"

    fun getDeviceTypeName(context: Context): String {
        return if (isTablet(context)) TABLET else PHONE
    }

    fun getResolution(context: Context): Resolution {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getMetrics fills the metrics object in place, so the sizes are read after it.
        windowManager.defaultDisplay.getMetrics(metrics)
        return Resolution(metrics.widthPixels, metrics.heightPixels)
    }

    fun isTablet(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.is_tablet)
    }
}
