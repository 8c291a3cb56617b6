/*
 * Supplies a PropertyTracker for Dagger, built by StatisticsModule.providePropertyTracker from a
 * StatisticsTracker. get() draws the tracker from its provider and passes it to the static helper,
 * which calls the module and throws if it returns null. The factory stores only the module and the
 * provider, so every get() repeats the lookup and the module call.
 */
package ru.cyvatix.di;

import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.common.statistics.propertytracker.PropertyTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class StatisticsModule_ProvidePropertyTrackerFactory implements Factory<PropertyTracker> {
  public final StatisticsModule module;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public StatisticsModule_ProvidePropertyTrackerFactory(StatisticsModule module,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    this.module = module;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
  }

  @Override
  public PropertyTracker get() {
    return providePropertyTracker(module, statisticsTrackerProvider.get());
  }

  public static StatisticsModule_ProvidePropertyTrackerFactory create(StatisticsModule module,
      Provider<StatisticsTracker> statisticsTrackerProvider) {
    return new StatisticsModule_ProvidePropertyTrackerFactory(module, statisticsTrackerProvider);
  }

  /**
   * Works with a tracker that has already been obtained, skipping the provider.
   */
  public static PropertyTracker providePropertyTracker(StatisticsModule instance,
      StatisticsTracker statisticsTracker) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyTracker(statisticsTracker));
  }
}
