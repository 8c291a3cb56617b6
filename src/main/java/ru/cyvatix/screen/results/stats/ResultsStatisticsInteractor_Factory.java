/*
 * Builds a ResultsStatisticsInteractor for Dagger from thirteen providers kept in public final
 * fields. The constructor, or create, only stores the providers. Each get() then asks every
 * provider once, in field order, and hands the thirteen values to newInstance, which calls the
 * interactor's constructor. Nothing is cached between calls beyond the stored providers, so every
 * get() returns a new interactor. newInstance can also be called directly with dependencies that
 * are already resolved.
 */
package ru.cyvatix.screen.results.stats;

import cyvatix.common.currencies.CurrenciesRepository;
import cyvatix.common.priceutils.CurrencyPriceConverter;
import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.mapper.TicketBaggageMapper;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The thirteen dependency types all differ, so each provider fits exactly one slot in the
 * interactor's constructor. If the order changes in one argument list but not in the others, the
 * code fails to compile rather than wiring in the wrong object.
 */
public final class ResultsStatisticsInteractor_Factory implements Factory<ResultsStatisticsInteractor> {
  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;

  /**
   * Any Factory of ResultsStatistics can fill this slot, such as ResultsStatistics_Factory in this
   * package, because Dagger's Factory is a Provider.
   */
  public final Provider<ResultsStatistics> resultsStatisticsProvider;

  public final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<CurrencyPriceConverter> priceCurrencyConverterProvider;

  public final Provider<TicketStatistics> ticketStatisticsProvider;

  public final Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider;

  public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public final Provider<SearchResultsExpirationInteractor> searchResultsExpirationInteractorProvider;

  public final Provider<ClientBadgesRepository> clientBadgesRepositoryProvider;

  public final Provider<TicketBaggageMapper> ticketBaggageMapperProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider only
   * shows up as a NullPointerException when get() dereferences it.
   */
  public ResultsStatisticsInteractor_Factory(Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider, Provider<ResultsStatistics> resultsStatisticsProvider, Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<CurrencyPriceConverter> priceCurrencyConverterProvider, Provider<TicketStatistics> ticketStatisticsProvider, Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider, Provider<CurrenciesRepository> currenciesRepositoryProvider, Provider<SearchResultsExpirationInteractor> searchResultsExpirationInteractorProvider, Provider<ClientBadgesRepository> clientBadgesRepositoryProvider, Provider<TicketBaggageMapper> ticketBaggageMapperProvider) {
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.browserStatisticsInteractorProvider = browserStatisticsInteractorProvider;
    this.resultsStatisticsProvider = resultsStatisticsProvider;
    this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.priceCurrencyConverterProvider = priceCurrencyConverterProvider;
    this.ticketStatisticsProvider = ticketStatisticsProvider;
    this.ticketInfoStatesRepositoryProvider = ticketInfoStatesRepositoryProvider;
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
    this.searchResultsExpirationInteractorProvider = searchResultsExpirationInteractorProvider;
    this.clientBadgesRepositoryProvider = clientBadgesRepositoryProvider;
    this.ticketBaggageMapperProvider = ticketBaggageMapperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in parameter order. If
   * one throws, the providers after it are never asked and no interactor is built.
   */
  @Override
  public ResultsStatisticsInteractor get() {
    // Every call builds a fresh ResultsStatisticsInteractor, whatever the providers return. A null
    // value from a provider is passed on unchanged, because this factory adds no check of its own.
    return newInstance(brandTicketRepositoryProvider.get(), browserStatisticsInteractorProvider.get(), resultsStatisticsProvider.get(), resultsStatsPersistentDataProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), priceCurrencyConverterProvider.get(), ticketStatisticsProvider.get(), ticketInfoStatesRepositoryProvider.get(), currenciesRepositoryProvider.get(), searchResultsExpirationInteractorProvider.get(), clientBadgesRepositoryProvider.get(), ticketBaggageMapperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It only wraps the thirteen providers
   * and calls none of them, so a factory can be made before any dependency exists.
   */
  public static ResultsStatisticsInteractor_Factory create(Provider<BrandTicketRepository> brandTicketRepositoryProvider, Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider, Provider<ResultsStatistics> resultsStatisticsProvider, Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<CurrencyPriceConverter> priceCurrencyConverterProvider, Provider<TicketStatistics> ticketStatisticsProvider, Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider, Provider<CurrenciesRepository> currenciesRepositoryProvider, Provider<SearchResultsExpirationInteractor> searchResultsExpirationInteractorProvider, Provider<ClientBadgesRepository> clientBadgesRepositoryProvider, Provider<TicketBaggageMapper> ticketBaggageMapperProvider) {
    return new ResultsStatisticsInteractor_Factory(brandTicketRepositoryProvider, browserStatisticsInteractorProvider, resultsStatisticsProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, priceCurrencyConverterProvider, ticketStatisticsProvider, ticketInfoStatesRepositoryProvider, currenciesRepositoryProvider, searchResultsExpirationInteractorProvider, clientBadgesRepositoryProvider, ticketBaggageMapperProvider);
  }

  /**
   * Constructs the interactor from dependencies that are already resolved, passing them straight
   * through in the same order that get() uses. It can be used on its own wherever providers are
   * not wanted.
   */
  public static ResultsStatisticsInteractor newInstance(BrandTicketRepository brandTicketRepository, BrowserStatisticsInteractor browserStatisticsInteractor, ResultsStatistics resultsStatistics, ResultsStatsPersistentData resultsStatsPersistentData, SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository, CurrencyPriceConverter priceCurrencyConverter, TicketStatistics ticketStatistics, TicketInfoStatesRepository ticketInfoStatesRepository, CurrenciesRepository currenciesRepository, SearchResultsExpirationInteractor searchResultsExpirationInteractor, ClientBadgesRepository clientBadgesRepository, TicketBaggageMapper ticketBaggageMapper) {
    return new ResultsStatisticsInteractor(brandTicketRepository, browserStatisticsInteractor, resultsStatistics, resultsStatsPersistentData, searchDataRepository, searchParamsRepository, priceCurrencyConverter, ticketStatistics, ticketInfoStatesRepository, currenciesRepository, searchResultsExpirationInteractor, clientBadgesRepository, ticketBaggageMapper);
  }
}
