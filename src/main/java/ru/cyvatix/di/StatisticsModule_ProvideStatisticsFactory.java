/*
 * Provides LegacyStatistics for Dagger by combining UserIdentificationPrefs and a
 * StatisticsTracker in StatisticsModule.provideStatistics. Following Java's left-to-right argument
 * order, get() resolves the prefs provider first and the tracker provider second. The static
 * helper then calls the module and throws if it yields null. The factory caches no result, so each
 * get() repeats both lookups and the module call.
 */
package ru.cyvatix.di;

import cyvatix.common.statistics.api.StatisticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.statistics.LegacyStatistics;

@SuppressWarnings("unused")
public final class StatisticsModule_ProvideStatisticsFactory implements Factory<LegacyStatistics> {
  public final StatisticsModule module;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public StatisticsModule_ProvideStatisticsFactory(StatisticsModule module,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public LegacyStatistics get() {
    return provideStatistics(module, userIdentificationPrefsProvider.get(), statisticsTrackerProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsFactory create(StatisticsModule module,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new StatisticsModule_ProvideStatisticsFactory(module, userIdentificationPrefsProvider, statisticsTrackerProvider);
  }

  /**
   * Both dependencies go to the module unchanged; a null module instance makes this call throw
   * NullPointerException.
   */
  public static LegacyStatistics provideStatistics(StatisticsModule instance,
      UserIdentificationPrefs userIdentificationPrefs, StatisticsTracker statisticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatistics(userIdentificationPrefs, statisticsTracker));
  }
}
