/*
 * Lets Dagger obtain the current search's Filters through FiltersModule.provideFilters, with a
 * FiltersRepository taken from its provider.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FiltersComponent_FiltersModule_ProvideFiltersFactory implements Factory<Filters> {
  private final FiltersComponent.FiltersModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Only stores the module and the provider; the repository is not read until get().
   */
  public FiltersComponent_FiltersModule_ProvideFiltersFactory(FiltersComponent.FiltersModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Filters get() {
    // Keeps no result: each call fetches the repository again and reads its filters anew.
    return provideFilters(module, filtersRepositoryProvider.get());
  }

  public static FiltersComponent_FiltersModule_ProvideFiltersFactory create(FiltersComponent.FiltersModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new FiltersComponent_FiltersModule_ProvideFiltersFactory(module, filtersRepositoryProvider);
  }

  /**
   * The module's checkNotNull throws IllegalStateException when the repository holds no filters,
   * so Dagger's null check here only ever sees a value.
   */
  public static Filters provideFilters(FiltersComponent.FiltersModule instance, FiltersRepository filtersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilters(filtersRepository));
  }
}
