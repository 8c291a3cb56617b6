/*
 * Dagger factory for SearchStatisticsInteractor: it holds one provider for each of the twelve
 * constructor arguments, and each get() fetches all twelve and passes them to newInstance, which
 * calls the constructor. The fields, the constructor, create and newInstance all list the
 * dependencies in the constructor's parameter order, and arguments are matched by position. Adding
 * or reordering a dependency therefore means changing every list together.
 */
package ru.cyvatix.search.stats;

import cyvatix.flights.search.travelrestrictions.distribution.CountTicketsRestrictionsDistributionUseCase;
import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.sort.domain.SortFactory;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStatisticsInteractor_Factory implements Factory<SearchStatisticsInteractor> {
  /**
   * Both this factory and SortFactory_Factory take a Provider of BadgesInteractor. The interactor
   * and the SortFactory it receives share one BadgesInteractor only when the graph passes
   * providers that return the same object.
   */
  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  /**
   * This field is named after the provided type without the usual Provider suffix, yet it is still
   * a Provider whose get() yields the DeviceDataProvider.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<PlanesRepository> planesRepositoryProvider;

  public final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchStatistics> searchStatisticsProvider;

  public final Provider<SortFactory> sortFactoryProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  /**
   * The last argument, so in get() its provider is read after the other eleven.
   */
  public final Provider<CountTicketsRestrictionsDistributionUseCase> countTicketsRestrictionsDistributionUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public SearchStatisticsInteractor_Factory(Provider<BadgesInteractor> badgesInteractorProvider, Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<PlanesRepository> planesRepositoryProvider, Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchStatistics> searchStatisticsProvider, Provider<SortFactory> sortFactoryProvider, Provider<StatsPrefsRepository> statsPrefsRepositoryProvider, Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider, Provider<CountTicketsRestrictionsDistributionUseCase> countTicketsRestrictionsDistributionUseCaseProvider) {
    // Each field keeps its provider for the factory's whole life, so every later get() asks the
    // same providers.
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchStatisticsProvider = searchStatisticsProvider;
    this.sortFactoryProvider = sortFactoryProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.countTicketsRestrictionsDistributionUseCaseProvider = countTicketsRestrictionsDistributionUseCaseProvider;
  }

  /**
   * Factory is Dagger's Provider contract, so the graph can use this factory wherever a Provider
   * of the interactor is needed.
   */
  @Override
  public SearchStatisticsInteractor get() {
    // Calls the providers left to right in field order. If one throws, the call stops before any
    // later provider is asked and no interactor is built. Every successful call creates a new
    // interactor.
    return newInstance(badgesInteractorProvider.get(), brandTicketRepositoryProvider.get(), deviceDataProvider.get(), planesRepositoryProvider.get(), resultsStatsPersistentDataProvider.get(), searchDataRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), searchStatisticsProvider.get(), sortFactoryProvider.get(), statsPrefsRepositoryProvider.get(), subscriptionsDBHandlerProvider.get(), countTicketsRestrictionsDistributionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static SearchStatisticsInteractor_Factory create(Provider<BadgesInteractor> badgesInteractorProvider, Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<PlanesRepository> planesRepositoryProvider, Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchStatistics> searchStatisticsProvider, Provider<SortFactory> sortFactoryProvider, Provider<StatsPrefsRepository> statsPrefsRepositoryProvider, Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider, Provider<CountTicketsRestrictionsDistributionUseCase> countTicketsRestrictionsDistributionUseCaseProvider) {
    return new SearchStatisticsInteractor_Factory(badgesInteractorProvider, brandTicketRepositoryProvider, deviceDataProvider, planesRepositoryProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchStatisticsProvider, sortFactoryProvider, statsPrefsRepositoryProvider, subscriptionsDBHandlerProvider, countTicketsRestrictionsDistributionUseCaseProvider);
  }

  /**
   * Builds the interactor straight from ready values, without providers, and get() goes through it
   * so both paths construct it the same way.
   */
  public static SearchStatisticsInteractor newInstance(BadgesInteractor badgesInteractor, BrandTicketRepository brandTicketRepository, DeviceDataProvider deviceData, PlanesRepository planesRepository, ResultsStatsPersistentData resultsStatsPersistentData, SearchDataRepository searchDataRepository, SearchMetricsRepository searchMetricsRepository, SearchStatistics searchStatistics, SortFactory sortFactory, StatsPrefsRepository statsPrefsRepository, SubscriptionsDBHandler subscriptionsDBHandler, CountTicketsRestrictionsDistributionUseCase countTicketsRestrictionsDistributionUseCase) {
    return new SearchStatisticsInteractor(badgesInteractor, brandTicketRepository, deviceData, planesRepository, resultsStatsPersistentData, searchDataRepository, searchMetricsRepository, searchStatistics, sortFactory, statsPrefsRepository, subscriptionsDBHandler, countTicketsRestrictionsDistributionUseCase);
  }
}
