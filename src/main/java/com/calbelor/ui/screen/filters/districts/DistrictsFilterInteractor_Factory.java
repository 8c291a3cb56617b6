/*
 * Dagger factory that builds a new districts interactor on each get from four providers: the
 * filters, the search repository, the FiltersInteractor and a string provider. Each provider is
 * asked at that moment, so the interactor gets whatever instances they return then.
 */
package com.calbelor.ui.screen.filters.districts;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DistrictsFilterInteractor_Factory implements Factory<DistrictsFilterInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  /**
   * Supplies the FiltersInteractor, not the districts one; it goes third to the constructor.
   */
  private final Provider<FiltersInteractor> interactorProvider;
  private final Provider<StringProvider> stringProviderProvider;

  public DistrictsFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> interactorProvider, Provider<StringProvider> stringProviderProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public DistrictsFilterInteractor get() {
    return new DistrictsFilterInteractor(filtersProvider.get(), searchRepositoryProvider.get(), interactorProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static entry point that takes the same providers in the same order as the constructor.
   */
  public static DistrictsFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> interactorProvider, Provider<StringProvider> stringProviderProvider) {
    return new DistrictsFilterInteractor_Factory(filtersProvider, searchRepositoryProvider, interactorProvider, stringProviderProvider);
  }
}
