package ru.cyvatix.utils.extentions

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL_MS = 500L

/**
 * Sets a click listener that ignores clicks coming sooner than [SAFE_CLICK_INTERVAL_MS] after the
 * last handled one, so a quick double tap acts once.
 */
fun View.onSafeClick(action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < SAFE_CLICK_INTERVAL_MS) return
            lastClickTime = now
            action(view)
        }
    })
}
