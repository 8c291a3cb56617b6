/*
 * Dagger factory for UserLanguageFilterInteractor: each get() takes the filters and a string
 * provider from its providers and passes them to the constructor. create() wraps the same two
 * providers.
 */
package com.calbelor.ui.screen.filters.userlanguage;

import com.calbelor.core.filters.Filters;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLanguageFilterInteractor_Factory implements Factory<UserLanguageFilterInteractor> {
  private final Provider<Filters> filtersProvider;
  private final Provider<StringProvider> stringProvider;

  public UserLanguageFilterInteractor_Factory(Provider<Filters> filtersProvider,
      Provider<StringProvider> stringProvider) {
    this.filtersProvider = filtersProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UserLanguageFilterInteractor get() {
    // Each call asks both providers again, so sharing of the parts depends on their scoping.
    return new UserLanguageFilterInteractor(filtersProvider.get(), stringProvider.get());
  }

  public static UserLanguageFilterInteractor_Factory create(Provider<Filters> filtersProvider,
      Provider<StringProvider> stringProvider) {
    return new UserLanguageFilterInteractor_Factory(filtersProvider, stringProvider);
  }
}
