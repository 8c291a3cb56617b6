/*
 * Dagger factory for SendRegionChangeEventUseCase. It stores the Provider of AsAppStatistics, and
 * on every get() it takes one value from it and passes it to newInstance(), which only calls the
 * constructor.
 */
package ru.cyvatix.screen.region.domain.usecase;

import ru.cyvatix.statistics.AsAppStatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SendRegionChangeEventUseCase on every get().
 */
public final class SendRegionChangeEventUseCase_Factory implements Factory<SendRegionChangeEventUseCase> {
  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public SendRegionChangeEventUseCase_Factory(Provider<AsAppStatistics> asAppStatisticsProvider) {
    this.asAppStatisticsProvider = asAppStatisticsProvider;
  }

  @Override
  public SendRegionChangeEventUseCase get() {
    // The statistics object is fetched when the use case is built, not when the factory is made,
    // because a Provider defers the lookup until get().
    return newInstance(asAppStatisticsProvider.get());
  }

  public static SendRegionChangeEventUseCase_Factory create(Provider<AsAppStatistics> asAppStatisticsProvider) {
    return new SendRegionChangeEventUseCase_Factory(asAppStatisticsProvider);
  }

  public static SendRegionChangeEventUseCase newInstance(AsAppStatistics asAppStatistics) {
    return new SendRegionChangeEventUseCase(asAppStatistics);
  }
}
