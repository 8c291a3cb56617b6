package cyvatix.profile.home.settings.price

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.profile.home.settings.CloseSettingsCallback
import cyvatix.profile.old.screen.settings.SettingsInteractor
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor
import io.reactivex.Observable

/** How prices are shown: per passenger or for all; a choice is saved and closes the screen. */
class PricesDisplayViewModel(
    private val closeSettingsCallback: CloseSettingsCallback,
    private val settingsInteractor: SettingsInteractor,
    private val statsInteractor: SettingsStatsInteractor,
) : ViewModel() {

    private val pricePerPassenger = BehaviorRelay.createDefault(settingsInteractor.isPricePerPassenger)

    /** Whether prices are shown per passenger. */
    val isPricePerPassenger: Observable<Boolean> = pricePerPassenger.hide()

    fun onPricePerPassengerChosen(isPricePerPassenger: Boolean) {
        settingsInteractor.isPricePerPassenger = isPricePerPassenger
        pricePerPassenger.accept(isPricePerPassenger)
        closeSettingsCallback.closeSettings()
    }
}
