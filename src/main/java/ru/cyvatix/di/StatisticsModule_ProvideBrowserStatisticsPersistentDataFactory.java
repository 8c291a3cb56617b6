/*
 * Provides BuyStatisticsPersistentData for Dagger by calling
 * StatisticsModule.provideBrowserStatisticsPersistentData, which needs no inputs, so only the
 * module is stored. get() delegates to the static helper, which throws instead of returning null,
 * and the factory keeps nothing between calls.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

@SuppressWarnings("unused")
public final class StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory implements Factory<BuyStatisticsPersistentData> {
  public final StatisticsModule module;

  public StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public BuyStatisticsPersistentData get() {
    return provideBrowserStatisticsPersistentData(module);
  }

  /**
   * Wraps the module without calling it.
   */
  public static StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory create(
      StatisticsModule module) {
    return new StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory(module);
  }

  public static BuyStatisticsPersistentData provideBrowserStatisticsPersistentData(
      StatisticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrowserStatisticsPersistentData());
  }
}
