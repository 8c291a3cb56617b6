/*
 * Assembles a CommonSubscriptionsRepository from eleven dependencies, each held as a Provider: app
 * preferences, device data, a FirebaseInstanceIdInterface, the notification and subscription
 * services, profile and search storage, the SubscriptionsDBHandler and FlexibleSubscriptionsDao,
 * subscription preferences and statistics. get() resolves every provider, and the static helper
 * then hands the values to SubscriptionsModule.provideCommonSubscriptionsRepository and rejects a
 * null result. The providers are stored and later unwrapped in the same positional order the
 * module method declares.
 */
package ru.cyvatix.di;

import cyvatix.common.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.notifications.NotificationsService;
import ru.cyvatix.api.subscriptions.SubscriptionsService;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionsModule_ProvideCommonSubscriptionsRepositoryFactory implements Factory<CommonSubscriptionsRepository> {
  /**
   * The module whose provide method does the real construction; this one instance is reused by
   * every get() call.
   */
  public final SubscriptionsModule module;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider;

  public final Provider<NotificationsService> notificationsServiceProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * The database handler and the FlexibleSubscriptionsDao below come through separate providers,
   * and both are passed to the module.
   */
  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider;

  public final Provider<SubscriptionsService> subscriptionsServiceProvider;

  public final Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider;

  /**
   * The DAO type here is the one SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory
   * builds from the ORMLite helper.
   */
  public final Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no
   * dependencies; they are created only when get() runs.
   */
  public SubscriptionsModule_ProvideCommonSubscriptionsRepositoryFactory(
      SubscriptionsModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.subscriptionsPreferencesProvider = subscriptionsPreferencesProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
    this.subscriptionsStatisticsProvider = subscriptionsStatisticsProvider;
    this.flexibleSubscriptionsDaoProvider = flexibleSubscriptionsDaoProvider;
  }

  @Override
  public CommonSubscriptionsRepository get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order, from AppPreferences to FlexibleSubscriptionsDao. If one throws, the later ones are
    // not reached and no repository is built. Every call repeats all eleven lookups because the
    // factory keeps no result.
    return provideCommonSubscriptionsRepository(module, appPreferencesProvider.get(), deviceDataProvider.get(), firebaseInstanceIdProvider.get(), notificationsServiceProvider.get(), profileStorageProvider.get(), searchDataRepositoryProvider.get(), subscriptionsDBHandlerProvider.get(), subscriptionsPreferencesProvider.get(), subscriptionsServiceProvider.get(), subscriptionsStatisticsProvider.get(), flexibleSubscriptionsDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list. It adds no checks, so
   * a null provider is accepted here and fails only when get() calls it.
   */
  public static SubscriptionsModule_ProvideCommonSubscriptionsRepositoryFactory create(
      SubscriptionsModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider) {
    return new SubscriptionsModule_ProvideCommonSubscriptionsRepositoryFactory(module, appPreferencesProvider, deviceDataProvider, firebaseInstanceIdProvider, notificationsServiceProvider, profileStorageProvider, searchDataRepositoryProvider, subscriptionsDBHandlerProvider, subscriptionsPreferencesProvider, subscriptionsServiceProvider, subscriptionsStatisticsProvider, flexibleSubscriptionsDaoProvider);
  }

  /**
   * Usable without a factory when all values are already resolved; the arguments go to the module
   * unchanged and in the same order.
   */
  public static CommonSubscriptionsRepository provideCommonSubscriptionsRepository(
      SubscriptionsModule module,
      AppPreferences appPreferences, DeviceDataProvider deviceDataProvider,
      FirebaseInstanceIdInterface firebaseInstanceId, NotificationsService notificationsService,
      ProfileStorage profileStorage, SearchDataRepository searchDataRepository,
      SubscriptionsDBHandler subscriptionsDBHandler,
      SubscriptionsPreferences subscriptionsPreferences,
      SubscriptionsService subscriptionsService,
      SubscriptionsStatistics subscriptionsStatistics,
      FlexibleSubscriptionsDao flexibleSubscriptionsDao) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to whatever injects the repository.
    return Preconditions.checkNotNullFromProvides(
        module.provideCommonSubscriptionsRepository(appPreferences, deviceDataProvider, firebaseInstanceId, notificationsService, profileStorage, searchDataRepository, subscriptionsDBHandler, subscriptionsPreferences, subscriptionsService, subscriptionsStatistics, flexibleSubscriptionsDao));
  }
}
