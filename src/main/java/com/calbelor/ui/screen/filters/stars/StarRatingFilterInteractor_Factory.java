/*
 * Dagger factory for StarRatingFilterInteractor: each get() takes the filters and the search
 * repository from its providers and passes them to the constructor. create() wraps the same two
 * providers in a new factory.
 */
package com.calbelor.ui.screen.filters.stars;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StarRatingFilterInteractor_Factory implements Factory<StarRatingFilterInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public StarRatingFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public StarRatingFilterInteractor get() {
    // Each call asks both providers again, so sharing of the parts depends on their scoping.
    return new StarRatingFilterInteractor(filtersProvider.get(), searchRepositoryProvider.get());
  }

  public static StarRatingFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new StarRatingFilterInteractor_Factory(filtersProvider, searchRepositoryProvider);
  }
}
