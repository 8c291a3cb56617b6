/*
 * Supplies IsAnyFilterEnabledInteractor to Dagger, built from a FiltersRepository obtained through
 * one provider. The graph calls create for the factory and get whenever it needs an interactor.
 */
package ru.cyvatix.screen.results.domain;

import cyvatix.flights.search.filters.data.FiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAnyFilterEnabledInteractor_Factory implements Factory<IsAnyFilterEnabledInteractor> {
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public IsAnyFilterEnabledInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public IsAnyFilterEnabledInteractor get() {
    return newInstance(filtersRepositoryProvider.get());
  }

  public static IsAnyFilterEnabledInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider) {
    return new IsAnyFilterEnabledInteractor_Factory(filtersRepositoryProvider);
  }

  /**
   * This is static, so code that already holds a FiltersRepository can build the interactor
   * without a provider; get also goes through it.
   */
  public static IsAnyFilterEnabledInteractor newInstance(FiltersRepository filtersRepository) {
    return new IsAnyFilterEnabledInteractor(filtersRepository);
  }
}
