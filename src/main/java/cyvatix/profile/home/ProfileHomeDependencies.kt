/*
 * Gathers the services the profile home feature needs into one holder that is built through its
 * constructor: routers for navigation, repositories and a DAO for stored and remote data,
 * statistics trackers, Android objects such as Application, Resources and SharedPreferences, and
 * helpers for strings, units and build info. The holder has no logic of its own and only exposes
 * each object as a read-only property, so code in the feature reads its collaborators from one
 * place rather than building them. Every object must be supplied when the holder is created,
 * because no parameter has a default value and none is nullable.
 */
package cyvatix.profile.home

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources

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
import cyvatix.profile.common.navigation.NavigationHolder
import cyvatix.shared.auth.domain.repository.AuthRepository
import cyvatix.shared.citizenship.domain.repository.CitizenshipRepository
import cyvatix.shared.country.domain.repository.CountriesRepository
import cyvatix.shared.profile.data.datasource.RetrofitProfileDataSource
import cyvatix.shared.profile.domain.repository.ProfileRepository

import com.calbelor.core.email.composer.FeedbackEmailComposer
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.AppBuildInfo
import com.ixdelia.utils.distance.UnitSystemFormatter
import com.ixdelia.utils.resources.StringProvider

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
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.statistics.AsAppStatistics

/**
 * Each property is a val set once by the constructor, so the reference cannot be swapped later,
 * though the object behind it may still change its own state. Several pairs have close names but
 * different types, such as countryRepository and countriesRepository, or citizenshipRepository and
 * citizenshipInfoRepository, so pick the property by its type. Some names also differ from their
 * types, for example supportRepository holds a SupportSocialNetworksRepository and
 * navControllerHolder a NavigationHolder. The trailing comma after the last parameter lets a new
 * dependency be added on its own line.
 */
class ProfileHomeDependencies(
    val appBuildInfo: AppBuildInfo,
    val application: Application,
    val appPreferences: AppPreferences,
    val appRouter: AppRouter,
    val asAppStatistics: AsAppStatistics,
    val statisticsTracker: StatisticsTracker,
    val cyvatixDbManager: CyvatixDbManager,
    val authRouter: AuthRouter,
    val authRepository: AuthRepository,
    val citizenshipRepository: CitizenshipRepository,
    val citizenshipInfoRepository: CitizenshipInfoRepository,
    val citizenshipInfoRouter: CitizenshipInfoRouter,
    val citizenshipRouter: CitizenshipRouter,
    val clipboardRepository: ClipboardRepository,
    val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    val countryRepository: CountryRepository,
    val countriesRepository: CountriesRepository,
    val deviceDataProvider: DeviceDataProvider,
    val devSettings: DevSettings,
    val documentsRepository: DocumentsRepository,
    val featureFlagsRepository: FeatureFlagsRepository,
    val feedbackEmailComposer: FeedbackEmailComposer,
    val firebaseRepository: FirebaseRepository,
    val hotelsSearchInteractor: HotelsSearchInteractor,
    val licenseUrlProvider: LicenseUrlProvider,
    val localeRepository: LocaleRepository,
    val loginInteractor: LoginInteractor,
    val loginStatsInteractor: LoginStatsInteractor,
    val mobileInfoService: MobileInfoApi.Service,
    val navControllerHolder: NavigationHolder,
    val persistentCacheInvalidator: PersistentCacheInvalidator,
    val placesRepository: PlacesRepository,
    val retrofitProfileDataSource: RetrofitProfileDataSource,
    val profileRepository: ProfileRepository,
    val profileDocumentsRepository: ProfileDocumentsRepository,
    val profileStorage: ProfileStorage,
    val resources: Resources,
    val searchDashboard: SearchDashboard,
    val searchParamsRepository: SearchParamsRepository,
    val sharedPreferences: SharedPreferences,
    val stringProvider: StringProvider,
    val supportRepository: SupportSocialNetworksRepository,
    val unitSystemFormatter: UnitSystemFormatter,
    val userIdentificationPrefs: UserIdentificationPrefs,
    val findTicketContactSupportHistoryDao: FindTicketContactSupportHistoryDao,
)
