/*
 * Supplies BaggageInfoRepository to Dagger: get() asks the SearchMetricsRepository provider for
 * its value at call time and hands it to the constructor through newInstance.
 */
package ru.cyvatix.repositories.baggage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchMetricsRepository;

/**
 * Builds a BaggageInfoRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class BaggageInfoRepository_Factory implements Factory<BaggageInfoRepository> {
  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  /**
   * Only stores the provider, so the dependency is resolved when get() runs and not when the
   * factory is built.
   */
  public BaggageInfoRepository_Factory(Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
  }

  @Override
  public BaggageInfoRepository get() {
    return newInstance(searchMetricsRepositoryProvider.get());
  }

  public static BaggageInfoRepository_Factory create(Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    return new BaggageInfoRepository_Factory(searchMetricsRepositoryProvider);
  }

  /**
   * Builds the repository from a ready dependency with no provider involved; get() goes through
   * here too.
   */
  public static BaggageInfoRepository newInstance(SearchMetricsRepository searchMetricsRepository) {
    return new BaggageInfoRepository(searchMetricsRepository);
  }
}
