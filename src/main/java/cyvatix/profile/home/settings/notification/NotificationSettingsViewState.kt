package cyvatix.profile.home.settings.notification

/** The prices notification switches, on or off by [NotificationType]. */
data class NotificationSettingsViewState(
    val pricesNotifications: Map<NotificationType, Boolean>,
) {

    enum class NotificationType { EMAIL, PUSH }
}
