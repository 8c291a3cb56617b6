/*
 * A view model whose one action, a settings tap, asks SettingsRouter to open the settings screen.
 */
package cyvatix.profile.home.settings

/**
 * These eight parameters, in this order, are what SettingsViewModel_Factory passes; adding,
 * removing or reordering one needs that factory changed to match.
 */
class SettingsViewModel(
    private val settingsRouter: cyvatix.profile.home.settings.SettingsRouter,
    private val profileInteractor: ru.cyvatix.screen.profile.interactor.ProfileInteractor,
    private val settingsInteractor: cyvatix.profile.old.screen.settings.SettingsInteractor,
    private val settingsStatsInteractor: cyvatix.profile.old.screen.settings.SettingsStatsInteractor,
    private val unitSystemFormatter: com.ixdelia.utils.distance.UnitSystemFormatter,
    private val hotelsSearchInteractor: ru.cyvatix.hotels.HotelsSearchInteractor,
    private val isCitizenshipAvailableUseCase: cyvatix.profile.domain.IsCitizenshipAvailableUseCase,
    private val shouldShowCitizenshipInfoUseCase: cyvatix.feature.citizenship.domain.usecase.ShouldShowCitizenshipInfoUseCase,
) : androidx.lifecycle.ViewModel() {

    fun onSettingsClicked() = settingsRouter.openSettings()
}
