package cyvatix.common.ui.util

import android.content.Context

/** Size of the screen area available to the app, in pixels, for the context's configuration. */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
