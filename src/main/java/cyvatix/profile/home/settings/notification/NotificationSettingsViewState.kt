package cyvatix.profile.home.settings.notification

data class NotificationSettingsViewState(
    val pricesNotifications: Map<NotificationType, Boolean>,
) {
    enum class NotificationType { EMAIL, PUSH }
}

sealed class NotificationSettingsAction
data class PricesNotificationsChanged(
    val type: NotificationSettingsViewState.NotificationType,
    val enabled: Boolean,
) : NotificationSettingsAction()
object SaveClicked : NotificationSettingsAction()
