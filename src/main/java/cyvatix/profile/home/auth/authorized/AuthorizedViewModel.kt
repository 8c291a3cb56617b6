/*
 * A view model that stores a profile interactor, profile storage, an AuthorizedRouter and a
 * settings repository, and defines no methods.
 */
package cyvatix.profile.home.auth.authorized

class AuthorizedViewModel(
    private val profileInteractor: ru.cyvatix.screen.profile.interactor.ProfileInteractor,
    private val profileStorage: ru.cyvatix.repositories.profile.ProfileStorage,
    private val authorizedRouter: cyvatix.profile.home.auth.authorized.AuthorizedRouter,
    private val settingsRepository: ru.cyvatix.repositories.settings.SettingsRepository,
) : androidx.lifecycle.ViewModel()
