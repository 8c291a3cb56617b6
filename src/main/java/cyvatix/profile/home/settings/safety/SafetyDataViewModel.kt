/*
 * Keeps the close-settings callback, a SafetyDataRouter and the settings stats interactor given to
 * it; it defines no state or actions.
 */
package cyvatix.profile.home.settings.safety

class SafetyDataViewModel(
    private val closeSettingsCallback: cyvatix.profile.home.settings.CloseSettingsCallback,
    private val safetyDataRouter: cyvatix.profile.home.settings.safety.SafetyDataRouter,
    private val settingsStatsInteractor: cyvatix.profile.old.screen.settings.SettingsStatsInteractor,
) : androidx.lifecycle.ViewModel()
