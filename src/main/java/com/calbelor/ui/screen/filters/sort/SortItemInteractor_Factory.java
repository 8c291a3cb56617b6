/*
 * Dagger factory for SortItemInteractor: each get() takes a sort, a string provider and a search
 * repository from its providers and passes them to the constructor in that order. create() wraps
 * the same three providers in a new factory.
 */
package com.calbelor.ui.screen.filters.sort;

import com.calbelor.core.filters.Sort;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SortItemInteractor_Factory implements Factory<SortItemInteractor> {
  private final Provider<Sort> sortProvider;
  private final Provider<StringProvider> stringProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SortItemInteractor_Factory(Provider<Sort> sortProvider, Provider<StringProvider> stringProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.sortProvider = sortProvider;
    this.stringProvider = stringProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Each call asks every provider again, so whether the parts are shared across calls depends on
   * how each provider is scoped.
   */
  @Override
  public SortItemInteractor get() {
    return new SortItemInteractor(sortProvider.get(), stringProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * The arguments are stored as given, without a null check.
   */
  public static SortItemInteractor_Factory create(Provider<Sort> sortProvider, Provider<StringProvider> stringProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SortItemInteractor_Factory(sortProvider, stringProvider, searchRepositoryProvider);
  }
}
