package cyvatix.profile.home.settings.price

class PricesDisplayViewModel(
    private val closeSettingsCallback: cyvatix.profile.home.settings.CloseSettingsCallback,
    private val settingsInteractor: cyvatix.profile.old.screen.settings.SettingsInteractor,
    private val settingsStatsInteractor: cyvatix.profile.old.screen.settings.SettingsStatsInteractor,
) : androidx.lifecycle.ViewModel()
