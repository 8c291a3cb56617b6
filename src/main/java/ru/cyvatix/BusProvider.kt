package ru.cyvatix

import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

/**
 * The app's one event bus; events may be posted from any thread.
 */
class BusProvider private constructor() : Bus(ThreadEnforcer.ANY) {

    companion object {
        private val instance = BusProvider()

        @JvmStatic
        fun getInstance(): BusProvider = instance
    }
}
