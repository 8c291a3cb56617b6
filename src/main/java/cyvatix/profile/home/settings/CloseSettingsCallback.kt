package cyvatix.profile.home.settings

/** Closes the settings screen that holds it. */
fun interface CloseSettingsCallback {
    fun close()
}
