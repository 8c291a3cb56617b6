/*
 * Adapts AssistedBookingModule's statistics method to Dagger's Factory interface, combining a
 * StatisticsTracker with a CommonParamsProvider into an AssistedBookingStatistics. The instance
 * get method resolves both inputs from their providers and hands them to the static method, which
 * can also be called directly with ready values.
 */
package cyvatix.flights.booking.assisted.di;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssistedBookingModule_ProvideAssistedBookingStatisticsFactory implements Factory<AssistedBookingStatistics> {
  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<AssistedBookingStatistics.CommonParamsProvider> commonParamsProvider;

  public AssistedBookingModule_ProvideAssistedBookingStatisticsFactory(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AssistedBookingStatistics.CommonParamsProvider> commonParamsProvider) {
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.commonParamsProvider = commonParamsProvider;
  }

  @Override
  public AssistedBookingStatistics get() {
    // The tracker provider is resolved before the common-params provider because Java evaluates
    // arguments left to right; each call builds a new statistics object unless the caller caches
    // this factory.
    return provideAssistedBookingStatistics(statisticsTrackerProvider.get(), commonParamsProvider.get());
  }

  public static AssistedBookingModule_ProvideAssistedBookingStatisticsFactory create(
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<AssistedBookingStatistics.CommonParamsProvider> commonParamsProvider) {
    return new AssistedBookingModule_ProvideAssistedBookingStatisticsFactory(statisticsTrackerProvider, commonParamsProvider);
  }

  public static AssistedBookingStatistics provideAssistedBookingStatistics(
      StatisticsTracker statisticsTracker, AssistedBookingStatistics.CommonParamsProvider commonParamsProvider) {
    // Throws NullPointerException when the module method returns null instead of passing the null
    // on.
    return Preconditions.checkNotNullFromProvides(AssistedBookingModule.INSTANCE.provideAssistedBookingStatistics(statisticsTracker, commonParamsProvider));
  }
}
