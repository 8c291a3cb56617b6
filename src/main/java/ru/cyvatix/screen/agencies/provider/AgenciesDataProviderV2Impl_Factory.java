/*
 * Supplies AgenciesDataProviderV2Impl to Dagger. create wraps the nine providers. Each get pulls
 * one value from every provider and hands them, in constructor order, to newInstance, which only
 * calls the constructor. The factory keeps no instance, so every get returns a new provider
 * object. Whether the dependencies inside it are shared depends on the providers passed in.
 * newInstance can be called on its own when the arguments are already at hand.
 */
package ru.cyvatix.screen.agencies.provider;

import cyvatix.flights.search.engine.config.SearchConfig;
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirlinesMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirportsMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyGatesMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyTicketMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams;

/**
 * Builds a AgenciesDataProviderV2Impl on every get().
 */
public final class AgenciesDataProviderV2Impl_Factory implements Factory<AgenciesDataProviderV2Impl> {
  /**
   * Each field holds the provider for the constructor argument of the same name. The fields are
   * set once in the constructor and never replaced.
   */
  public final Provider<ResultsAgenciesInitialParams> initialParamsProvider;

  public final Provider<GetFilteredSearchResultUseCase> getFilteredSearchResultProvider;

  public final Provider<GetSearchStatusUseCase> getSearchStatusProvider;

  public final Provider<GetSearchStartParamsUseCase> getSearchStartParamsProvider;

  public final Provider<SearchConfig> searchConfigProvider;

  public final Provider<LegacyTicketMapper> legacyTicketMapperProvider;

  public final Provider<LegacyAirportsMapper> legacyAirportsMapperProvider;

  public final Provider<LegacyAirlinesMapper> legacyAirlinesMapperProvider;

  public final Provider<LegacyGatesMapper> legacyGatesMapperProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until get runs.
   */
  public AgenciesDataProviderV2Impl_Factory(Provider<ResultsAgenciesInitialParams> initialParamsProvider,
      Provider<GetFilteredSearchResultUseCase> getFilteredSearchResultProvider,
      Provider<GetSearchStatusUseCase> getSearchStatusProvider,
      Provider<GetSearchStartParamsUseCase> getSearchStartParamsProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<LegacyTicketMapper> legacyTicketMapperProvider,
      Provider<LegacyAirportsMapper> legacyAirportsMapperProvider,
      Provider<LegacyAirlinesMapper> legacyAirlinesMapperProvider,
      Provider<LegacyGatesMapper> legacyGatesMapperProvider) {
    // These are plain assignments. A provider passed here is asked for its value on every later
    // get.
    this.initialParamsProvider = initialParamsProvider;
    this.getFilteredSearchResultProvider = getFilteredSearchResultProvider;
    this.getSearchStatusProvider = getSearchStatusProvider;
    this.getSearchStartParamsProvider = getSearchStartParamsProvider;
    this.searchConfigProvider = searchConfigProvider;
    this.legacyTicketMapperProvider = legacyTicketMapperProvider;
    this.legacyAirportsMapperProvider = legacyAirportsMapperProvider;
    this.legacyAirlinesMapperProvider = legacyAirlinesMapperProvider;
    this.legacyGatesMapperProvider = legacyGatesMapperProvider;
  }

  /**
   * Calls each provider's get once per call, in the order of the constructor's parameters. Each
   * provider decides whether it builds a new object or returns one it already holds.
   */
  @Override
  public AgenciesDataProviderV2Impl get() {
    // Every argument is fetched again here, so two gets may receive different dependency instances
    // when their providers are unscoped.
    return newInstance(initialParamsProvider.get(), getFilteredSearchResultProvider.get(),
        getSearchStatusProvider.get(), getSearchStartParamsProvider.get(), searchConfigProvider.get(),
        legacyTicketMapperProvider.get(), legacyAirportsMapperProvider.get(),
        legacyAirlinesMapperProvider.get(), legacyGatesMapperProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It takes the same nine providers in the
   * same order.
   */
  public static AgenciesDataProviderV2Impl_Factory create(
      Provider<ResultsAgenciesInitialParams> initialParamsProvider,
      Provider<GetFilteredSearchResultUseCase> getFilteredSearchResultProvider,
      Provider<GetSearchStatusUseCase> getSearchStatusProvider,
      Provider<GetSearchStartParamsUseCase> getSearchStartParamsProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<LegacyTicketMapper> legacyTicketMapperProvider,
      Provider<LegacyAirportsMapper> legacyAirportsMapperProvider,
      Provider<LegacyAirlinesMapper> legacyAirlinesMapperProvider,
      Provider<LegacyGatesMapper> legacyGatesMapperProvider) {
    // Does no work beyond wrapping the providers. Nothing is resolved at this point.
    return new AgenciesDataProviderV2Impl_Factory(initialParamsProvider, getFilteredSearchResultProvider,
        getSearchStatusProvider, getSearchStartParamsProvider, searchConfigProvider, legacyTicketMapperProvider,
        legacyAirportsMapperProvider, legacyAirlinesMapperProvider, legacyGatesMapperProvider);
  }

  /**
   * Builds the impl from ready values, with arguments in the order of AgenciesDataProviderV2Impl's
   * primary constructor.
   */
  public static AgenciesDataProviderV2Impl newInstance(ResultsAgenciesInitialParams initialParams,
      GetFilteredSearchResultUseCase getFilteredSearchResult, GetSearchStatusUseCase getSearchStatus,
      GetSearchStartParamsUseCase getSearchStartParams, SearchConfig searchConfig,
      LegacyTicketMapper legacyTicketMapper, LegacyAirportsMapper legacyAirportsMapper,
      LegacyAirlinesMapper legacyAirlinesMapper, LegacyGatesMapper legacyGatesMapper) {
    // A direct constructor call with no extra steps, so the result is exactly what the constructor
    // makes.
    return new AgenciesDataProviderV2Impl(initialParams, getFilteredSearchResult, getSearchStatus,
        getSearchStartParams, searchConfig, legacyTicketMapper, legacyAirportsMapper, legacyAirlinesMapper,
        legacyGatesMapper);
  }
}
