/*
 * Lets Dagger obtain the Sort through FiltersModule.provideSort, which takes it from the
 * repository's current Filters.
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.core.filters.Sort;
import com.calbelor.core.filters.FiltersRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FiltersComponent_FiltersModule_ProvideSortFactory implements Factory<Sort> {
  private final FiltersComponent.FiltersModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Stores only the module and the provider; nothing is read until get().
   */
  public FiltersComponent_FiltersModule_ProvideSortFactory(FiltersComponent.FiltersModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public Sort get() {
    // Each call reads the repository again, so it returns the sort of whatever filters the
    // repository holds at that moment.
    return provideSort(module, filtersRepositoryProvider.get());
  }

  public static FiltersComponent_FiltersModule_ProvideSortFactory create(FiltersComponent.FiltersModule module,
      Provider<FiltersRepository> filtersRepositoryProvider) {
    return new FiltersComponent_FiltersModule_ProvideSortFactory(module, filtersRepositoryProvider);
  }

  /**
   * provideSort goes through provideFilters, so when the repository has no filters this call also
   * throws IllegalStateException.
   */
  public static Sort provideSort(FiltersComponent.FiltersModule instance, FiltersRepository filtersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSort(filtersRepository));
  }
}
