package ru.cyvatix.utils

import android.os.SystemClock

object Hacks {

    private var lastClickTime = 0L

    /**
     * True when the previous accepted click was less than [intervalMillis] ago; otherwise records
     * this click as the accepted one and returns false. Meant for the main thread.
     */
    fun needToPreventDoubleClick(intervalMillis: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) {
            return true
        }
        lastClickTime = now
        return false
    }
}
