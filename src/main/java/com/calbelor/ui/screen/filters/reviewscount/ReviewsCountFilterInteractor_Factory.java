/*
 * Makes ReviewsCountFilterInteractor instances for Dagger from providers of the filters and of the
 * search repository.
 */
package com.calbelor.ui.screen.filters.reviewscount;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewsCountFilterInteractor_Factory implements Factory<ReviewsCountFilterInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public ReviewsCountFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ReviewsCountFilterInteractor get() {
    // Each get() asks both providers again and builds a new interactor, so nothing is shared
    // between calls.
    return new ReviewsCountFilterInteractor(filtersProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * A static entry point that wraps the two providers without calling them.
   */
  public static ReviewsCountFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new ReviewsCountFilterInteractor_Factory(filtersProvider, searchRepositoryProvider);
  }
}
