/*
 * Gives Dagger ResultsStatsPersistentData through the no-argument
 * StatisticsModule.provideResultsPersistentData. get() delegates to the static helper, which
 * throws when the module returns null rather than injecting null.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

@SuppressWarnings("unused")
public final class StatisticsModule_ProvideResultsPersistentDataFactory implements Factory<ResultsStatsPersistentData> {
  public final StatisticsModule module;

  public StatisticsModule_ProvideResultsPersistentDataFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public ResultsStatsPersistentData get() {
    return provideResultsPersistentData(module);
  }

  /**
   * Stores the module only; the module method first runs when get() is called.
   */
  public static StatisticsModule_ProvideResultsPersistentDataFactory create(StatisticsModule module) {
    return new StatisticsModule_ProvideResultsPersistentDataFactory(module);
  }

  public static ResultsStatsPersistentData provideResultsPersistentData(
      StatisticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultsPersistentData());
  }
}
