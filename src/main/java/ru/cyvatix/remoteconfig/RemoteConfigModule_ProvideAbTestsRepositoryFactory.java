/*
 * Builds an AbTestRepository from a local A/B test config, a RemoteConfig and a StatisticsTracker
 * by resolving all three providers and delegating to RemoteConfigModule.provideAbTestsRepository.
 * The factory keeps no instance of its own, so every get() call runs the module method again.
 * Whether the result is shared depends on how the factory is wrapped in the graph.
 */
package ru.cyvatix.remoteconfig;

import cyvatix.common.remoteconfig.RemoteConfig;
import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestLocalConfig;
import ru.cyvatix.abtests.AbTestRepository;

public final class RemoteConfigModule_ProvideAbTestsRepositoryFactory implements Factory<AbTestRepository> {
  public final Provider<AbTestLocalConfig> localConfigProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public RemoteConfigModule_ProvideAbTestsRepositoryFactory(
      Provider<AbTestLocalConfig> localConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.localConfigProvider = localConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public AbTestRepository get() {
    // Providers are resolved left to right: the local config first, then the remote config, then
    // the tracker.
    return provideAbTestsRepository(localConfigProvider.get(), remoteConfigProvider.get(), statisticsTrackerProvider.get());
  }

  public static RemoteConfigModule_ProvideAbTestsRepositoryFactory create(
      Provider<AbTestLocalConfig> localConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new RemoteConfigModule_ProvideAbTestsRepositoryFactory(localConfigProvider, remoteConfigProvider, statisticsTrackerProvider);
  }

  public static AbTestRepository provideAbTestsRepository(
      AbTestLocalConfig localConfig, RemoteConfig remoteConfig, StatisticsTracker tracker) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.provideAbTestsRepository(localConfig, remoteConfig, tracker));
  }
}
