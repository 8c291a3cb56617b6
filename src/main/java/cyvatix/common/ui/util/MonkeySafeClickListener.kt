package cyvatix.common.ui.util

import android.os.SystemClock
import android.view.View

/**
 * Click listener that passes a click on to [onSafeClick] only when at least [MIN_CLICK_INTERVAL_MS]
 * have passed since the last click it let through, so rapid repeated taps act once.
 */
abstract class MonkeySafeClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSafeClick(v: View)

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL_MS) return
        lastClickTime = now
        onSafeClick(v)
    }

    private companion object {
        const val MIN_CLICK_INTERVAL_MS = 500L
    }
}
