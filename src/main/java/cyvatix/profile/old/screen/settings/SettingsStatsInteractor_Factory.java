/*
 * Supplies SettingsStatsInteractor to a Dagger graph. The constructor and create only store the
 * statistics provider. Each get() asks that provider at that moment and hands the result to
 * newInstance.
 */
package cyvatix.profile.old.screen.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.statistics.AsAppStatistics;

/**
 * Builds a SettingsStatsInteractor on every get().
 */
public final class SettingsStatsInteractor_Factory implements Factory<SettingsStatsInteractor> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public SettingsStatsInteractor_Factory(Provider<AsAppStatistics> asAppStatisticsProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
  }

  @Override
  public SettingsStatsInteractor get() {
    // The provider is called on every get(), so interactors share one statistics object only if
    // the provider keeps returning the same one.
    return newInstance(asAppStatisticsProvider.get());
  }

  public static SettingsStatsInteractor_Factory create(Provider<AsAppStatistics> asAppStatisticsProvider) {
    return new SettingsStatsInteractor_Factory(asAppStatisticsProvider);
  }

  public static SettingsStatsInteractor newInstance(AsAppStatistics asAppStatistics) {
    return new SettingsStatsInteractor(asAppStatistics);
  }
}
