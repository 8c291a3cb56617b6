/*
 * Supplies FiltersStatsPersistentData for Dagger from the no-argument
 * StatisticsModule.provideFiltersPersistentData. get() forwards to the static helper, which checks
 * the result and throws if the module returned null. Each get() calls the module again.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.statistics.data.FiltersStatsPersistentData;

@SuppressWarnings("unused")
public final class StatisticsModule_ProvideFiltersPersistentDataFactory implements Factory<FiltersStatsPersistentData> {
  public final StatisticsModule module;

  public StatisticsModule_ProvideFiltersPersistentDataFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public FiltersStatsPersistentData get() {
    return provideFiltersPersistentData(module);
  }

  public static StatisticsModule_ProvideFiltersPersistentDataFactory create(StatisticsModule module) {
    return new StatisticsModule_ProvideFiltersPersistentDataFactory(module);
  }

  /**
   * This method can be called without a factory when a StatisticsModule is at hand.
   */
  public static FiltersStatsPersistentData provideFiltersPersistentData(StatisticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersPersistentData());
  }
}
