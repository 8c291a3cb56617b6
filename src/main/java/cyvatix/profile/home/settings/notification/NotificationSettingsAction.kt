package cyvatix.profile.home.settings.notification

import cyvatix.profile.home.settings.notification.NotificationSettingsViewState.NotificationType

/** What the notification settings screen tells its view model. */
sealed class NotificationSettingsAction

data class PricesNotificationsChanged(val type: NotificationType, val enabled: Boolean) : NotificationSettingsAction()

object SaveClicked : NotificationSettingsAction()
