package cyvatix.profile.old.screen.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SettingsStatsInteractor on every get().
 */
public final class SettingsStatsInteractor_Factory implements Factory<SettingsStatsInteractor> {
  public final Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider;

  public SettingsStatsInteractor_Factory(Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
  }

  @Override
  public SettingsStatsInteractor get() {
    return newInstance(asAppStatisticsProvider.get());
  }

  public static SettingsStatsInteractor_Factory create(Provider<ru.cyvatix.statistics.AsAppStatistics> asAppStatisticsProvider) {
    return new SettingsStatsInteractor_Factory(asAppStatisticsProvider);
  }

  public static SettingsStatsInteractor newInstance(ru.cyvatix.statistics.AsAppStatistics asAppStatistics) {
    return new SettingsStatsInteractor(asAppStatistics);
  }
}
