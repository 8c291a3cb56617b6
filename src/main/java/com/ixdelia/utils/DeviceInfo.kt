package com.ixdelia.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration

/**
 * Facts about the screen the app is shown on. They are read from the context when the object is
 * built, and read again from the activity's configuration when the activity reports a
 * configuration or window change, so a split-screen window counts by its own size.
 */
class DeviceInfo(context: Context) {

    @Volatile
    private var tablet: Boolean = isTablet(context.resources.configuration)

    /**
     * True when the smallest side of the current window is at least 600dp.
     */
    fun isTablet(): Boolean = tablet

    fun onConfigurationChanged(activity: Activity) {
        tablet = isTablet(activity.resources.configuration)
    }

    private fun isTablet(configuration: Configuration): Boolean =
        configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP

    private companion object {
        const val TABLET_SMALLEST_WIDTH_DP = 600
    }
}
