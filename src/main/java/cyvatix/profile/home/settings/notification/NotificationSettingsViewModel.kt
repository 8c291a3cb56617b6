package cyvatix.profile.home.settings.notification

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.profile.home.settings.CloseSettingsCallback
import cyvatix.profile.home.settings.notification.NotificationSettingsViewState.NotificationType
import io.reactivex.Observable

/**
 * The prices notification switches: each change is kept in the state the screen shows, and saving
 * closes the screen.
 */
class NotificationSettingsViewModel(
    private val closeSettingsCallback: CloseSettingsCallback,
) : ViewModel() {

    private val state = BehaviorRelay.createDefault(
        NotificationSettingsViewState(NotificationType.values().associateWith { false })
    )

    /** The last state first, then each change; a repeated state is not sent again. */
    val stateObservable: Observable<NotificationSettingsViewState> = state.distinctUntilChanged()

    fun handleAction(action: NotificationSettingsAction) {
        when (action) {
            is PricesNotificationsChanged -> {
                val current = state.value!!
                state.accept(current.copy(pricesNotifications = current.pricesNotifications + (action.type to action.enabled)))
            }
            SaveClicked -> closeSettingsCallback.closeSettings()
        }
    }
}
