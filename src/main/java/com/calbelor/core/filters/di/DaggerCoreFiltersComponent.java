package com.calbelor.core.filters.di;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the hotel filters, built only through factory(). The filters repository is made
 * on first request and then kept, so every screen shares the same filters; the dependencies are
 * read through on each use.
 */
public final class DaggerCoreFiltersComponent implements CoreFiltersComponent {
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  private DaggerCoreFiltersComponent(CoreFiltersDependencies coreFiltersDependenciesParam) {

    initialize(coreFiltersDependenciesParam);
  }

  public static CoreFiltersComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The dependency bridge is assigned before the repository, whose provider captures it.
   */
  public final void initialize(final CoreFiltersDependencies coreFiltersDependenciesParam) {
    this.searchRepositoryProvider =
        new com_calbelor_core_filters_di_CoreFiltersDependencies_searchRepository(
            coreFiltersDependenciesParam);
    this.filtersRepositoryProvider = DoubleCheck.provider(new Provider<FiltersRepository>() {
      @Override
      public FiltersRepository get() {
        return new FiltersRepository(searchRepositoryProvider.get());
      }
    });
  }

  @Override
  public FiltersRepository filtersRepository() {
    return filtersRepositoryProvider.get();
  }

  public static final class Factory implements CoreFiltersComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFiltersComponent create(CoreFiltersDependencies dependencies) {
      // Rejects null here, before the bridge would first call it.
      Preconditions.checkNotNull(dependencies);
      return new DaggerCoreFiltersComponent(dependencies);
    }
  }

  /**
   * Bridges one method of CoreFiltersDependencies into a Provider: no caching, and a null from the
   * dependency fails here.
   */
  public static final class com_calbelor_core_filters_di_CoreFiltersDependencies_searchRepository
      implements Provider<SearchRepository> {
    public final CoreFiltersDependencies coreFiltersDependencies;

    public com_calbelor_core_filters_di_CoreFiltersDependencies_searchRepository(
        CoreFiltersDependencies coreFiltersDependencies) {
      this.coreFiltersDependencies = coreFiltersDependencies;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(coreFiltersDependencies.searchRepository());
    }
  }
}
