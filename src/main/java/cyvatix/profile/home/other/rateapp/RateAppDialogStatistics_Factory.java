/*
 * Builds a new RateAppDialogStatistics on each get() from a statistics tracker and a stats
 * preferences repository, taken from their providers at that moment and in that order.
 */
package cyvatix.profile.home.other.rateapp;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RateAppDialogStatistics on every get().
 */
public final class RateAppDialogStatistics_Factory implements Factory<RateAppDialogStatistics> {
  public final Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider;

  public final Provider<ru.cyvatix.repositories.statistics.StatsPrefsRepository> statsPrefsRepositoryProvider;

  public RateAppDialogStatistics_Factory(Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider,
      Provider<ru.cyvatix.repositories.statistics.StatsPrefsRepository> statsPrefsRepositoryProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
  }

  @Override
  public RateAppDialogStatistics get() {
    // The tracker is asked for before the repository; if its provider throws, the repository's
    // provider is not called.
    return newInstance(statisticsTrackerProvider.get(), statsPrefsRepositoryProvider.get());
  }

  /**
   * Only stores the two providers; nothing is fetched until get().
   */
  public static RateAppDialogStatistics_Factory create(Provider<cyvatix.common.statistics.api.StatisticsTracker> statisticsTrackerProvider,
      Provider<ru.cyvatix.repositories.statistics.StatsPrefsRepository> statsPrefsRepositoryProvider) {
    return new RateAppDialogStatistics_Factory(statisticsTrackerProvider, statsPrefsRepositoryProvider);
  }

  /**
   * For callers that already have both objects; get() also builds through here.
   */
  public static RateAppDialogStatistics newInstance(cyvatix.common.statistics.api.StatisticsTracker statisticsTracker, ru.cyvatix.repositories.statistics.StatsPrefsRepository statsPrefsRepository) {
    return new RateAppDialogStatistics(statisticsTracker, statsPrefsRepository);
  }
}
