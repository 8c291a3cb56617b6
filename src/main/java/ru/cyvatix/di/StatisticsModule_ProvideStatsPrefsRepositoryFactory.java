/*
 * Builds a StatsPrefsRepository by taking an AppBuildInfo and a SharedPreferences from their
 * providers and passing both to StatisticsModule.provideStatsPrefsRepository. The instance get()
 * path and the static helper end in the same null-checked module call. A null result therefore
 * fails here instead of at the place that injects the repository.
 */
package ru.cyvatix.di;

import android.content.SharedPreferences;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.statistics.StatsPrefsRepository;

public final class StatisticsModule_ProvideStatsPrefsRepositoryFactory implements Factory<StatsPrefsRepository> {
  public final StatisticsModule module;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<SharedPreferences> prefsProvider;

  public StatisticsModule_ProvideStatsPrefsRepositoryFactory(StatisticsModule module,
      Provider<AppBuildInfo> buildInfoProvider, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StatsPrefsRepository get() {
    // Both providers are read on every call, build info first, and the factory stores no result,
    // so each get() asks the module again.
    return provideStatsPrefsRepository(module, buildInfoProvider.get(), prefsProvider.get());
  }

  public static StatisticsModule_ProvideStatsPrefsRepositoryFactory create(StatisticsModule module,
      Provider<AppBuildInfo> buildInfoProvider, Provider<SharedPreferences> prefsProvider) {
    return new StatisticsModule_ProvideStatsPrefsRepositoryFactory(module, buildInfoProvider, prefsProvider);
  }

  /**
   * Public and static, so it can be called with values already in hand and without a factory
   * instance.
   */
  public static StatsPrefsRepository provideStatsPrefsRepository(StatisticsModule module,
      AppBuildInfo buildInfo, SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(module.provideStatsPrefsRepository(buildInfo, prefs));
  }
}
