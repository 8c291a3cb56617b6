/*
 * Lists what the profile feature needs from the rest of the app, with one provision method per
 * object and no arguments. Used as a Dagger component dependency, each return type becomes a
 * binding that the feature can inject, found by its type alone. Two methods returning the same
 * unqualified type would therefore clash, and a method's name plays no part in injection.
 */
package cyvatix.profile

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.distance.UnitSystemFormatter
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.clipboard.domain.ClipboardRepository
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.feature.citizenship.domain.repository.CitizenshipInfoRepository
import cyvatix.feature.citizenship.ui.CitizenshipRouter
import cyvatix.feature.citizenship.ui.info.CitizenshipInfoRouter
import cyvatix.profile.auth.api.AuthRouter
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.shared.auth.domain.repository.AuthRepository
import cyvatix.shared.citizenship.domain.repository.CitizenshipRepository
import cyvatix.shared.country.domain.repository.CountriesRepository
import cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource
import cyvatix.shared.profile.domain.repository.ProfileRepository
import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.api.mobileinfo.MobileInfoApi
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.PersistentCacheInvalidator
import ru.cyvatix.firebase.FirebaseRepository
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileDocumentsRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics

/** What the profile feature takes from the rest of the app (see [ProfileFeatureComponent]). */
interface ProfileFeatureDependencies {
    fun appBuildInfo(): AppBuildInfo
    /**
     * Platform objects such as Application, Resources and SharedPreferences are listed like any
     * other dependency, so feature code can inject them by type.
     */
    fun application(): Application
    fun appPreferences(): AppPreferences
    fun appRouter(): AppRouter
    fun asAppStatistics(): AsAppStatistics
    fun statisticsTracker(): StatisticsTracker
    fun cyvatixDbManager(): CyvatixDbManager
    fun authRouter(): AuthRouter
    /**
     * Named userAuthRepository but bound by its type, AuthRepository. The same holds for
     * emailComposer, mobileInfoService and supportRepository below.
     */
    fun userAuthRepository(): AuthRepository
    fun citizenshipRepository(): CitizenshipRepository
    fun citizenshipInfoRepository(): CitizenshipInfoRepository
    fun citizenshipInfoRouter(): CitizenshipInfoRouter
    fun citizenshipRouter(): CitizenshipRouter
    fun clipboardRepository(): ClipboardRepository
    fun commonSubscriptionsRepository(): CommonSubscriptionsRepository
    /**
     * CountryRepository and CountriesRepository are separate types from different packages, so
     * both can be bound without a clash.
     */
    fun countryRepository(): CountryRepository
    fun countriesRepository(): CountriesRepository
    fun deviceDataProvider(): DeviceDataProvider
    fun devSettings(): DevSettings
    fun documentsRepository(): DocumentsRepository
    fun featureFlagsRepository(): FeatureFlagsRepository
    fun emailComposer(): FeedbackEmailComposer
    fun firebaseRepository(): FirebaseRepository
    fun hotelsSearchInteractor(): HotelsSearchInteractor
    fun licenseUrlProvider(): LicenseUrlProvider
    fun localeRepository(): LocaleRepository
    /**
     * The auth API interfaces are only listed here, so the feature depends on those interfaces and
     * gets their implementations from whatever supplies this interface.
     */
    fun loginInteractor(): LoginInteractor
    fun loginStatsInteractor(): LoginStatsInteractor
    fun mobileInfoService(): MobileInfoApi.Service
    fun persistentCacheInvalidator(): PersistentCacheInvalidator
    fun placesRepository(): PlacesRepository
    fun retrofitProfileDataSource(): RetrofitProfileDataSource
    fun profileRepository(): ProfileRepository
    fun profileDocumentsRepository(): ProfileDocumentsRepository
    fun profileStorage(): ProfileStorage
    fun resources(): Resources
    fun searchDashboard(): SearchDashboard
    fun searchParamsRepository(): SearchParamsRepository
    /**
     * There is one unqualified SharedPreferences, so every injection of that type in the feature
     * gets whatever this method returns.
     */
    fun sharedPreferences(): SharedPreferences
    fun stringProvider(): StringProvider
    fun supportRepository(): SupportSocialNetworksRepository
    fun unitSystemFormatter(): UnitSystemFormatter
    fun userIdentificationPrefs(): UserIdentificationPrefs
    fun findTicketContactSupportHistoryDao(): FindTicketContactSupportHistoryDao
    fun statsPrefsRepository(): StatsPrefsRepository
    fun presentationSupportContactsProvider(): PresentationSupportContactsProvider
}
