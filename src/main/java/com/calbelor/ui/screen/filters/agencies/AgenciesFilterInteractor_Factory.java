/*
 * Lets Dagger build an AgenciesFilterInteractor from the filters, the search repository, the
 * FiltersInteractor and the strings.
 */
package com.calbelor.ui.screen.filters.agencies;

import com.calbelor.core.filters.Filters;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.filters.FiltersInteractor;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AgenciesFilterInteractor_Factory implements Factory<AgenciesFilterInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;
  /**
   * Supplies the screen-wide FiltersInteractor, which the agencies interactor passes to its base
   * class.
   */
  private final Provider<FiltersInteractor> interactorProvider;
  private final Provider<StringProvider> stringProviderProvider;

  /**
   * Stores the four providers; none of them is read until get().
   */
  public AgenciesFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> interactorProvider, Provider<StringProvider> stringProviderProvider) {
    this.filtersProvider = filtersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.interactorProvider = interactorProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public AgenciesFilterInteractor get() {
    // Makes a new interactor on each call, and each provider is resolved at that moment. The
    // arguments go in the Kotlin constructor's order, with the FiltersInteractor third.
    return new AgenciesFilterInteractor(filtersProvider.get(), searchRepositoryProvider.get(), interactorProvider.get(), stringProviderProvider.get());
  }

  /**
   * Returns a new factory over the same four providers.
   */
  public static AgenciesFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<FiltersInteractor> interactorProvider, Provider<StringProvider> stringProviderProvider) {
    return new AgenciesFilterInteractor_Factory(filtersProvider, searchRepositoryProvider, interactorProvider, stringProviderProvider);
  }
}
