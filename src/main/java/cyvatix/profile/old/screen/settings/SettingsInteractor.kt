package cyvatix.profile.old.screen.settings

class SettingsInteractor(
    private val observeUserCitizenshipUseCase: cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase,
    private val appPreferences: cyvatix.common.preferences.AppPreferences,
    private val devSettings: ru.cyvatix.preferences.DevSettings,
    private val featureFlagsRepository: com.ixdelia.core.featureflags.FeatureFlagsRepository,
    private val firebaseRepository: ru.cyvatix.firebase.FirebaseRepository,
    private val placesRepository: cyvatix.common.places.service.repository.PlacesRepository,
    private val profileRepository: cyvatix.shared.profile.domain.repository.ProfileRepository,
    private val profileStorage: ru.cyvatix.repositories.profile.ProfileStorage,
    private val localeRepository: cyvatix.common.locale.LocaleRepository,
    private val commonSubscriptionsRepository: ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository,
    private val persistentCacheInvalidator: ru.cyvatix.db.PersistentCacheInvalidator,
    private val searchDashboard: ru.cyvatix.search.SearchDashboard,
    private val searchParamsRepository: ru.cyvatix.repositories.searching.params.SearchParamsRepository,
)
