/*
 * Builds a ResultsInteractor from eleven injected providers, for use as a Dagger Factory. The
 * static create method wraps the providers in a factory. Each later get call pulls one value from
 * every provider, in constructor order, and passes them to newInstance, which calls the
 * ResultsInteractor constructor. The factory never keeps a built interactor. Whether a dependency
 * is fresh or shared on each get depends on the provider that supplies it.
 */
package ru.cyvatix.screen.results;

import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.presets.HasFilterPresetsUseCase;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;
import cyvatix.flights.search.sorttickets.domain.GetSortingTypeUseCase;
import ru.cyvatix.repositories.results.SearchResultsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.results.factory.CachedResultsInfo;
import ru.cyvatix.screen.results.viewmodel.builders.ResultsViewModelBuilder;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and no built object, so one factory can serve any number of requests for a
 * ResultsInteractor without carrying state from one to the next.
 */
public final class ResultsInteractor_Factory implements Factory<ResultsInteractor> {
  /**
   * Each provider field is assigned once in the constructor and read only in get; being final, it
   * cannot be swapped after the factory is built.
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HasFilterPresetsUseCase> hasFilterPresetsUseCaseProvider;

  public final Provider<SearchInfo> searchInfoProvider;

  public final Provider<SearchDashboard> searchDashboardProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider;

  public final Provider<ResultsViewModelBuilder> resultsViewModelBuilderProvider;

  public final Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  /**
   * The field name says sortType while its type is SortingTypeRepository; it fills the ninth
   * constructor slot, the sortTypeRepository argument of newInstance.
   */
  public final Provider<SortingTypeRepository> sortTypeRepositoryProvider;

  public final Provider<GetSortingTypeUseCase> getSortingTypeUseCaseProvider;

  /**
   * Last in every argument list here, matching the position of cachedResultsInfo in the
   * ResultsInteractor constructor.
   */
  public final Provider<CachedResultsInfo> cachedResultsInfoProvider;

  /**
   * The parameter order mirrors the ResultsInteractor constructor and is repeated in get, create
   * and newInstance. All eleven types differ, so a misplaced argument fails to compile rather than
   * silently feeding a value into the wrong slot. Adding a dependency means extending all four
   * lists in the same position.
   */
  public ResultsInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<HasFilterPresetsUseCase> hasFilterPresetsUseCaseProvider, Provider<SearchInfo> searchInfoProvider, Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider, Provider<ResultsViewModelBuilder> resultsViewModelBuilderProvider, Provider<SearchResultsRepository> searchResultsRepositoryProvider, Provider<SortingTypeRepository> sortTypeRepositoryProvider, Provider<GetSortingTypeUseCase> getSortingTypeUseCaseProvider, Provider<CachedResultsInfo> cachedResultsInfoProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hasFilterPresetsUseCaseProvider = hasFilterPresetsUseCaseProvider;
    this.searchInfoProvider = searchInfoProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchStatisticsInteractorProvider = searchStatisticsInteractorProvider;
    this.resultsViewModelBuilderProvider = resultsViewModelBuilderProvider;
    this.searchResultsRepositoryProvider = searchResultsRepositoryProvider;
    this.sortTypeRepositoryProvider = sortTypeRepositoryProvider;
    this.getSortingTypeUseCaseProvider = getSortingTypeUseCaseProvider;
    this.cachedResultsInfoProvider = cachedResultsInfoProvider;
  }

  /**
   * Each call resolves every provider exactly once and constructs a new ResultsInteractor. For
   * example, two get calls give two interactors; they share a repository only if that repository's
   * provider returns the same object both times.
   */
  @Override
  public ResultsInteractor get() {
    return newInstance(filtersRepositoryProvider.get(), hasFilterPresetsUseCaseProvider.get(), searchInfoProvider.get(), searchDashboardProvider.get(), searchParamsRepositoryProvider.get(), searchStatisticsInteractorProvider.get(), resultsViewModelBuilderProvider.get(), searchResultsRepositoryProvider.get(), sortTypeRepositoryProvider.get(), getSortingTypeUseCaseProvider.get(), cachedResultsInfoProvider.get());
  }

  /**
   * Static way to obtain the factory; it does nothing beyond forwarding the same eleven providers,
   * in the same order, to the constructor.
   */
  public static ResultsInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<HasFilterPresetsUseCase> hasFilterPresetsUseCaseProvider, Provider<SearchInfo> searchInfoProvider, Provider<SearchDashboard> searchDashboardProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider, Provider<ResultsViewModelBuilder> resultsViewModelBuilderProvider, Provider<SearchResultsRepository> searchResultsRepositoryProvider, Provider<SortingTypeRepository> sortTypeRepositoryProvider, Provider<GetSortingTypeUseCase> getSortingTypeUseCaseProvider, Provider<CachedResultsInfo> cachedResultsInfoProvider) {
    return new ResultsInteractor_Factory(filtersRepositoryProvider, hasFilterPresetsUseCaseProvider, searchInfoProvider, searchDashboardProvider, searchParamsRepositoryProvider, searchStatisticsInteractorProvider, resultsViewModelBuilderProvider, searchResultsRepositoryProvider, sortTypeRepositoryProvider, getSortingTypeUseCaseProvider, cachedResultsInfoProvider);
  }

  /**
   * Builds the interactor from already-resolved values with no providers involved, so it can also
   * be called directly, for example in a test. get delegates here, which keeps the construction
   * call in one place.
   */
  public static ResultsInteractor newInstance(FiltersRepository filtersRepository, HasFilterPresetsUseCase hasFilterPresetsUseCase, SearchInfo searchInfo, SearchDashboard searchDashboard, SearchParamsRepository searchParamsRepository, SearchStatisticsInteractor searchStatisticsInteractor, ResultsViewModelBuilder resultsViewModelBuilder, SearchResultsRepository searchResultsRepository, SortingTypeRepository sortTypeRepository, GetSortingTypeUseCase getSortingTypeUseCase, CachedResultsInfo cachedResultsInfo) {
    return new ResultsInteractor(filtersRepository, hasFilterPresetsUseCase, searchInfo, searchDashboard, searchParamsRepository, searchStatisticsInteractor, resultsViewModelBuilder, searchResultsRepository, sortTypeRepository, getSortingTypeUseCase, cachedResultsInfo);
  }
}
