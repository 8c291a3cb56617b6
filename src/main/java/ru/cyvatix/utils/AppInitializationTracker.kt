package ru.cyvatix.utils

/**
 * Process-wide flag that the app finished its start-up; a new process starts uninitialized, so an
 * activity restored from saved state after process death can tell it must start over.
 */
object AppInitializationTracker {

    @Volatile
    private var initialized = false

    fun onAppInitialized() {
        initialized = true
    }

    fun isAppInitialized(): Boolean = initialized
}
