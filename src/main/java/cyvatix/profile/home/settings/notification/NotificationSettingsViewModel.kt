package cyvatix.profile.home.settings.notification

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.profile.home.settings.CloseSettingsCallback
import io.reactivex.Observable

/** The price notification switches; saving closes the screen. */
class NotificationSettingsViewModel(
    private val closeSettingsCallback: CloseSettingsCallback,
) : ViewModel() {

    private val stateRelay = BehaviorRelay.createDefault(NotificationSettingsViewState(emptyMap()))
    val stateObservable: Observable<NotificationSettingsViewState> = stateRelay.hide()

    fun handleAction(action: NotificationSettingsAction) {
        when (action) {
            is PricesNotificationsChanged -> {
                val state = stateRelay.value!!
                if (state.pricesNotifications[action.type] != action.enabled) {
                    stateRelay.accept(state.copy(pricesNotifications = state.pricesNotifications + (action.type to action.enabled)))
                }
            }
            SaveClicked -> closeSettingsCallback.close()
        }
    }
}
