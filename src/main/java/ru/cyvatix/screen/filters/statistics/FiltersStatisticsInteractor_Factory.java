/*
 * Dagger factory for FiltersStatisticsInteractor: it keeps one provider per constructor argument.
 * On each get() it asks all five providers for a value and builds a new interactor from them.
 * Whether two interactors share a statistics store or repository is decided by those providers,
 * not here.
 */
package ru.cyvatix.screen.filters.statistics;

import cyvatix.flights.search.filters.data.FiltersRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersStatisticsInteractor_Factory implements Factory<FiltersStatisticsInteractor> {
  /**
   * The five provider fields follow the order of the constructor's parameters.
   */
  public final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public final Provider<FiltersStatistics> filtersStatisticsProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider;

  /**
   * Only stores the providers; no value is requested until get().
   */
  public FiltersStatisticsInteractor_Factory(Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<FiltersStatistics> filtersStatisticsProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider) {
    this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
    this.filtersStatisticsProvider = filtersStatisticsProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.filtersStatsPersistentDataProvider = filtersStatsPersistentDataProvider;
  }

  @Override
  public FiltersStatisticsInteractor get() {
    // Arguments are fetched in constructor order, so a provider that builds a fresh value does so
    // once per get().
    return newInstance(resultsStatsPersistentDataProvider.get(), filtersStatisticsProvider.get(), filtersRepositoryProvider.get(), searchParamsRepositoryProvider.get(), filtersStatsPersistentDataProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point.
   */
  public static FiltersStatisticsInteractor_Factory create(Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<FiltersStatistics> filtersStatisticsProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider) {
    return new FiltersStatisticsInteractor_Factory(resultsStatsPersistentDataProvider, filtersStatisticsProvider, filtersRepositoryProvider, searchParamsRepositoryProvider, filtersStatsPersistentDataProvider);
  }

  /**
   * For callers that already hold the five values; no provider is involved.
   */
  public static FiltersStatisticsInteractor newInstance(ResultsStatsPersistentData resultsStatsPersistentData, FiltersStatistics filtersStatistics, FiltersRepository filtersRepository, SearchParamsRepository searchParamsRepository, FiltersStatsPersistentData filtersStatsPersistentData) {
    return new FiltersStatisticsInteractor(resultsStatsPersistentData, filtersStatistics, filtersRepository, searchParamsRepository, filtersStatsPersistentData);
  }
}
