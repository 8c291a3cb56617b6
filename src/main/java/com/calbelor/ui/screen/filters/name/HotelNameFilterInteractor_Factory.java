/*
 * Lets Dagger build a HotelNameFilterInteractor from providers of the filters and the search
 * repository.
 */
package com.calbelor.ui.screen.filters.name;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotelNameFilterInteractor_Factory implements Factory<HotelNameFilterInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public HotelNameFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public HotelNameFilterInteractor get() {
    // Asks both providers once per call and builds a new interactor; the argument order follows
    // the interactor's constructor.
    return new HotelNameFilterInteractor(filtersProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved until get().
   */
  public static HotelNameFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new HotelNameFilterInteractor_Factory(filtersProvider, searchRepositoryProvider);
  }
}
