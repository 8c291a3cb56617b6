/*
 * Builds a DirectionSubscriptionsRepository from twelve inputs: search data and search parameters,
 * the subscriptions service, device data, subscription tasks, statistics, a
 * CommonSubscriptionsRepository, the SubscriptionsDBHandler, feature flags, profile storage, the
 * Application and a BusProvider. The CommonSubscriptionsRepository is the type the
 * common-repository factory in this package makes, so this repository sits one layer above it in
 * the graph. get() unwraps every provider in declaration order and forwards the values to
 * SubscriptionsModule.provideDirectionSubscriptionsRepository, whose result is null-checked.
 */
package ru.cyvatix.di;

import android.app.Application;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.subscriptions.SubscriptionsService;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class SubscriptionsModule_ProvideDirectionSubscriptionsRepositoryFactory implements Factory<DirectionSubscriptionsRepository> {
  public final SubscriptionsModule module;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SubscriptionsService> subscriptionsServiceProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider;

  public final Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider;

  /**
   * Takes the finished common repository rather than its parts, so resolving this provider may in
   * turn resolve all of that repository's own dependencies.
   */
  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  /**
   * Named databaseProvider but yields a SubscriptionsDBHandler, the same handler type the common
   * repository also receives.
   */
  public final Provider<SubscriptionsDBHandler> databaseProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<Application> appProvider;

  /**
   * Supplies the BusProvider object itself; this factory calls nothing on it before handing it to
   * the module.
   */
  public final Provider<BusProvider> eventBusProvider;

  /**
   * Only assigns fields and invokes no provider, so the factory can exist before any of the twelve
   * values are built.
   */
  public SubscriptionsModule_ProvideDirectionSubscriptionsRepositoryFactory(
      SubscriptionsModule module,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<SubscriptionsDBHandler> databaseProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<Application> appProvider,
      Provider<BusProvider> eventBusProvider) {
    this.module = module;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.subscriptionTasksRepositoryProvider = subscriptionTasksRepositoryProvider;
    this.subscriptionsStatisticsProvider = subscriptionsStatisticsProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.appProvider = appProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DirectionSubscriptionsRepository get() {
    // Arguments are evaluated left to right, so the CommonSubscriptionsRepository is resolved
    // after statistics and before the database handler. An exception from any provider ends the
    // call before the module is reached. Nothing is cached here, so each get() requests all twelve
    // values again.
    return provideDirectionSubscriptionsRepository(module, searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), subscriptionsServiceProvider.get(), deviceDataProvider.get(), subscriptionTasksRepositoryProvider.get(), subscriptionsStatisticsProvider.get(), commonSubscriptionsRepositoryProvider.get(), databaseProvider.get(), featureFlagsRepositoryProvider.get(), profileStorageProvider.get(), appProvider.get(), eventBusProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor, with no validation. A null provider
   * shows up only when get() dereferences it.
   */
  public static SubscriptionsModule_ProvideDirectionSubscriptionsRepositoryFactory create(
      SubscriptionsModule module,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<SubscriptionsDBHandler> databaseProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<Application> appProvider,
      Provider<BusProvider> eventBusProvider) {
    return new SubscriptionsModule_ProvideDirectionSubscriptionsRepositoryFactory(module, searchDataRepositoryProvider, searchParamsRepositoryProvider, subscriptionsServiceProvider, deviceDataProvider, subscriptionTasksRepositoryProvider, subscriptionsStatisticsProvider, commonSubscriptionsRepositoryProvider, databaseProvider, featureFlagsRepositoryProvider, profileStorageProvider, appProvider, eventBusProvider);
  }

  /**
   * Lets callers that already hold the twelve resolved values build the repository directly; they
   * are forwarded to the module in order, without being copied or checked here.
   */
  public static DirectionSubscriptionsRepository provideDirectionSubscriptionsRepository(
      SubscriptionsModule module,
      SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository,
      SubscriptionsService subscriptionsService, DeviceDataProvider deviceDataProvider,
      SubscriptionTasksRepository subscriptionTasksRepository,
      SubscriptionsStatistics subscriptionsStatistics,
      CommonSubscriptionsRepository commonSubscriptionsRepository,
      SubscriptionsDBHandler database, FeatureFlagsRepository featureFlagsRepository,
      ProfileStorage profileStorage, Application app, BusProvider eventBus) {
    // A null return from the module method raises a NullPointerException here, so get() either
    // returns a repository or throws.
    return Preconditions.checkNotNullFromProvides(
        module.provideDirectionSubscriptionsRepository(searchDataRepository, searchParamsRepository, subscriptionsService, deviceDataProvider, subscriptionTasksRepository, subscriptionsStatistics, commonSubscriptionsRepository, database, featureFlagsRepository, profileStorage, app, eventBus));
  }
}
