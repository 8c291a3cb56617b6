/*
 * Supplies a StatisticsMapper for Dagger. On each get(), it reads a LocaleRepository from its
 * provider and passes it to StatisticsModule.provideStatisticsMapper. The static helper calls the
 * module and converts a null return into an exception, so injected objects never receive a null
 * mapper from this factory.
 */
package ru.cyvatix.di;

import cyvatix.common.locale.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.analytics.StatisticsMapper;

@SuppressWarnings("unused")
public final class StatisticsModule_ProvideStatisticsMapperFactory implements Factory<StatisticsMapper> {
  public final StatisticsModule module;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public StatisticsModule_ProvideStatisticsMapperFactory(StatisticsModule module,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public StatisticsMapper get() {
    // The locale repository is looked up at call time, not when the factory is created, so a
    // failing lookup shows up here.
    return provideStatisticsMapper(module, localeRepositoryProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsMapperFactory create(StatisticsModule module,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new StatisticsModule_ProvideStatisticsMapperFactory(module, localeRepositoryProvider);
  }

  public static StatisticsMapper provideStatisticsMapper(StatisticsModule instance,
      LocaleRepository localeRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsMapper(localeRepository));
  }
}
