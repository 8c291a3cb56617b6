/*
 * Builds the three subscription repositories. Each factory method accepts a long argument list,
 * but only a few of those arguments reach the constructors. The common repository is made from the
 * subscriptions service and the database handler. The direction repository takes the same service
 * and the common repository. The update repository is built with no arguments. Because the
 * direction repository needs the common one, the component has to provide the common repository
 * first. Each call constructs a new object, so any sharing depends on the component's scoping.
 */
package ru.cyvatix.di

import android.app.Application
import android.content.SharedPreferences
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import cyvatix.common.currencies.CurrencyRatesRepository
import cyvatix.common.preferences.AppPreferences
import okhttp3.Interceptor
import ru.cyvatix.BusProvider
import ru.cyvatix.api.AsDns
import ru.cyvatix.api.HostsConfig
import ru.cyvatix.api.notifications.NotificationsService
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.search.GetOfferSelectionRuleUseCase
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/**
 * The subscriptions' repositories. Their factories hand each method the whole graph that the
 * subscriptions once took; the repositories here serve from the subscriptions server and the local
 * database and take only those.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
class SubscriptionsModule {

    /**
     * Only subscriptionsService and subscriptionsDBHandler are handed to the constructor, in that
     * order. The other nine arguments are accepted so that the factory's signature stays as it is.
     */
    fun provideCommonSubscriptionsRepository(
        appPreferences: AppPreferences,
        deviceDataProvider: DeviceDataProvider,
        firebaseInstanceId: FirebaseInstanceIdInterface,
        notificationsService: NotificationsService,
        profileStorage: ProfileStorage,
        searchDataRepository: SearchDataRepository,
        subscriptionsDBHandler: SubscriptionsDBHandler,
        subscriptionsPreferences: SubscriptionsPreferences,
        subscriptionsService: SubscriptionsService,
        subscriptionsStatistics: SubscriptionsStatistics,
        flexibleSubscriptionsDao: FlexibleSubscriptionsDao,
    ): CommonSubscriptionsRepository = CommonSubscriptionsRepository(subscriptionsService, subscriptionsDBHandler)

    /**
     * The result is built from subscriptionsService and commonSubscriptionsRepository alone. The
     * database handler and the other arguments do not reach the repository.
     */
    fun provideDirectionSubscriptionsRepository(
        searchDataRepository: SearchDataRepository,
        searchParamsRepository: SearchParamsRepository,
        subscriptionsService: SubscriptionsService,
        deviceDataProvider: DeviceDataProvider,
        subscriptionTasksRepository: SubscriptionTasksRepository,
        subscriptionsStatistics: SubscriptionsStatistics,
        commonSubscriptionsRepository: CommonSubscriptionsRepository,
        database: SubscriptionsDBHandler,
        featureFlagsRepository: FeatureFlagsRepository,
        profileStorage: ProfileStorage,
        app: Application,
        eventBus: BusProvider,
    ): DirectionSubscriptionsRepository = DirectionSubscriptionsRepository(subscriptionsService, commonSubscriptionsRepository)

    /**
     * Calls the no-argument constructor; none of the ten inputs is passed on.
     */
    fun provideSubscriptionsUpdateRepository(
        subscriptionsDBHandler: SubscriptionsDBHandler,
        asApp: Application,
        clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder,
        currencyRatesRepository: CurrencyRatesRepository,
        interceptor: Interceptor,
        dns: AsDns,
        devSettings: DevSettings,
        sharedPreferences: SharedPreferences,
        hostsConfig: HostsConfig,
        getOfferSelectionRule: GetOfferSelectionRuleUseCase,
    ): SubscriptionsUpdateRepository = SubscriptionsUpdateRepository()
}
