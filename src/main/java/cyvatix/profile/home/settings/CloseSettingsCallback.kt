package cyvatix.profile.home.settings

/** Closes a settings screen of the profile once its choice is made. */
fun interface CloseSettingsCallback {
    fun closeSettings()
}
