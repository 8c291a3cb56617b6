package cyvatix.profile.old.screen.settings

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.distance.UnitSystem
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.shared.citizenship.domain.usecase.ObserveUserCitizenshipUseCase
import cyvatix.shared.profile.domain.repository.ProfileRepository
import io.reactivex.Observable
import java.util.Locale
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.firebase.FirebaseRepository
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.search.SearchDashboard

/**
 * The user's settings as the settings screens read and change them: the currency, the region, the unit
 * system, how prices are shown (per passenger or for all) and the citizenship, where its flag is on.
 */
class SettingsInteractor(
    private val observeUserCitizenship: ObserveUserCitizenshipUseCase,
    private val appPreferences: AppPreferences,
    private val devSettings: DevSettings,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val firebaseRepository: FirebaseRepository,
    private val placesRepository: PlacesRepository,
    private val profileRepository: ProfileRepository,
    private val profileStorage: ProfileStorage,
    private val localeRepository: LocaleRepository,
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val persistentCacheInvalidator: PersistentCacheInvalidator,
    private val searchDashboard: SearchDashboard,
    private val searchParamsRepository: SearchParamsRepository,
) {

    val currency: String
        get() = appPreferences.currency.get()

    /** The name of the region the app works for, in the device's language. */
    val regionName: String
        get() = Locale("", localeRepository.currentRegion).displayCountry

    var unitSystem: UnitSystem
        get() = appPreferences.unitSystem.get()
        set(value) = appPreferences.unitSystem.set(value)

    var isPricePerPassenger: Boolean
        get() = appPreferences.totalPricePerPassenger.get()
        set(value) = appPreferences.totalPricePerPassenger.set(value)

    fun isCitizenshipAvailable(): Boolean = featureFlagsRepository.isEnabled(FeatureFlag.CITIZENSHIP)

    /** The citizenship's country, named in the app's language; "" while none is chosen. */
    fun observeCitizenship(): Observable<String> = observeUserCitizenship().map { code ->
        if (code.isEmpty()) code else Locale("", code).getDisplayCountry(Locale(localeRepository.currentLanguage))
    }
}
