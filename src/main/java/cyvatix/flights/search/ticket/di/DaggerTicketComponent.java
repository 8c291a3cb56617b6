/*
 * Builds the object graph behind the ticket screen and hands out a fully wired TicketPresenter.
 * The nested Factory null-checks the inputs and calls the private constructor, which stores them
 * and then runs initialize to set up the only state held across calls: a memoized
 * TicketDataRepository backed by a memoized CurrentTicketDataSource and a pass-through
 * TicketDataSource provider. Every other accessor builds a fresh object on each call, pulling
 * collaborators from TicketDependencies, TicketInitialDependencies, the fragment module and the
 * sibling accessors. Use cases built from separate calls are distinct objects but share that one
 * repository, so they act on the same ticket data.
 */
package cyvatix.flights.search.ticket.di;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;
import static ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider;

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;
import cyvatix.flights.search.ticket.TicketInitialDependencies;
import cyvatix.flights.search.ticket.data.datasource.CurrentTicketDataSource;
import cyvatix.flights.search.ticket.data.datasource.CurrentTicketDataSource_Factory;
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource;
import cyvatix.flights.search.ticket.data.repository.SearchInfoRepository;
import cyvatix.flights.search.ticket.data.repository.TicketDataRepository;
import cyvatix.flights.search.ticket.data.repository.TicketDataRepository_Factory;
import cyvatix.flights.search.ticket.domain.TicketInteractor;
import cyvatix.flights.search.ticket.domain.usecase.IsSearchFinishedUseCase;
import cyvatix.flights.search.ticket.domain.usecase.IsTicketHasOffersUseCase;
import cyvatix.flights.search.ticket.domain.usecase.IsTicketLoadedUseCase;
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.ChangeCurrentTicketUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.HasCurrentTicketUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.ObserveCurrentTicketUseCase;
import cyvatix.flights.search.ticket.features.baggage.domain.TicketBaggageInteractor;
import cyvatix.flights.search.ticket.features.baggage.domain.TicketBaggageUpsellInteractor;
import cyvatix.flights.search.ticket.features.baggage.presentation.TicketBaggageStringFormatter;
import cyvatix.flights.search.ticket.features.downgrade.GetCheapestDowngradedOfferUseCase;
import cyvatix.flights.search.ticket.features.downgrade.GetOverriddenDowngradedOfferUseCase;
import cyvatix.flights.search.ticket.features.downgrade.IsSelectedOfferFromDowngradedGateUseCase;
import cyvatix.flights.search.ticket.features.flightinfo.FlightInfoLauncher;
import cyvatix.flights.search.ticket.features.itinerary.domain.usecase.ExtractTransferHintsUseCase;
import cyvatix.flights.search.ticket.features.itinerary.presentation.mapper.TicketItineraryMapper;
import cyvatix.flights.search.ticket.features.itinerary.presentation.mapper.TicketSegmentFlightMapper;
import cyvatix.flights.search.ticket.features.itinerary.presentation.mapper.TicketSegmentLayoverMapper;
import cyvatix.flights.search.ticket.features.itinerary.presentation.mapper.TicketSegmentTitleMapper;
import cyvatix.flights.search.ticket.features.offer.usecase.SelectOfferTypeUseCase;
import cyvatix.flights.search.ticket.features.purchase.TicketBookingLauncher;
import cyvatix.flights.search.ticket.features.purchase.TicketBuyParamsComposer;
import cyvatix.flights.search.ticket.features.restrictions.domain.usecase.ExtractNotCitizenTransfersUseCase;
import cyvatix.flights.search.ticket.features.restrictions.domain.usecase.ExtractRestrictionsTransfersUseCase;
import cyvatix.flights.search.ticket.features.restrictions.domain.usecase.ExtractUniqueTransfersUseCase;
import cyvatix.flights.search.ticket.features.restrictions.presentation.delegate.RestrictionClickDelegate;
import cyvatix.flights.search.ticket.features.restrictions.presentation.usecase.CreateUncertainTransferDetailsViewStateUseCase;
import cyvatix.flights.search.ticket.features.schedule.mapper.TicketScheduleMapper;
import cyvatix.flights.search.ticket.features.schedule.usecase.GetScheduleItemByTicketSignUseCase;
import cyvatix.flights.search.ticket.features.subscribe.TicketSubscribeInteractor;
import cyvatix.flights.search.ticket.params.TicketInitialParams;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.provider.DowngradedGateItemProvider;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.provider.TicketRestrictionsItemProvider;
import cyvatix.flights.search.ticket.presentation.mapper.TicketUpsaleItemMapper;
import cyvatix.flights.search.ticket.presentation.mapper.TransferHintMapper;
import cyvatix.flights.search.ticket.presentation.presenter.TicketItemsBuilder;
import cyvatix.flights.search.ticket.presentation.presenter.TicketPresenter;
import cyvatix.flights.search.ticket.presentation.util.TicketPriceFormatter;
import cyvatix.flights.search.ticket.router.TicketRouter;
import cyvatix.flights.search.travelrestrictions.CreateRestrictionDetailsParamsUseCase;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.repositories.results.SearchResultsRepository;
import ru.cyvatix.repositories.results.directtickets.GetDirectTicketsScheduleStateUseCase;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.ticket.TicketMailRouter;
import ru.cyvatix.screen.ticket.feature.schedule.ScheduleTimeFormatter;
import ru.cyvatix.screen.ticket.feature.sharing.TicketSharingInteractor;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketScheduleStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor;
import ru.cyvatix.utils.urlgenerator.TicketUrlGenerator;

/**
 * One instance is one wiring scope: the repository held by ticketDataRepositoryProvider lives as
 * long as this object, while everything else is rebuilt on each request.
 */
public final class DaggerTicketComponent implements TicketComponent {
  /**
   * Private, so instances come only from Factory.create, which has already rejected a null module,
   * either dependency set or the initial params; only subscriptionIdParam can arrive here as null.
   */
  private DaggerTicketComponent(
      FragmentModule fragmentModuleParam,
      TicketInitialDependencies ticketInitialDependenciesParam,
      TicketDependencies ticketDependenciesParam,
      TicketInitialParams initialParamsParam,
      String subscriptionIdParam) {
    this.initialParams = initialParamsParam;
    this.ticketInitialDependencies = ticketInitialDependenciesParam;
    this.ticketDependencies = ticketDependenciesParam;
    this.fragmentModule = fragmentModuleParam;
    this.subscriptionId = subscriptionIdParam;
    // Must run inside the constructor: every accessor that calls
    // ticketDataRepositoryProvider.get() would throw a NullPointerException if the provider fields
    // were still unset.
    initialize(fragmentModuleParam, ticketInitialDependenciesParam, ticketDependenciesParam, initialParamsParam, subscriptionIdParam);
  }

  /**
   * Factory holds no state, so each returned instance behaves the same; callers may create one per
   * component or reuse it.
   */
  public static TicketComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Passed to provideMainActivityProvider every time a TicketRouter or TicketMailRouter is built,
   * so each router gets its own lookup result.
   */
  public final FragmentModule fragmentModule;

  /**
   * Handed unchanged to ChangeCurrentTicketUseCase, TicketInteractor, RestrictionClickDelegate and
   * the presenter; Factory guarantees it is non-null.
   */
  public final TicketInitialParams initialParams;

  /**
   * Never null-checked, so it may be null; it reaches only TicketBuyParamsComposer, exactly as
   * supplied.
   */
  public final String subscriptionId;

  /**
   * Supplies the ticket-specific sources (ticket data source, ticket data provider, search info
   * data source); each value read from it goes through checkNotNullFromComponent, which throws
   * NullPointerException on a null result.
   */
  public final TicketInitialDependencies ticketInitialDependencies;

  /**
   * Supplies the app-wide collaborators; every method result is wrapped in
   * checkNotNullFromComponent, so a null from any of them fails at the moment the dependent object
   * is built.
   */
  public final TicketDependencies ticketDependencies;

  /**
   * A new use case per call, but all of them wrap the single memoized TicketDataRepository, so two
   * instances read the same current ticket.
   */
  public final GetCurrentTicketUseCase getCurrentTicketUseCase() {
    return new GetCurrentTicketUseCase(ticketDataRepositoryProvider.get());
  }

  public final HasCurrentTicketUseCase hasCurrentTicketUseCase() {
    return new HasCurrentTicketUseCase(ticketDataRepositoryProvider.get());
  }

  public final ChangeCurrentTicketUseCase changeCurrentTicketUseCase() {
    // Reads the ticket data source straight from ticketInitialDependencies instead of through
    // getTicketDataSourceProvider, and builds its own GetCurrentTicketUseCase and
    // HasCurrentTicketUseCase, separate from those other accessors create.
    return new ChangeCurrentTicketUseCase(ticketDataRepositoryProvider.get(), getCurrentTicketUseCase(), hasCurrentTicketUseCase(), checkNotNullFromComponent(ticketInitialDependencies.getTicketDataSource()), initialParams);
  }

  public final ObserveCurrentTicketUseCase observeCurrentTicketUseCase() {
    return new ObserveCurrentTicketUseCase(ticketDataRepositoryProvider.get());
  }

  /**
   * Combines a fresh GetCurrentTicketUseCase with the shared repository;
   * TicketBaggageUpsellInteractor below is its caller here.
   */
  public final SelectOfferTypeUseCase selectOfferTypeUseCase() {
    return new SelectOfferTypeUseCase(getCurrentTicketUseCase(), ticketDataRepositoryProvider.get());
  }

  /**
   * Builds two GetCurrentTicketUseCase objects per call, one inside selectOfferTypeUseCase and one
   * passed directly.
   */
  public final TicketBaggageUpsellInteractor ticketBaggageUpsellInteractor() {
    return new TicketBaggageUpsellInteractor(selectOfferTypeUseCase(), getCurrentTicketUseCase());
  }

  public final TicketBaggageInteractor ticketBaggageInteractor() {
    return new TicketBaggageInteractor(checkNotNullFromComponent(ticketDependencies.baggageInfoRepository()));
  }

  /**
   * Collects navigation targets from TicketDependencies plus the activity provider taken from
   * fragmentModule; a new router is built on each call.
   */
  public final TicketRouter ticketRouter() {
    return new TicketRouter(checkNotNullFromComponent(ticketDependencies.appRouter()), provideMainActivityProvider(fragmentModule), checkNotNullFromComponent(ticketDependencies.authRouter()), checkNotNullFromComponent(ticketDependencies.ticketFragmentFactory()));
  }

  public final SearchResultsExpirationInteractor searchResultsExpirationInteractor() {
    return new SearchResultsExpirationInteractor(checkNotNullFromComponent(ticketDependencies.searchParamsRepository()));
  }

  /**
   * Each of its four inputs comes from its own call on TicketDependencies.
   */
  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(checkNotNullFromComponent(ticketDependencies.buyStatisticsPersistentData()), checkNotNullFromComponent(ticketDependencies.searchStatistics()), checkNotNullFromComponent(ticketDependencies.statisticsMapper()), checkNotNullFromComponent(ticketDependencies.statisticsTracker()));
  }

  /**
   * Builds its own BrowserStatistics, so buyStatisticsPersistentData() is requested twice per
   * call: once for BrowserStatistics and once passed here directly.
   */
  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    return new BrowserStatisticsInteractor(checkNotNullFromComponent(ticketDependencies.asAppStatistics()), checkNotNullFromComponent(ticketDependencies.baggageInfoRepository()), browserStatistics(), checkNotNullFromComponent(ticketDependencies.buyStatisticsPersistentData()), checkNotNullFromComponent(ticketDependencies.resultsStatsPersistentData()), checkNotNullFromComponent(ticketDependencies.profileStorage()), checkNotNullFromComponent(ticketDependencies.documentsRepository()), checkNotNullFromComponent(ticketDependencies.rxSchedulers()));
  }

  public final TicketStatistics ticketStatistics() {
    return new TicketStatistics(checkNotNullFromComponent(ticketDependencies.statisticsTracker()));
  }

  /**
   * The data source is created inline, so each repository returned has its own states; nothing is
   * shared between repositories from two calls.
   */
  public final TicketInfoStatesRepository ticketInfoStatesRepository() {
    return new TicketInfoStatesRepository(new TicketInfoStatesDataSource());
  }

  /**
   * Takes twelve collaborators and builds four of them itself (expiration interactor, browser
   * statistics interactor, TicketStatistics, TicketInfoStatesRepository), so each call yields an
   * independent statistics stack, including its own info-state storage.
   */
  public final TicketStatisticsInteractor ticketStatisticsInteractor() {
    return new TicketStatisticsInteractor(checkNotNullFromComponent(ticketDependencies.statisticsTracker()), searchResultsExpirationInteractor(), checkNotNullFromComponent(ticketDependencies.currencyPriceConverter()), checkNotNullFromComponent(ticketDependencies.resultsStatsPersistentData()), checkNotNullFromComponent(ticketDependencies.searchDataRepository()), checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), browserStatisticsInteractor(), checkNotNullFromComponent(ticketDependencies.clientBadgesRepository()), ticketStatistics(), checkNotNullFromComponent(ticketDependencies.searchDashboard()), checkNotNullFromComponent(ticketDependencies.currenciesRepository()), ticketInfoStatesRepository());
  }

  public final FlightInfoLauncher flightInfoLauncher() {
    // Builds its own baggage interactors, router and statistics interactor; none of these is
    // shared with the copies the presenter receives.
    return new FlightInfoLauncher(ticketBaggageInteractor(), ticketBaggageUpsellInteractor(), ticketRouter(), checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), ticketStatisticsInteractor());
  }

  /**
   * Not memoized: every get() asks ticketInitialDependencies for the data source again.
   */
  public Provider<TicketDataSource> getTicketDataSourceProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the data source and later calls return that
   * same instance.
   */
  public Provider<CurrentTicketDataSource> currentTicketDataSourceProvider;

  /**
   * The one shared TicketDataRepository for this component; every use-case accessor that reads or
   * changes the current ticket goes through it.
   */
  public Provider<TicketDataRepository> ticketDataRepositoryProvider;

  public final SearchInfoRepository searchInfoRepository() {
    // A new repository per call, reading from the search info data source in
    // ticketInitialDependencies.
    return new SearchInfoRepository(checkNotNullFromComponent(ticketInitialDependencies.getTicketSearchInfoDataSource()));
  }

  public final GetSearchInfoUseCase getSearchInfoUseCase() {
    return new GetSearchInfoUseCase(searchInfoRepository());
  }

  public final GetDirectTicketsScheduleStateUseCase getDirectTicketsScheduleStateUseCase() {
    return new GetDirectTicketsScheduleStateUseCase(checkNotNullFromComponent(ticketDependencies.abTestRepository()));
  }

  public final TicketInteractor ticketInteractor() {
    // Combines the initial params with current-ticket and search-info use cases, profile,
    // dashboard, stats prefs, the ticket data provider and the direct-tickets schedule check.
    return new TicketInteractor(initialParams, getCurrentTicketUseCase(), getSearchInfoUseCase(), checkNotNullFromComponent(ticketDependencies.profileStorage()), checkNotNullFromComponent(ticketDependencies.searchDashboard()), checkNotNullFromComponent(ticketDependencies.statsPrefsRepository()), checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), getDirectTicketsScheduleStateUseCase());
  }

  public final TicketUrlGenerator ticketUrlGenerator() {
    return new TicketUrlGenerator(checkNotNullFromComponent(ticketDependencies.localeRepository()), checkNotNullFromComponent(ticketDependencies.userIdentificationPrefs()));
  }

  public final TicketSharingInteractor ticketSharingInteractor() {
    // Link building is delegated to a fresh TicketUrlGenerator, which uses locale and user
    // identification, before the URL shortener is applied.
    return new TicketSharingInteractor(checkNotNullFromComponent(ticketDependencies.appBuildInfo()), ticketUrlGenerator(), checkNotNullFromComponent(ticketDependencies.urlShortener()));
  }

  public final TicketBuyParamsComposer ticketBuyParamsComposer() {
    // subscriptionId is passed as stored, so it may be null here.
    return new TicketBuyParamsComposer(checkNotNullFromComponent(ticketDependencies.buyRepository()), getSearchInfoUseCase(), subscriptionId);
  }

  public final TicketBookingLauncher ticketBookingLauncher() {
    // Builds its own composer, router and statistics interactor, so these are separate from the
    // TicketBuyParamsComposer the presenter gets directly.
    return new TicketBookingLauncher(ticketRouter(), ticketBuyParamsComposer(), ticketStatisticsInteractor(), checkNotNullFromComponent(ticketDependencies.userIdentificationPrefs()), getSearchInfoUseCase());
  }

  public final TicketBaggageStringFormatter ticketBaggageStringFormatter() {
    return new TicketBaggageStringFormatter(checkNotNullFromComponent(ticketDependencies.stringProvider()));
  }

  public final TicketSegmentFlightMapper ticketSegmentFlightMapper() {
    return new TicketSegmentFlightMapper(checkNotNullFromComponent(ticketDependencies.appBuildInfo()));
  }

  public final TransferHintMapper transferHintMapper() {
    return new TransferHintMapper(checkNotNullFromComponent(ticketDependencies.abTestRepository()));
  }

  public final TicketSegmentLayoverMapper ticketSegmentLayoverMapper() {
    return new TicketSegmentLayoverMapper(transferHintMapper());
  }

  public final TicketItineraryMapper ticketItineraryMapper() {
    // Three mapper stages: the flight mapper uses build info, the layover mapper wraps a
    // TransferHintMapper driven by A/B tests, and the title mapper takes no collaborators and is
    // created inline.
    return new TicketItineraryMapper(ticketSegmentFlightMapper(), ticketSegmentLayoverMapper(), new TicketSegmentTitleMapper());
  }

  public final TicketUpsaleItemMapper ticketUpsaleItemMapper() {
    return new TicketUpsaleItemMapper(checkNotNullFromComponent(ticketDependencies.stringProvider()));
  }

  public final SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor() {
    return new SubscriptionAvailabilityInteractor(checkNotNullFromComponent(ticketDependencies.appBuildInfo()));
  }

  public final TicketSubscribeInteractor ticketSubscribeInteractor() {
    // Combines subscription repositories and tasks, the ticket data provider, search data, an
    // availability check built from app build info, and fresh current-ticket and search-info use
    // cases.
    return new TicketSubscribeInteractor(checkNotNullFromComponent(ticketDependencies.commonSubscriptionsRepository()), checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), checkNotNullFromComponent(ticketDependencies.ticketSubscriptionsRepository()), checkNotNullFromComponent(ticketDependencies.searchDataRepository()), subscriptionAvailabilityInteractor(), checkNotNullFromComponent(ticketDependencies.subscriptionTasksRepository()), getCurrentTicketUseCase(), getSearchInfoUseCase());
  }

  public final ScheduleTimeFormatter scheduleTimeFormatter() {
    return new ScheduleTimeFormatter(checkNotNullFromComponent(ticketDependencies.application()));
  }

  public final TicketScheduleMapper ticketScheduleMapper() {
    // Shares the converter and price formatter types with TicketPriceFormatter, but each call
    // fetches them again from TicketDependencies and adds a ScheduleTimeFormatter built on the
    // application.
    return new TicketScheduleMapper(checkNotNullFromComponent(ticketDependencies.currencyPriceConverter()), checkNotNullFromComponent(ticketDependencies.priceFormatter()), scheduleTimeFormatter());
  }

  public final TicketPriceFormatter ticketPriceFormatter() {
    return new TicketPriceFormatter(checkNotNullFromComponent(ticketDependencies.currencyPriceConverter()), checkNotNullFromComponent(ticketDependencies.priceFormatter()));
  }

  public final GetGatesDowngradeOptionsUseCase getGatesDowngradeOptionsUseCase() {
    // Each instance wraps the result of its own call to gatesDowngradeRepositoryV1().
    return new GetGatesDowngradeOptionsUseCase(checkNotNullFromComponent(ticketDependencies.gatesDowngradeRepositoryV1()));
  }

  public final GetCheapestDowngradedOfferUseCase getCheapestDowngradedOfferUseCase() {
    return new GetCheapestDowngradedOfferUseCase(getGatesDowngradeOptionsUseCase(), getCurrentTicketUseCase());
  }

  public final IsSelectedOfferFromDowngradedGateUseCase isSelectedOfferFromDowngradedGateUseCase() {
    return new IsSelectedOfferFromDowngradedGateUseCase(getCurrentTicketUseCase(), getGatesDowngradeOptionsUseCase());
  }

  public final GetOverriddenDowngradedOfferUseCase getOverriddenDowngradedOfferUseCase() {
    // Both inputs are built fresh, so one call creates two GetGatesDowngradeOptionsUseCase
    // objects: one inside the cheapest-offer use case and one inside the selected-gate check.
    return new GetOverriddenDowngradedOfferUseCase(getCheapestDowngradedOfferUseCase(), isSelectedOfferFromDowngradedGateUseCase());
  }

  public final DowngradedGateItemProvider downgradedGateItemProvider() {
    // Counting instances built by one call, isSelectedOfferFromDowngradedGateUseCase is created
    // twice (directly and inside the overridden-offer use case) and
    // GetGatesDowngradeOptionsUseCase three times (1 for the cheapest offer and 1 inside each of
    // the 2 selected-gate checks).
    return new DowngradedGateItemProvider(getCurrentTicketUseCase(), getOverriddenDowngradedOfferUseCase(), isSelectedOfferFromDowngradedGateUseCase(), ticketPriceFormatter());
  }

  public final ExtractNotCitizenTransfersUseCase extractNotCitizenTransfersUseCase() {
    return new ExtractNotCitizenTransfersUseCase(checkNotNullFromComponent(ticketDependencies.localeRepository()));
  }

  public final ExtractRestrictionsTransfersUseCase extractRestrictionsTransfersUseCase() {
    // Chains the locale-based non-citizen filter with a uniqueness step that is created inline and
    // takes no inputs.
    return new ExtractRestrictionsTransfersUseCase(extractNotCitizenTransfersUseCase(), new ExtractUniqueTransfersUseCase());
  }

  public final TicketRestrictionsItemProvider ticketRestrictionsItemProvider() {
    return new TicketRestrictionsItemProvider(checkNotNullFromComponent(ticketDependencies.stringProvider()), extractRestrictionsTransfersUseCase());
  }

  public final TicketItemsBuilder ticketItemsBuilder() {
    // Gathers fifteen collaborators; it is the largest consumer of the accessors above and is
    // built again on every getPresenter call.
    return new TicketItemsBuilder(ticketBaggageStringFormatter(), ticketBaggageInteractor(), ticketBaggageUpsellInteractor(), ticketItineraryMapper(), ticketUpsaleItemMapper(), ticketSubscribeInteractor(), checkNotNullFromComponent(ticketDependencies.mediaBannerRepository()), checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), ticketScheduleMapper(), ticketPriceFormatter(), downgradedGateItemProvider(), ticketRestrictionsItemProvider(), checkNotNullFromComponent(ticketDependencies.devSettings()), getCurrentTicketUseCase(), new ExtractTransferHintsUseCase());
  }

  public final SearchResultsRepository searchResultsRepository() {
    return new SearchResultsRepository(checkNotNullFromComponent(ticketDependencies.searchDataRepository()), checkNotNullFromComponent(ticketDependencies.sortingTypeRepository()));
  }

  public final TicketScheduleStatistics ticketScheduleStatistics() {
    // Builds its own SearchResultsRepository from search data and sorting type, paired with the
    // statistics tracker.
    return new TicketScheduleStatistics(searchResultsRepository(), checkNotNullFromComponent(ticketDependencies.statisticsTracker()));
  }

  public final CreateRestrictionDetailsParamsUseCase createRestrictionDetailsParamsUseCase() {
    return new CreateRestrictionDetailsParamsUseCase(checkNotNullFromComponent(ticketDependencies.localeRepository()));
  }

  public final CreateUncertainTransferDetailsViewStateUseCase createUncertainTransferDetailsViewStateUseCase() {
    // Gets its own ExtractRestrictionsTransfersUseCase, separate from the one inside
    // TicketRestrictionsItemProvider.
    return new CreateUncertainTransferDetailsViewStateUseCase(checkNotNullFromComponent(ticketDependencies.stringProvider()), checkNotNullFromComponent(ticketDependencies.placesRepository()), extractRestrictionsTransfersUseCase(), checkNotNullFromComponent(ticketDependencies.getTravelRestrictionsFilterUseCase()));
  }

  public final RestrictionClickDelegate restrictionClickDelegate() {
    // Needs the router, initial params and search info to open restriction details, plus the two
    // restriction use cases, the filter-enabling use case and its own statistics interactor.
    return new RestrictionClickDelegate(ticketRouter(), initialParams, getSearchInfoUseCase(), createRestrictionDetailsParamsUseCase(), createUncertainTransferDetailsViewStateUseCase(), checkNotNullFromComponent(ticketDependencies.enableTravelRestrictionsFilterUseCase()), ticketStatisticsInteractor());
  }

  public final TicketMailRouter ticketMailRouter() {
    return new TicketMailRouter(checkNotNullFromComponent(ticketDependencies.application()), provideMainActivityProvider(fragmentModule), checkNotNullFromComponent(ticketDependencies.statisticsTracker()));
  }

  public final IsTicketLoadedUseCase isTicketLoadedUseCase() {
    // Uses the shared repository plus a fresh GetCurrentTicketUseCase.
    return new IsTicketLoadedUseCase(ticketDataRepositoryProvider.get(), getCurrentTicketUseCase());
  }

  public final IsTicketHasOffersUseCase isTicketHasOffersUseCase() {
    // Asks only the ticket data provider whether the ticket has offers.
    return new IsTicketHasOffersUseCase(checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()));
  }

  public final IsSearchFinishedUseCase isSearchFinishedUseCase() {
    return new IsSearchFinishedUseCase(checkNotNullFromComponent(ticketDependencies.searchDashboard()));
  }

  @SuppressWarnings("unchecked")
  public final void initialize(FragmentModule fragmentModuleParam, final TicketInitialDependencies ticketInitialDependenciesParam, final TicketDependencies ticketDependenciesParam, final TicketInitialParams initialParamsParam, final String subscriptionIdParam) {
    // Adapts TicketInitialDependencies.getTicketDataSource() into a Provider so the repository
    // factory can receive it.
    this.getTicketDataSourceProvider = new cyvatix_flights_search_ticket_TicketInitialDependencies_getTicketDataSource(ticketInitialDependenciesParam);
    this.currentTicketDataSourceProvider = DoubleCheck.provider(CurrentTicketDataSource_Factory.create());
    // DoubleCheck memoizes the repository, giving one TicketDataRepository per component over the
    // single CurrentTicketDataSource.
    this.ticketDataRepositoryProvider = DoubleCheck.provider(TicketDataRepository_Factory.create(getTicketDataSourceProvider, currentTicketDataSourceProvider));
  }

  @Override
  public TicketPresenter getPresenter() {
    // A new presenter per call, with every collaborator rebuilt: ticketStatisticsInteractor()
    // alone runs four times (directly and inside flightInfoLauncher, ticketBookingLauncher and
    // restrictionClickDelegate), and ticketRouter() also four times. Only the data behind
    // ticketDataRepositoryProvider is shared among them.
    return new TicketPresenter(initialParams, changeCurrentTicketUseCase(), observeCurrentTicketUseCase(), getCurrentTicketUseCase(), hasCurrentTicketUseCase(), ticketBaggageUpsellInteractor(), flightInfoLauncher(), ticketInteractor(), ticketSharingInteractor(), ticketBookingLauncher(), ticketBuyParamsComposer(), ticketStatisticsInteractor(), ticketItemsBuilder(), ticketScheduleStatistics(), ticketRouter(), restrictionClickDelegate(), ticketMailRouter(), checkNotNullFromComponent(ticketDependencies.deviceDataProvider()), checkNotNullFromComponent(ticketDependencies.mediaBannerRepository()), checkNotNullFromComponent(ticketDependencies.performanceTracker()), ticketSubscribeInteractor(), checkNotNullFromComponent(ticketDependencies.searchDashboard()), isTicketLoadedUseCase(), isTicketHasOffersUseCase(), isSearchFinishedUseCase(), new GetScheduleItemByTicketSignUseCase());
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static final class Factory implements TicketComponent.Factory {
    private Factory() {
    }

    @Override
    public TicketComponent create(FragmentModule fragmentModule, TicketInitialDependencies ticketInitialDependencies, TicketDependencies ticketDependencies, TicketInitialParams initialParams, String subscriptionId) {
      // checkNotNull throws NullPointerException at creation, so a missing input fails here
      // instead of later in an accessor; subscriptionId is deliberately left unchecked.
      checkNotNull(fragmentModule);
      checkNotNull(ticketInitialDependencies);
      checkNotNull(ticketDependencies);
      checkNotNull(initialParams);
      return new DaggerTicketComponent(fragmentModule, ticketInitialDependencies, ticketDependencies, initialParams, subscriptionId);
    }
  }

  /**
   * Provider over TicketInitialDependencies that holds no cached value and defers the lookup until
   * get() is called.
   */
  public static final class cyvatix_flights_search_ticket_TicketInitialDependencies_getTicketDataSource implements Provider<TicketDataSource> {
    public final TicketInitialDependencies ticketInitialDependencies;

    public cyvatix_flights_search_ticket_TicketInitialDependencies_getTicketDataSource(TicketInitialDependencies ticketInitialDependencies) {
      this.ticketInitialDependencies = ticketInitialDependencies;
    }

    @Override
    public TicketDataSource get() {
      // Calls getTicketDataSource() on each get() and throws NullPointerException if it returns
      // null.
      return checkNotNullFromComponent(ticketInitialDependencies.getTicketDataSource());
    }
  }
}
