/*
 * Builds the object graph for the subscription ticket screen and hands out its
 * SubscriptionTicketPresenter through getPresenter. Factory.create checks five inputs for null and
 * passes them to the constructor, which stores them and calls initialize to set up the only cached
 * objects: one CurrentTicketDataSource and one TicketDataRepository per component. Every other
 * accessor builds a fresh instance on each call, pulling collaborators from
 * SubscriptionTicketDependencies, TicketInitialDependencies, FragmentModule or sibling accessors.
 * The use cases that read ticketDataRepositoryProvider therefore share one current-ticket state,
 * while formatters, mappers and interactors are not shared between callers.
 */
package cyvatix.flights.search.ticket.di;

import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;
import cyvatix.flights.search.ticket.TicketInitialDependencies;
import cyvatix.flights.search.ticket.data.datasource.CurrentTicketDataSource;
import cyvatix.flights.search.ticket.data.datasource.CurrentTicketDataSource_Factory;
import cyvatix.flights.search.ticket.data.datasource.TicketDataSource;
import cyvatix.flights.search.ticket.data.repository.SearchInfoRepository;
import cyvatix.flights.search.ticket.data.repository.TicketDataRepository;
import cyvatix.flights.search.ticket.data.repository.TicketDataRepository_Factory;
import cyvatix.flights.search.ticket.domain.SubscriptionTicketInteractor;
import cyvatix.flights.search.ticket.domain.usecase.search.GetSearchInfoUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.ChangeCurrentTicketUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.GetCurrentTicketUseCase;
import cyvatix.flights.search.ticket.domain.usecase.ticket.HasCurrentTicketUseCase;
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
import cyvatix.flights.search.ticket.features.subscribe.SubscriptionTicketUpdateInteractor;
import cyvatix.flights.search.ticket.features.subscribe.TicketSubscribeInteractor;
import cyvatix.flights.search.ticket.params.TicketInitialParams;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.provider.DowngradedGateItemProvider;
import cyvatix.flights.search.ticket.presentation.adapter.adapteritem.provider.TicketRestrictionsItemProvider;
import cyvatix.flights.search.ticket.presentation.mapper.TicketUpsaleItemMapper;
import cyvatix.flights.search.ticket.presentation.mapper.TransferHintMapper;
import cyvatix.flights.search.ticket.presentation.presenter.SubscriptionTicketPresenter;
import cyvatix.flights.search.ticket.presentation.presenter.TicketItemsBuilder;
import cyvatix.flights.search.ticket.presentation.util.TicketPriceFormatter;
import cyvatix.flights.search.ticket.router.TicketRouter;
import cyvatix.flights.search.travelrestrictions.CreateRestrictionDetailsParamsUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.ticket.TicketMailRouter;
import ru.cyvatix.screen.ticket.feature.schedule.ScheduleTimeFormatter;
import ru.cyvatix.screen.ticket.feature.sharing.TicketSharingInteractor;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor;
import ru.cyvatix.utils.urlgenerator.TicketUrlGenerator;

/**
 * Raw and unchecked warnings are suppressed for the whole component, including the Provider fields
 * and the nested Provider adapter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubscriptionTicketComponent implements SubscriptionTicketComponent {
  // Source of most external collaborators. Each dependency method is read through
  // Preconditions.checkNotNullFromComponent, which throws NullPointerException at the moment an
  // accessor runs if the method returns null.
  public final SubscriptionTicketDependencies subscriptionTicketDependencies;

  // Read only by FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider,
  // which is called again by ticketRouter and by ticketMailRouter.
  public final FragmentModule fragmentModule;

  // Supplies the ticket data provider, ticket data source and search-info data source;
  // getTicketDataSource is reached both through getTicketDataSourceProvider and directly in
  // changeCurrentTicketUseCase.
  public final TicketInitialDependencies ticketInitialDependencies;

  // Passed only to TicketBuyParamsComposer, so it affects only the booking path through
  // ticketBookingLauncher.
  public final String subscriptionId;

  // Shared by reference with ChangeCurrentTicketUseCase, RestrictionClickDelegate and the
  // presenter.
  public final TicketInitialParams initialParams;

  // Not wrapped in DoubleCheck, so every get() asks ticketInitialDependencies for the data source
  // again; only the repository factory reads it.
  public Provider<TicketDataSource> getTicketDataSourceProvider;

  // Cached with DoubleCheck, so at most one CurrentTicketDataSource exists per component.
  public Provider<CurrentTicketDataSource> currentTicketDataSourceProvider;

  // The one shared repository behind every current-ticket use case. The accessors call get() on it
  // each time instead of holding their own copy, so they all see the same ticket state.
  public Provider<TicketDataRepository> ticketDataRepositoryProvider;

  // Private so that instances come only from Factory.create, which has already rejected null
  // arguments.
  private DaggerSubscriptionTicketComponent(FragmentModule fragmentModuleParam,
      TicketInitialDependencies ticketInitialDependenciesParam,
      SubscriptionTicketDependencies subscriptionTicketDependenciesParam,
      TicketInitialParams initialParamsParam, String subscriptionIdParam) {
    this.initialParams = initialParamsParam;
    this.subscriptionTicketDependencies = subscriptionTicketDependenciesParam;
    this.fragmentModule = fragmentModuleParam;
    this.ticketInitialDependencies = ticketInitialDependenciesParam;
    this.subscriptionId = subscriptionIdParam;
    // Must run after the fields are assigned and before any accessor is used: accessors that call
    // ticketDataRepositoryProvider.get() would throw NullPointerException while the providers are
    // still unset.
    initialize(fragmentModuleParam, ticketInitialDependenciesParam, subscriptionTicketDependenciesParam, initialParamsParam, subscriptionIdParam);

  }

  // Each call returns a new stateless Factory; the component itself is created only by its create
  // method.
  public static SubscriptionTicketComponent.Factory factory() {
    return new Factory();
  }

  // Returns a new use case on each call, but every one of them wraps the same cached
  // TicketDataRepository, so many instances in the graph read one ticket state.
  public final GetCurrentTicketUseCase getCurrentTicketUseCase() {
    return new GetCurrentTicketUseCase(ticketDataRepositoryProvider.get());
  }

  // Its two arguments reach the same repository: once directly and once through a fresh
  // GetCurrentTicketUseCase.
  public final SelectOfferTypeUseCase selectOfferTypeUseCase() {
    return new SelectOfferTypeUseCase(getCurrentTicketUseCase(), ticketDataRepositoryProvider.get());
  }

  // Builds two more use cases, both bound to the shared repository.
  public final TicketBaggageUpsellInteractor ticketBaggageUpsellInteractor() {
    return new TicketBaggageUpsellInteractor(selectOfferTypeUseCase(), getCurrentTicketUseCase());
  }

  // Uses the baggageInfoRepository dependency, which browserStatisticsInteractor also receives.
  public final TicketBaggageInteractor ticketBaggageInteractor() {
    return new TicketBaggageInteractor(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.baggageInfoRepository()));
  }

  public final TicketRouter ticketRouter() {
    // The main-activity provider comes from the static FragmentModule factory method on each call,
    // not from a cached field.
    return new TicketRouter(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.appRouter()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.authRouter()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.ticketFragmentFactory()));
  }

  public final SearchResultsExpirationInteractor searchResultsExpirationInteractor() {
    return new SearchResultsExpirationInteractor(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.searchParamsRepository()));
  }

  // Four dependencies are checked for null; statisticsTracker and buyStatisticsPersistentData are
  // also handed to other objects built here.
  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.buyStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.searchStatistics()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.statisticsMapper()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.statisticsTracker()));
  }

  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    // Embeds a fresh BrowserStatistics from browserStatistics(), so every interactor has its own
    // statistics object over the same shared dependencies.
    return new BrowserStatisticsInteractor(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.asAppStatistics()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.baggageInfoRepository()), browserStatistics(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.buyStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.profileStorage()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.documentsRepository()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.rxSchedulers()));
  }

  public final TicketStatistics ticketStatistics() {
    return new TicketStatistics(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.statisticsTracker()));
  }

  public final TicketInfoStatesRepository ticketInfoStatesRepository() {
    // Each repository gets its own new TicketInfoStatesDataSource, so two
    // TicketStatisticsInteractor instances never share this data source.
    return new TicketInfoStatesRepository(new TicketInfoStatesDataSource());
  }

  public final TicketStatisticsInteractor ticketStatisticsInteractor() {
    // The heaviest accessor. Each call builds a new SearchResultsExpirationInteractor,
    // BrowserStatisticsInteractor, TicketStatistics and TicketInfoStatesRepository along with the
    // interactor. getPresenter alone reaches it four times: through flightInfoLauncher,
    // ticketBookingLauncher, restrictionClickDelegate and directly, giving four separate
    // instances.
    return new TicketStatisticsInteractor(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.statisticsTracker()), searchResultsExpirationInteractor(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.currencyPriceConverter()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.searchDataRepository()), Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), browserStatisticsInteractor(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.clientBadgesRepository()), ticketStatistics(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.searchDashboard()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.currenciesRepository()), ticketInfoStatesRepository());
  }

  public final FlightInfoLauncher flightInfoLauncher() {
    // Pulls in the baggage interactors, a new router and a new statistics interactor, so the
    // launcher shares none of these objects with the presenter's own arguments.
    return new FlightInfoLauncher(ticketBaggageInteractor(), ticketBaggageUpsellInteractor(), ticketRouter(), Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), ticketStatisticsInteractor());
  }

  public final HasCurrentTicketUseCase hasCurrentTicketUseCase() {
    // Reads the same cached repository as GetCurrentTicketUseCase, so both answer from one ticket
    // state.
    return new HasCurrentTicketUseCase(ticketDataRepositoryProvider.get());
  }

  public final ChangeCurrentTicketUseCase changeCurrentTicketUseCase() {
    // getTicketDataSource is called directly here, outside the unscoped provider, and
    // initialParams is passed by reference. The repository is the same instance the two embedded
    // use cases read.
    return new ChangeCurrentTicketUseCase(ticketDataRepositoryProvider.get(), getCurrentTicketUseCase(), hasCurrentTicketUseCase(), Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataSource()), initialParams);
  }

  public final SearchInfoRepository searchInfoRepository() {
    // Built over getTicketSearchInfoDataSource, not the ticket data source used by the repository.
    return new SearchInfoRepository(Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketSearchInfoDataSource()));
  }

  public final GetSearchInfoUseCase getSearchInfoUseCase() {
    // Each call builds a new SearchInfoRepository, so separate GetSearchInfoUseCase instances do
    // not share a repository object.
    return new GetSearchInfoUseCase(searchInfoRepository());
  }

  public final SubscriptionTicketInteractor subscriptionTicketInteractor() {
    // Combines the ticket data provider with current-ticket changes and search info; this is the
    // presenter's main subscription-ticket interactor.
    return new SubscriptionTicketInteractor(Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), changeCurrentTicketUseCase(), getSearchInfoUseCase());
  }

  public final TicketUrlGenerator ticketUrlGenerator() {
    // localeRepository and userIdentificationPrefs are also passed to other objects built here.
    return new TicketUrlGenerator(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.localeRepository()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.userIdentificationPrefs()));
  }

  public final TicketSharingInteractor ticketSharingInteractor() {
    // Chains appBuildInfo, a fresh TicketUrlGenerator and urlShortener.
    return new TicketSharingInteractor(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.appBuildInfo()), ticketUrlGenerator(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.urlShortener()));
  }

  public final TicketBuyParamsComposer ticketBuyParamsComposer() {
    // The only consumer of subscriptionId, which is stored at construction and never changed.
    return new TicketBuyParamsComposer(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.buyRepository()), getSearchInfoUseCase(), subscriptionId);
  }

  public final TicketBookingLauncher ticketBookingLauncher() {
    // userIdentificationPrefs reaches this launcher directly and also through the
    // TicketUrlGenerator of the sharing path; both come from the same dependency method.
    return new TicketBookingLauncher(ticketRouter(), ticketBuyParamsComposer(), ticketStatisticsInteractor(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.userIdentificationPrefs()), getSearchInfoUseCase());
  }

  public final TicketBaggageStringFormatter ticketBaggageStringFormatter() {
    return new TicketBaggageStringFormatter(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.stringProvider()));
  }

  public final TicketSegmentFlightMapper ticketSegmentFlightMapper() {
    return new TicketSegmentFlightMapper(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.appBuildInfo()));
  }

  public final TransferHintMapper transferHintMapper() {
    return new TransferHintMapper(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.abTestRepository()));
  }

  public final TicketSegmentLayoverMapper ticketSegmentLayoverMapper() {
    // Each layover mapper gets its own TransferHintMapper over abTestRepository.
    return new TicketSegmentLayoverMapper(transferHintMapper());
  }

  public final TicketItineraryMapper ticketItineraryMapper() {
    // TicketSegmentTitleMapper has no constructor arguments, so it is created directly instead of
    // through an accessor.
    return new TicketItineraryMapper(ticketSegmentFlightMapper(), ticketSegmentLayoverMapper(), new TicketSegmentTitleMapper());
  }

  public final TicketUpsaleItemMapper ticketUpsaleItemMapper() {
    return new TicketUpsaleItemMapper(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.stringProvider()));
  }

  public final SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor() {
    // Needs only appBuildInfo; a new instance is made for every TicketSubscribeInteractor.
    return new SubscriptionAvailabilityInteractor(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.appBuildInfo()));
  }

  public final TicketSubscribeInteractor ticketSubscribeInteractor() {
    // Mixes subscription repositories with the shared current-ticket state (through
    // getCurrentTicketUseCase) and search info. All eight arguments are checked or built each time
    // the accessor runs.
    return new TicketSubscribeInteractor(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.commonSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.ticketSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.searchDataRepository()), subscriptionAvailabilityInteractor(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.subscriptionTasksRepository()), getCurrentTicketUseCase(), getSearchInfoUseCase());
  }

  public final ScheduleTimeFormatter scheduleTimeFormatter() {
    // Built from the application dependency; it is used only inside ticketScheduleMapper.
    return new ScheduleTimeFormatter(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.application()));
  }

  public final TicketScheduleMapper ticketScheduleMapper() {
    return new TicketScheduleMapper(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.currencyPriceConverter()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.priceFormatter()), scheduleTimeFormatter());
  }

  public final TicketPriceFormatter ticketPriceFormatter() {
    // Takes the same converter and price formatter pair as TicketScheduleMapper, but as a separate
    // object.
    return new TicketPriceFormatter(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.currencyPriceConverter()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.priceFormatter()));
  }

  public final GetGatesDowngradeOptionsUseCase getGatesDowngradeOptionsUseCase() {
    // Reads gatesDowngradeRepositoryV1. The downgrade use cases below each call this accessor, so
    // one DowngradedGateItemProvider holds several separate instances of this use case.
    return new GetGatesDowngradeOptionsUseCase(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.gatesDowngradeRepositoryV1()));
  }

  public final GetCheapestDowngradedOfferUseCase getCheapestDowngradedOfferUseCase() {
    // Pairs the downgrade options with the shared current ticket.
    return new GetCheapestDowngradedOfferUseCase(getGatesDowngradeOptionsUseCase(), getCurrentTicketUseCase());
  }

  public final IsSelectedOfferFromDowngradedGateUseCase isSelectedOfferFromDowngradedGateUseCase() {
    // Same two inputs as the cheapest-offer use case, passed in reverse order to a different
    // constructor.
    return new IsSelectedOfferFromDowngradedGateUseCase(getCurrentTicketUseCase(), getGatesDowngradeOptionsUseCase());
  }

  public final GetOverriddenDowngradedOfferUseCase getOverriddenDowngradedOfferUseCase() {
    // Combines the two downgrade checks. Building it creates two GetGatesDowngradeOptionsUseCase
    // instances and two GetCurrentTicketUseCase instances.
    return new GetOverriddenDowngradedOfferUseCase(getCheapestDowngradedOfferUseCase(), isSelectedOfferFromDowngradedGateUseCase());
  }

  public final DowngradedGateItemProvider downgradedGateItemProvider() {
    // Builds a second IsSelectedOfferFromDowngradedGateUseCase next to the one inside the
    // overridden-offer use case. Counting every level, one provider holds three option use cases
    // and four current-ticket use cases, all reading the single repository.
    return new DowngradedGateItemProvider(getCurrentTicketUseCase(), getOverriddenDowngradedOfferUseCase(), isSelectedOfferFromDowngradedGateUseCase(), ticketPriceFormatter());
  }

  public final ExtractNotCitizenTransfersUseCase extractNotCitizenTransfersUseCase() {
    return new ExtractNotCitizenTransfersUseCase(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.localeRepository()));
  }

  public final ExtractRestrictionsTransfersUseCase extractRestrictionsTransfersUseCase() {
    // ExtractUniqueTransfersUseCase takes no arguments and is created inline; the not-citizen step
    // depends on localeRepository.
    return new ExtractRestrictionsTransfersUseCase(extractNotCitizenTransfersUseCase(), new ExtractUniqueTransfersUseCase());
  }

  public final TicketRestrictionsItemProvider ticketRestrictionsItemProvider() {
    // Each restrictions item provider gets its own transfer-extraction chain.
    return new TicketRestrictionsItemProvider(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.stringProvider()), extractRestrictionsTransfersUseCase());
  }

  public final TicketItemsBuilder ticketItemsBuilder() {
    // Assembles the screen items from fifteen collaborators. Building it creates one further set
    // of baggage, subscribe, downgrade and restriction objects, separate from those reached
    // through other presenter arguments. ExtractTransferHintsUseCase has no arguments and is
    // created inline.
    return new TicketItemsBuilder(ticketBaggageStringFormatter(), ticketBaggageInteractor(), ticketBaggageUpsellInteractor(), ticketItineraryMapper(), ticketUpsaleItemMapper(), ticketSubscribeInteractor(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.mediaBannerRepository()), Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()), ticketScheduleMapper(), ticketPriceFormatter(), downgradedGateItemProvider(), ticketRestrictionsItemProvider(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.devSettings()), getCurrentTicketUseCase(), new ExtractTransferHintsUseCase());
  }

  public final CreateRestrictionDetailsParamsUseCase createRestrictionDetailsParamsUseCase() {
    // Depends only on localeRepository.
    return new CreateRestrictionDetailsParamsUseCase(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.localeRepository()));
  }

  public final CreateUncertainTransferDetailsViewStateUseCase createUncertainTransferDetailsViewStateUseCase() {
    // Creates its own ExtractRestrictionsTransfersUseCase, separate from the one inside
    // TicketRestrictionsItemProvider.
    return new CreateUncertainTransferDetailsViewStateUseCase(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.stringProvider()), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.placesRepository()), extractRestrictionsTransfersUseCase(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.getTravelRestrictionsFilterUseCase()));
  }

  public final RestrictionClickDelegate restrictionClickDelegate() {
    // Takes initialParams by reference plus a new router and a new statistics interactor, so
    // restriction clicks use different instances than the presenter's own router and statistics.
    return new RestrictionClickDelegate(ticketRouter(), initialParams, getSearchInfoUseCase(), createRestrictionDetailsParamsUseCase(), createUncertainTransferDetailsViewStateUseCase(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.enableTravelRestrictionsFilterUseCase()), ticketStatisticsInteractor());
  }

  public final TicketMailRouter ticketMailRouter() {
    // Calls the FragmentModule factory method again, separately from ticketRouter.
    return new TicketMailRouter(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.application()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.statisticsTracker()));
  }

  public final BlockingPlacesRepository blockingPlacesRepository() {
    // Wraps placesRepository; a new wrapper is made for each SubscriptionsStatistics.
    return new BlockingPlacesRepository(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.placesRepository()));
  }

  public final SubscriptionsStatistics subscriptionsStatistics() {
    // busProvider and statisticsTracker come from dependencies, and the places repository is a
    // fresh wrapper.
    return new SubscriptionsStatistics(Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.busProvider()), blockingPlacesRepository(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.statisticsTracker()));
  }

  public final SubscriptionTicketUpdateInteractor subscriptionTicketUpdateInteractor() {
    // Combines subscription statistics, the subscriptionsUpdateRepository and the ticket data
    // provider.
    return new SubscriptionTicketUpdateInteractor(subscriptionsStatistics(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.subscriptionsUpdateRepository()), Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataProvider()));
  }

  // Replaces all three provider fields on every call, so any later call would give use cases built
  // afterwards a new repository instance, separate from the earlier one.
  public final void initialize(final FragmentModule fragmentModuleParam,
      final TicketInitialDependencies ticketInitialDependenciesParam,
      final SubscriptionTicketDependencies subscriptionTicketDependenciesParam,
      final TicketInitialParams initialParamsParam, final String subscriptionIdParam) {
    // Wraps the dependency method as a Provider so the repository factory can read the data source
    // lazily.
    this.getTicketDataSourceProvider = new cyvatix_flights_search_ticket_TicketInitialDependencies_getTicketDataSource(ticketInitialDependenciesParam);
    // DoubleCheck caches the first instance and returns it on each later get().
    this.currentTicketDataSourceProvider = DoubleCheck.provider(CurrentTicketDataSource_Factory.create());
    // The repository factory receives providers, not instances. Wrapping it in DoubleCheck makes
    // the repository, and its reads of both data sources, happen once per component.
    this.ticketDataRepositoryProvider = DoubleCheck.provider(TicketDataRepository_Factory.create(getTicketDataSourceProvider, currentTicketDataSourceProvider));
  }

  @Override
  public SubscriptionTicketPresenter getPresenter() {
    // Each call returns a new presenter with a new graph of collaborators except the shared
    // TicketDataRepository. deviceDataProvider and performanceTracker are the only dependencies
    // read here and nowhere else.
    return new SubscriptionTicketPresenter(initialParams, ticketBaggageUpsellInteractor(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.deviceDataProvider()), flightInfoLauncher(), getCurrentTicketUseCase(), subscriptionTicketInteractor(), ticketSharingInteractor(), ticketBookingLauncher(), ticketItemsBuilder(), restrictionClickDelegate(), ticketRouter(), ticketMailRouter(), Preconditions.checkNotNullFromComponent(subscriptionTicketDependencies.performanceTracker()), ticketStatisticsInteractor(), subscriptionTicketUpdateInteractor());
  }

  // The only way to obtain this component, since the component constructor is private.
  public static final class Factory implements SubscriptionTicketComponent.Factory {
    private Factory() {
    }

    /**
     * All five inputs are required; passing them in any other order is impossible because each has
     * a distinct type, except that subscriptionId is the only String.
     */
    @Override
    public SubscriptionTicketComponent create(FragmentModule fragmentModule,
        TicketInitialDependencies ticketInitialDependencies,
        SubscriptionTicketDependencies subscriptionTicketDependencies,
        TicketInitialParams initialParams, String subscriptionId) {
      // Each check throws NullPointerException on null, so a bad argument fails here before
      // initialize runs. For example, a null subscriptionId stops at the fifth check even though
      // only TicketBuyParamsComposer would use it.
      Preconditions.checkNotNull(fragmentModule);
      Preconditions.checkNotNull(ticketInitialDependencies);
      Preconditions.checkNotNull(subscriptionTicketDependencies);
      Preconditions.checkNotNull(initialParams);
      Preconditions.checkNotNull(subscriptionId);
      // Arguments are forwarded in constructor order, which differs from this method's order:
      // ticketInitialDependencies moves to second place and subscriptionId stays last.
      return new DaggerSubscriptionTicketComponent(fragmentModule, ticketInitialDependencies, subscriptionTicketDependencies, initialParams, subscriptionId);
    }
  }

  // Adapts one TicketInitialDependencies method to the Provider interface so it can be handed to
  // the repository factory.
  public static final class cyvatix_flights_search_ticket_TicketInitialDependencies_getTicketDataSource implements Provider<TicketDataSource> {
    /**
     * Held by reference; get() always calls through to it.
     */
    public final TicketInitialDependencies ticketInitialDependencies;

    public cyvatix_flights_search_ticket_TicketInitialDependencies_getTicketDataSource(TicketInitialDependencies ticketInitialDependencies) {
      this.ticketInitialDependencies = ticketInitialDependencies;
    }

    @Override
    public TicketDataSource get() {
      // Does no caching, so each get() calls getTicketDataSource and throws NullPointerException
      // if it returns null.
      return Preconditions.checkNotNullFromComponent(ticketInitialDependencies.getTicketDataSource());
    }
  }
}
