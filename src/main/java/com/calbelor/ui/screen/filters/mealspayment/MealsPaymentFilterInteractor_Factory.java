/*
 * Lets Dagger build a MealsPaymentFilterInteractor from providers of the filters, a StringProvider
 * and the search repository, held until an instance is asked for.
 */
package com.calbelor.ui.screen.filters.mealspayment;

import com.calbelor.core.filters.Filters;
import com.ixdelia.utils.resources.StringProvider;
import com.calbelor.sdk.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MealsPaymentFilterInteractor_Factory implements Factory<MealsPaymentFilterInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public MealsPaymentFilterInteractor_Factory(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.filtersProvider = filtersProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public MealsPaymentFilterInteractor get() {
    // Each call asks every provider once and constructs a new interactor, passing the three values
    // in the interactor constructor's order; whether they are shared between interactors depends
    // on how the providers are bound.
    return new MealsPaymentFilterInteractor(filtersProvider.get(), stringProviderProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public static MealsPaymentFilterInteractor_Factory create(Provider<Filters> filtersProvider, Provider<StringProvider> stringProviderProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new MealsPaymentFilterInteractor_Factory(filtersProvider, stringProviderProvider, searchRepositoryProvider);
  }
}
