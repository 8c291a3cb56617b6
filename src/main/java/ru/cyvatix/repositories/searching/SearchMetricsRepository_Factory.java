/*
 * Dagger factory for SearchMetricsRepository, built from two providers. get resolves both
 * providers when it is called and passes their values to newInstance; create and newInstance let a
 * component build the factory or the repository directly.
 */
package ru.cyvatix.repositories.searching;

import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;

/**
 * Builds a SearchMetricsRepository on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class SearchMetricsRepository_Factory implements Factory<SearchMetricsRepository> {
  public final Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public SearchMetricsRepository_Factory(Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.sightseeingLayoverCheckerProvider = sightseeingLayoverCheckerProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public SearchMetricsRepository get() {
    // Each get asks both providers again, because the factory itself holds no built repository.
    return newInstance(sightseeingLayoverCheckerProvider.get(), searchParamsRepositoryProvider.get());
  }

  public static SearchMetricsRepository_Factory create(Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new SearchMetricsRepository_Factory(sightseeingLayoverCheckerProvider, searchParamsRepositoryProvider);
  }

  /**
   * Skips the providers entirely: a caller that already has both dependencies builds the
   * repository here, passing them in the constructor's argument order.
   */
  public static SearchMetricsRepository newInstance(SightseeingLayoverChecker sightseeingLayoverChecker, SearchParamsRepository searchParamsRepository) {
    return new SearchMetricsRepository(sightseeingLayoverChecker, searchParamsRepository);
  }
}
