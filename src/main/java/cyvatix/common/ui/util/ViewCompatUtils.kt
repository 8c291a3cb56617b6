package cyvatix.common.ui.util

import android.view.View
import android.view.ViewTreeObserver

object ViewCompatUtils {

    /** Removes [listener] from the view's current tree observer, if that observer is still alive. */
    @JvmStatic
    fun removeOnGlobalLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        val observer = view.viewTreeObserver
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(listener)
        }
    }
}
