/*
 * Dagger factory for VibeFilterInteractor: each get() builds it from the filters its provider
 * returns, and create() wraps that provider.
 */
package com.calbelor.ui.screen.filters.vibe;

import com.calbelor.core.filters.Filters;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VibeFilterInteractor_Factory implements Factory<VibeFilterInteractor> {
  private final Provider<Filters> filtersProvider;

  public VibeFilterInteractor_Factory(Provider<Filters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public VibeFilterInteractor get() {
    return new VibeFilterInteractor(filtersProvider.get());
  }

  public static VibeFilterInteractor_Factory create(Provider<Filters> filtersProvider) {
    return new VibeFilterInteractor_Factory(filtersProvider);
  }
}
