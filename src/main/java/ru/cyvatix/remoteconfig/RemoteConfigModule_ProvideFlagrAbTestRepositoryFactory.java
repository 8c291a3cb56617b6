/*
 * Produces a second AbTestRepository binding, built by
 * RemoteConfigModule.provideFlagrAbTestRepository from the same three kinds of input as the other
 * A/B test repository factory: local config, statistics tracker and RemoteConfig. get() resolves
 * each provider and passes the values straight through, keeping no cached instance.
 */
package ru.cyvatix.remoteconfig;

import cyvatix.common.remoteconfig.RemoteConfig;
import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.abtests.AbTestRepository;

public final class RemoteConfigModule_ProvideFlagrAbTestRepositoryFactory implements Factory<AbTestRepository> {
  public final Provider<AbTestLocalConfig> localConfigProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public RemoteConfigModule_ProvideFlagrAbTestRepositoryFactory(
      Provider<AbTestLocalConfig> localConfigProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.localConfigProvider = localConfigProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AbTestRepository get() {
    // The argument order here is local config, tracker, then remote config, which differs from the
    // other repository factory. It must match the module method's parameter order.
    return provideFlagrAbTestRepository(localConfigProvider.get(), statisticsTrackerProvider.get(), remoteConfigProvider.get());
  }

  public static RemoteConfigModule_ProvideFlagrAbTestRepositoryFactory create(
      Provider<AbTestLocalConfig> localConfigProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new RemoteConfigModule_ProvideFlagrAbTestRepositoryFactory(localConfigProvider, statisticsTrackerProvider, remoteConfigProvider);
  }

  public static AbTestRepository provideFlagrAbTestRepository(AbTestLocalConfig localConfig,
      StatisticsTracker statisticsTracker, RemoteConfig remoteConfig) {
    // A null return from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideFlagrAbTestRepository(localConfig, statisticsTracker, remoteConfig));
  }
}
