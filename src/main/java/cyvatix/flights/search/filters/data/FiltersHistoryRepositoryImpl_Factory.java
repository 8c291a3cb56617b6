/*
 * Dagger factory for FiltersHistoryRepositoryImpl: create() keeps three providers, and each get()
 * resolves all three in constructor order and builds a new repository through newInstance().
 * Because resolution happens only in get(), none of the providers is touched while the factory
 * itself is built.
 */
package cyvatix.flights.search.filters.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.db.model.FiltersDatabaseModel;

/**
 * Builds a FiltersHistoryRepositoryImpl on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class FiltersHistoryRepositoryImpl_Factory implements Factory<FiltersHistoryRepositoryImpl> {
  public final Provider<FiltersDatabaseModel> filtersDatabaseModelProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Loads land in the instance this provider returns, so callers of hasPreviousState and restore()
   * see them only if they hold that same instance.
   */
  public final Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider;

  public FiltersHistoryRepositoryImpl_Factory(Provider<FiltersDatabaseModel> filtersDatabaseModelProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider) {
    this.filtersDatabaseModelProvider = filtersDatabaseModelProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.previousFiltersStateRepositoryProvider = previousFiltersStateRepositoryProvider;
  }

  @Override
  public FiltersHistoryRepositoryImpl get() {
    return newInstance(filtersDatabaseModelProvider.get(), filtersRepositoryProvider.get(), previousFiltersStateRepositoryProvider.get());
  }

  public static FiltersHistoryRepositoryImpl_Factory create(Provider<FiltersDatabaseModel> filtersDatabaseModelProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider) {
    return new FiltersHistoryRepositoryImpl_Factory(filtersDatabaseModelProvider, filtersRepositoryProvider, previousFiltersStateRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order: database model, filters repository, previous-state
   * repository.
   */
  public static FiltersHistoryRepositoryImpl newInstance(FiltersDatabaseModel filtersDatabaseModel, FiltersRepository filtersRepository, PreviousFiltersStateRepository previousFiltersStateRepository) {
    return new FiltersHistoryRepositoryImpl(filtersDatabaseModel, filtersRepository, previousFiltersStateRepository);
  }
}
