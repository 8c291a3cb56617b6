/*
 * Wires ResultsViewModelBuilder into Dagger. It keeps one javax.inject Provider per builder
 * constructor parameter, and on get it resolves each one and passes the results by position to the
 * builder's constructor. The constructor and create only store providers, so no dependency is
 * built until get runs. newInstance skips providers for callers that already hold all eighteen
 * instances. All three entry points match values by position rather than name, so their parameter
 * order has to follow ResultsViewModelBuilder's constructor exactly.
 */
package ru.cyvatix.screen.results.viewmodel.builders;

import com.ixdelia.utils.AppBuildInfo;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelBuilder;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider;
import ru.cyvatix.screen.results.viewmodel.ResultsSuggestionViewModelMapper;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertTicketViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.MetropolisViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SightseeingTicketsTipViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SoftFiltersViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.TicketViewStateProvider;
import ru.cyvatix.search.badges.BadgesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory this is itself a Provider of ResultsViewModelBuilder. Each call to get
 * builds a fresh builder, so sharing one instance has to come from whoever holds this factory.
 */
public final class ResultsViewModelBuilder_Factory implements Factory<ResultsViewModelBuilder> {
  /**
   * The fields are public and final and are set once in the constructor; their order mirrors the
   * builder's parameters.
   */
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Calling get on this field returns a HackedTipCardsProvider instance, not tip cards.
   */
  public final Provider<HackedTipCardsProvider> hackedTipCardsProvider;

  public final Provider<ResultsSuggestionViewModelMapper> resultsSuggestionViewModelMapperProvider;

  /**
   * Calling get on this field returns a TicketViewStateProvider. The builder later asks that
   * object for each ticket's view state together with the passengers.
   */
  public final Provider<TicketViewStateProvider> ticketViewStateProvider;

  public final Provider<AdvertTicketViewModelProvider> advertTicketViewModelProvider;

  public final Provider<AdvertViewModelProvider> advertViewModelProvider;

  public final Provider<MetropolisViewModelProvider> metropolisViewModelProvider;

  public final Provider<SightseeingTicketsTipViewModelProvider> sightseeingTicketsTipViewModelProvider;

  public final Provider<SoftFiltersViewModelProvider> softFiltersViewModelProvider;

  public final Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider;

  /**
   * Supplies the builder that observeEmergencyInformer subscribes to with the first segment's
   * origin and destination.
   */
  public final Provider<EmergencyInformerModelBuilder> emergencyInformerModelBuilderProvider;

  /**
   * Supplies the provider that build asks for the direct-tickets block placed above the ticket
   * rows.
   */
  public final Provider<DirectTicketsViewModelProvider> directTicketsViewModelProvider;

  /**
   * This only stores references and calls no provider, so creating the factory builds none of the
   * dependencies.
   */
  public ResultsViewModelBuilder_Factory(Provider<AppBuildInfo> appBuildInfoProvider, Provider<BadgesInteractor> badgesInteractorProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<HackedTipCardsProvider> hackedTipCardsProvider, Provider<ResultsSuggestionViewModelMapper> resultsSuggestionViewModelMapperProvider, Provider<TicketViewStateProvider> ticketViewStateProvider, Provider<AdvertTicketViewModelProvider> advertTicketViewModelProvider, Provider<AdvertViewModelProvider> advertViewModelProvider, Provider<MetropolisViewModelProvider> metropolisViewModelProvider, Provider<SightseeingTicketsTipViewModelProvider> sightseeingTicketsTipViewModelProvider, Provider<SoftFiltersViewModelProvider> softFiltersViewModelProvider, Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider, Provider<EmergencyInformerModelBuilder> emergencyInformerModelBuilderProvider, Provider<DirectTicketsViewModelProvider> directTicketsViewModelProvider) {
    // Each provider is stored as given without a null check; a null provider fails only when get
    // dereferences it.
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.firebaseRemoteConfigRepositoryProvider = firebaseRemoteConfigRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.hackedTipCardsProvider = hackedTipCardsProvider;
    this.resultsSuggestionViewModelMapperProvider = resultsSuggestionViewModelMapperProvider;
    this.ticketViewStateProvider = ticketViewStateProvider;
    this.advertTicketViewModelProvider = advertTicketViewModelProvider;
    this.advertViewModelProvider = advertViewModelProvider;
    this.metropolisViewModelProvider = metropolisViewModelProvider;
    this.sightseeingTicketsTipViewModelProvider = sightseeingTicketsTipViewModelProvider;
    this.softFiltersViewModelProvider = softFiltersViewModelProvider;
    this.ticketsPlaceholdersBuilderProvider = ticketsPlaceholdersBuilderProvider;
    this.emergencyInformerModelBuilderProvider = emergencyInformerModelBuilderProvider;
    this.directTicketsViewModelProvider = directTicketsViewModelProvider;
  }

  /**
   * Resolves all eighteen providers on every call. Java evaluates the arguments left to right, in
   * the constructor's order, so if one provider throws, no builder is made and the providers after
   * it are not asked.
   */
  @Override
  public ResultsViewModelBuilder get() {
    return newInstance(appBuildInfoProvider.get(), badgesInteractorProvider.get(), filtersRepositoryProvider.get(), firebaseRemoteConfigRepositoryProvider.get(), searchDataRepositoryProvider.get(), searchMetricsRepositoryProvider.get(), searchParamsRepositoryProvider.get(), hackedTipCardsProvider.get(), resultsSuggestionViewModelMapperProvider.get(), ticketViewStateProvider.get(), advertTicketViewModelProvider.get(), advertViewModelProvider.get(), metropolisViewModelProvider.get(), sightseeingTicketsTipViewModelProvider.get(), softFiltersViewModelProvider.get(), ticketsPlaceholdersBuilderProvider.get(), emergencyInformerModelBuilderProvider.get(), directTicketsViewModelProvider.get());
  }

  /**
   * Same as calling the constructor with the same providers in the same order.
   */
  public static ResultsViewModelBuilder_Factory create(Provider<AppBuildInfo> appBuildInfoProvider, Provider<BadgesInteractor> badgesInteractorProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider, Provider<SearchDataRepository> searchDataRepositoryProvider, Provider<SearchMetricsRepository> searchMetricsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<HackedTipCardsProvider> hackedTipCardsProvider, Provider<ResultsSuggestionViewModelMapper> resultsSuggestionViewModelMapperProvider, Provider<TicketViewStateProvider> ticketViewStateProvider, Provider<AdvertTicketViewModelProvider> advertTicketViewModelProvider, Provider<AdvertViewModelProvider> advertViewModelProvider, Provider<MetropolisViewModelProvider> metropolisViewModelProvider, Provider<SightseeingTicketsTipViewModelProvider> sightseeingTicketsTipViewModelProvider, Provider<SoftFiltersViewModelProvider> softFiltersViewModelProvider, Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider, Provider<EmergencyInformerModelBuilder> emergencyInformerModelBuilderProvider, Provider<DirectTicketsViewModelProvider> directTicketsViewModelProvider) {
    return new ResultsViewModelBuilder_Factory(appBuildInfoProvider, badgesInteractorProvider, filtersRepositoryProvider, firebaseRemoteConfigRepositoryProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider, hackedTipCardsProvider, resultsSuggestionViewModelMapperProvider, ticketViewStateProvider, advertTicketViewModelProvider, advertViewModelProvider, metropolisViewModelProvider, sightseeingTicketsTipViewModelProvider, softFiltersViewModelProvider, ticketsPlaceholdersBuilderProvider, emergencyInformerModelBuilderProvider, directTicketsViewModelProvider);
  }

  /**
   * Builds the builder straight from ready instances. The ticketViewState argument is the
   * TicketViewStateProvider object itself. Values go through by position only, so this list must
   * stay in step with ResultsViewModelBuilder's constructor.
   */
  public static ResultsViewModelBuilder newInstance(AppBuildInfo appBuildInfo, BadgesInteractor badgesInteractor, FiltersRepository filtersRepository, AsRemoteConfigRepository firebaseRemoteConfigRepository, SearchDataRepository searchDataRepository, SearchMetricsRepository searchMetricsRepository, SearchParamsRepository searchParamsRepository, HackedTipCardsProvider hackedTipCards, ResultsSuggestionViewModelMapper resultsSuggestionViewModelMapper, TicketViewStateProvider ticketViewState, AdvertTicketViewModelProvider advertTicketViewModel, AdvertViewModelProvider advertViewModel, MetropolisViewModelProvider metropolisViewModel, SightseeingTicketsTipViewModelProvider sightseeingTicketsTipViewModel, SoftFiltersViewModelProvider softFiltersViewModel, TicketsPlaceholdersBuilder ticketsPlaceholdersBuilder, EmergencyInformerModelBuilder emergencyInformerModelBuilder, DirectTicketsViewModelProvider directTicketsViewModel) {
    return new ResultsViewModelBuilder(appBuildInfo, badgesInteractor, filtersRepository, firebaseRemoteConfigRepository, searchDataRepository, searchMetricsRepository, searchParamsRepository, hackedTipCards, resultsSuggestionViewModelMapper, ticketViewState, advertTicketViewModel, advertViewModel, metropolisViewModel, sightseeingTicketsTipViewModel, softFiltersViewModel, ticketsPlaceholdersBuilder, emergencyInformerModelBuilder, directTicketsViewModel);
  }
}
