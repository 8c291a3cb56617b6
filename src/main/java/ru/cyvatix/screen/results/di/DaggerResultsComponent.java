/*
 * Assembles the results screen's object graph with Dagger. A Builder takes a required AppComponent
 * and an optional CachedResultsInfo. The private constructor then wires every dependency into a
 * Provider field, and getPresenter hands out the ResultsPresenter. Objects owned by the
 * application arrive through small nested adapter classes; each calls one AppComponent method and
 * rejects a null result. Screen-level objects come from factories that receive those adapters, and
 * one another, as Provider arguments. The router, the results interactor, the subscription
 * delegate and the presenter are cached once per component, so the presenter and the delegate
 * share one router and one interactor.
 */
package ru.cyvatix.screen.results.di;

import android.app.Application;

import cyvatix.common.currencies.CurrenciesRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.priceutils.CurrencyPriceConverter;
import cyvatix.common.priceutils.PassengerPriceCalculator;
import cyvatix.common.priceutils.PassengerPriceCalculator_Factory;
import cyvatix.common.priceutils.PriceFormatter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.ads.mediabanner.MediaBannerRepository;
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase;
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository;
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase;
import cyvatix.flights.search.engine.usecase.interaction.GetLastStartedSearchSignUseCase_Factory;
import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase;
import cyvatix.flights.search.filters.domain.ResetFiltersAndPresetsUseCase;
import cyvatix.flights.search.filters.domain.ResetFiltersAndPresetsUseCase_Factory;
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase;
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase;
import cyvatix.flights.search.filters.domain.presets.ClearFilterPresetsUseCase_Factory;
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase;
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase_Factory;
import cyvatix.flights.search.filters.domain.presets.HasFilterPresetsUseCase;
import cyvatix.flights.search.filters.domain.presets.HasFilterPresetsUseCase_Factory;
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter;
import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository;
import cyvatix.flights.search.informer.domain.EmergencyInformerStatistics;
import cyvatix.flights.search.informer.domain.EmergencyInformerStatistics_Factory;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor_Factory;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor;
import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerStatisticsInteractor_Factory;
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelBuilder;
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelBuilder_Factory;
import cyvatix.flights.search.informer.presentation.EmergencyInformerModelProvider_Factory;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateMapper;
import cyvatix.flights.search.results.presentation.mapper.BadgeViewStateMapper_Factory;
import cyvatix.flights.search.results.presentation.mapper.DisplayPriceViewStateMapper;
import cyvatix.flights.search.results.presentation.mapper.DisplayPriceViewStateMapper_Factory;
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository;
import cyvatix.flights.search.sorttickets.domain.GetSortingTypeUseCase;
import cyvatix.flights.search.sorttickets.domain.GetSortingTypeUseCase_Factory;
import cyvatix.flights.search.sorttickets.domain.ResetSortingTypeUseCase;
import cyvatix.flights.search.sorttickets.domain.ResetSortingTypeUseCase_Factory;
import cyvatix.flights.search.ticket.TicketFragmentFactory;
import cyvatix.flights.search.travelrestrictions.distribution.CountTicketsRestrictionsDistributionUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.CountTicketsRestrictionsDistributionUseCase_Factory;
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase_Factory;
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase_Factory;
import cyvatix.library.connectivity.ObserveConnectivityStatusUseCase;
import cyvatix.library.connectivity.ObserveConnectivityStatusUseCase_Factory;
import cyvatix.profile.auth.api.AuthRouter;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.AppBuildInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory;
import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase;
import ru.cyvatix.hotels.GetHotelCitySearchParametersUseCase_Factory;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeFlightRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.results.SearchResultsRepository;
import ru.cyvatix.repositories.results.badges.ClientBadgesRepository;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor_Factory;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.filters.statistics.FiltersStatistics;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor_Factory;
import ru.cyvatix.screen.filters.statistics.FiltersStatistics_Factory;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor_Factory;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics_Factory;
import ru.cyvatix.screen.results.ResultsInteractor;
import ru.cyvatix.screen.results.ResultsInteractor_Factory;
import ru.cyvatix.screen.results.ResultsRouter;
import ru.cyvatix.screen.results.ResultsRouter_Factory;
import ru.cyvatix.screen.results.SubscriptionManageDelegate;
import ru.cyvatix.screen.results.SubscriptionManageDelegate_Factory;
import ru.cyvatix.screen.results.SubscriptionManageInteractor;
import ru.cyvatix.screen.results.SubscriptionManageInteractor_Factory;
import ru.cyvatix.screen.results.domain.DirectFlightsDataInteractor;
import ru.cyvatix.screen.results.domain.DirectFlightsDataInteractor_Factory;
import ru.cyvatix.screen.results.domain.EnableDirectFlightsFilterInteractor;
import ru.cyvatix.screen.results.domain.EnableDirectFlightsFilterInteractor_Factory;
import ru.cyvatix.screen.results.domain.EnableSightseeingFilterInteractor;
import ru.cyvatix.screen.results.domain.EnableSightseeingFilterInteractor_Factory;
import ru.cyvatix.screen.results.domain.GetSelectedTicketInteractor;
import ru.cyvatix.screen.results.domain.GetSelectedTicketInteractor_Factory;
import ru.cyvatix.screen.results.domain.GetTicketInteractor;
import ru.cyvatix.screen.results.domain.HasSelectedTicketInteractor;
import ru.cyvatix.screen.results.domain.HasSelectedTicketInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsAnyFilterEnabledInteractor;
import ru.cyvatix.screen.results.domain.IsAnyFilterEnabledInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsDeviceOnlineInteractor;
import ru.cyvatix.screen.results.domain.IsDeviceOnlineInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsDirectFilterEnabledInteractor;
import ru.cyvatix.screen.results.domain.IsDirectFilterEnabledInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsPriceCalendarAvailableInteractor;
import ru.cyvatix.screen.results.domain.IsPriceCalendarAvailableInteractor_Factory;
import ru.cyvatix.screen.results.domain.IsSearchDataAvailableInteractor;
import ru.cyvatix.screen.results.domain.IsSearchDataAvailableInteractor_Factory;
import ru.cyvatix.screen.results.domain.ResetFiltersInteractor;
import ru.cyvatix.screen.results.domain.ResetFiltersInteractor_Factory;
import ru.cyvatix.screen.results.domain.ResetSortTypeInteractor;
import ru.cyvatix.screen.results.domain.ResetSortTypeInteractor_Factory;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor;
import ru.cyvatix.screen.results.domain.SearchResultsExpirationInteractor_Factory;
import ru.cyvatix.screen.results.domain.SearchStartInteractor;
import ru.cyvatix.screen.results.domain.SearchStartInteractor_Factory;
import ru.cyvatix.screen.results.domain.SwapAirportFiltersInteractor;
import ru.cyvatix.screen.results.domain.SwapAirportFiltersInteractor_Factory;
import ru.cyvatix.screen.results.factory.CachedResultsInfo;
import ru.cyvatix.screen.results.presenter.ResultsPresenter;
import ru.cyvatix.screen.results.presenter.ResultsPresenter_Factory;
import ru.cyvatix.screen.results.stats.ResultsDirectTicketsStatistics;
import ru.cyvatix.screen.results.stats.ResultsStatistics;
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor;
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor_Factory;
import ru.cyvatix.screen.results.stats.ResultsStatistics_Factory;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor_Factory;
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider;
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider_Factory;
import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider_Factory;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider_Factory;
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider_Factory;
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.ResultsSuggestionViewModelMapper;
import ru.cyvatix.screen.results.viewmodel.ResultsSuggestionViewModelMapper_Factory;
import ru.cyvatix.screen.results.viewmodel.builders.ResultsViewModelBuilder;
import ru.cyvatix.screen.results.viewmodel.builders.ResultsViewModelBuilder_Factory;
import ru.cyvatix.screen.results.viewmodel.builders.TicketsPlaceholdersBuilder;
import ru.cyvatix.screen.results.viewmodel.builders.TicketsPlaceholdersBuilder_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertTicketViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertTicketViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.AdvertViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.BadgePlaceholderViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.DirectTicketsViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.MetropolisViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.MetropolisViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.SegmentViewStateProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SegmentViewStateProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.SightseeingTicketsTipViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SightseeingTicketsTipViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.SoftFiltersViewModelProvider;
import ru.cyvatix.screen.results.viewmodel.providers.SoftFiltersViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.TicketPlaceholderViewModelProvider_Factory;
import ru.cyvatix.screen.results.viewmodel.providers.TicketViewStateProvider;
import ru.cyvatix.screen.results.viewmodel.providers.TicketViewStateProvider_Factory;
import ru.cyvatix.screen.searching.SearchingStringBuilder;
import ru.cyvatix.screen.searching.SearchingStringBuilder_Factory;
import ru.cyvatix.screen.searching.ShouldUseBannerConfigUseCase;
import ru.cyvatix.screen.searching.ShouldUseBannerConfigUseCase_Factory;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesDataSource;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesInteractor;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesInteractor_Factory;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository;
import ru.cyvatix.screen.ticket.statistics.TicketInfoStatesRepository_Factory;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics;
import ru.cyvatix.screen.ticket.statistics.TicketStatistics_Factory;
import ru.cyvatix.screen.ticket.statistics.mapper.BaggageMapper_Factory;
import ru.cyvatix.screen.ticket.statistics.mapper.TicketBaggageMapper;
import ru.cyvatix.screen.ticket.statistics.mapper.TicketBaggageMapper_Factory;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.stats.SearchStatistics;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;
import ru.cyvatix.search.stats.SearchStatisticsInteractor_Factory;
import ru.cyvatix.sort.domain.SortFactory;
import ru.cyvatix.sort.domain.SortFactory_Factory;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.utils.PassengerPriceHintFormatter;
import ru.cyvatix.utils.PassengerPriceHintFormatter_Factory;

/**
 * The only state is the Provider fields. A fresh component from builder() starts with empty
 * caches, so two components built from the same AppComponent give two separate presenters, routers
 * and interactors. Whether the objects returned by AppComponent are shared is left to that
 * component.
 */
public final class DaggerResultsComponent implements ResultsComponent {
  /**
   * Each Provider field is assigned once, by initialize or initialize2, and no other method of
   * this class writes to them. If a field were still null when a later wiring line read it, the
   * receiving factory would capture null; that is why the assignment order in those two methods
   * matters.
   */
  public Provider<AdvertTicketViewModelProvider> advertTicketViewModelProvider;

  public Provider<AdvertViewModelProvider> advertViewModelProvider;

  public Provider<AirportChangeLayoverChecker> airportChangeLayoverCheckerProvider;

  public Provider<AlternativeDirectFlightsRepository> alternativeDirectFlightsRepositoryProvider;

  public Provider<AlternativeFlightInteractor> alternativeFlightInteractorProvider;

  public Provider<AlternativeFlightRepository> alternativeFlightsRepositoryProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<Application> applicationProvider;

  public Provider<AsAppStatistics> asAppStatisticsProvider;

  public Provider<AuthRouter> authRouterProvider;

  public Provider<BadgeViewStateMapper> badgeViewStateMapperProvider;

  public Provider<BadgesInteractor> badgesInteractorProvider;

  public Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider;

  public Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;

  /**
   * Typed BuyStatisticsPersistentData although the field and its adapter carry the
   * browserStatisticsPersistentData name. BrowserStatistics and BrowserStatisticsInteractor both
   * receive this same provider.
   */
  public Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider;

  public Provider<BrowserStatistics> browserStatisticsProvider;

  public Provider<BuyRepository> buyRepositoryProvider;

  /**
   * Built with InstanceFactory.createNullable, so get returns the builder's object every time, or
   * null when none was supplied. ResultsInteractor is its only consumer here, so that interactor
   * can be handed null.
   */
  public Provider<CachedResultsInfo> cachedResultsInfoProvider;

  public Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProvider;

  public Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProvider;

  public Provider<ClearFilterPresetsUseCase> clearFilterPresetsUseCaseProvider;

  public Provider<ClientBadgesRepository> clientBadgesRepositoryProvider;

  public Provider<ColorProvider> colorProvider;

  public Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countDeltaBetweenOneAirportAndMetropolianUseCaseProvider;

  public Provider<CountTicketsRestrictionsDistributionUseCase> countTicketsRestrictionsDistributionUseCaseProvider;

  public Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public Provider<DevSettings> devSettingsProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<DirectDatesSuggestionProvider> directDatesSuggestionProvider;

  public Provider<DirectFlightsDataInteractor> directFlightsDataInteractorProvider;

  public Provider<ResultsDirectTicketsStatistics> directTicketsStatisticsProvider;

  public Provider<DirectTicketsViewModelProvider> directTicketsViewModelProvider;

  public Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public Provider<DisplayPriceViewStateMapper> displayPriceViewStateMapperProvider;

  public Provider<DocumentsRepository> documentsRepositoryProvider;

  public Provider<EmergencyInformerInteractor> emergencyInformerInteractorProvider;

  public Provider<EmergencyInformerModelBuilder> emergencyInformerModelBuilderProvider;

  public Provider<EmergencyInformerRepository> emergencyInformerRepositoryProvider;

  public Provider<EmergencyInformerStatisticsInteractor> emergencyInformerStatisticsInteractorProvider;

  public Provider<EmergencyInformerStatistics> emergencyInformerStatisticsProvider;

  public Provider<EnableDirectFlightsFilterInteractor> enableDirectFlightsFilterInteractorProvider;

  public Provider<EnableSightseeingFilterInteractor> enableSightseeingFilterInteractorProvider;

  public Provider<BusProvider> eventBusProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<FiltersStatisticsInteractor> filtersStatisticsInteractorProvider;

  public Provider<FiltersStatistics> filtersStatisticsProvider;

  public Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider;

  /**
   * Holds the AbTestRepository returned by AppComponent.firebaseAbTestsRepository;
   * AdvertViewModelProvider is its only consumer here.
   */
  public Provider<AbTestRepository> firebaseAbTestsRepositoryProvider;

  /**
   * One of two AsRemoteConfigRepository providers. This one calls
   * AppComponent.firebaseRemoteConfigRepository and feeds ResultsViewModelBuilder and
   * SubscriptionManageDelegate. remoteConfigRepositoryProvider calls a different AppComponent
   * method, so the two may yield different objects.
   */
  public Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;

  public Provider<GateScriptsRepository> gateScriptsRepositoryProvider;

  public Provider<GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider;

  public Provider<FilterPresetsRepository> getFilterPresetsRepositoryProvider;

  public Provider<GetFilterPresetsUseCase> getFilterPresetsUseCaseProvider;

  public Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersUseCaseProvider;

  public Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignUseCaseProvider;

  public Provider<GetSelectedTicketInteractor> getSelectedTicketInteractorProvider;

  public Provider<GetSortingTypeUseCase> getSortingTypeUseCaseProvider;

  public Provider<GetTicketInteractor> getTicketInteractorProvider;

  public Provider<GlobalFiltersRouter> globalFiltersRouterProvider;

  public Provider<HackedTipCardsProvider> hackedTipCardsProvider;

  public Provider<HasFilterPresetsUseCase> hasFilterPresetsUseCaseProvider;

  public Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProvider;

  public Provider<IsAnyFilterEnabledInteractor> isAnyFilterEnabledInteractorProvider;

  public Provider<IsDeviceOnlineInteractor> isDeviceOnlineInteractorProvider;

  public Provider<IsDirectFilterEnabledInteractor> isDirectFilterEnabledInteractorProvider;

  public Provider<IsPriceCalendarAvailableInteractor> isPriceCalendarAvailableInteractorProvider;

  public Provider<IsSearchDataAvailableInteractor> isSearchDataAvailableInteractorProvider;

  public Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider;

  public Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public Provider<MetropolisViewModelProvider> metropolisViewModelProvider;

  public Provider<ObserveConnectivityStatusUseCase> observeConnectivityStatusUseCaseProvider;

  public Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;

  public Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;

  public Provider<PassengerPriceHintFormatter> passengerPriceHintFormatterProvider;

  public Provider<PerformanceTracker> performanceTrackerProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<PlanesRepository> planesRepositoryProvider;

  public Provider<CurrencyPriceConverter> priceCurrencyConverterProvider;

  public Provider<PriceFormatter> priceFormatterProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  /**
   * Memoized with SingleCheck rather than DoubleCheck. The first value from the module factory is
   * kept and reused, but the lazy initialization takes no lock, so concurrent first calls could
   * each build a data source.
   */
  public Provider<TicketInfoStatesDataSource> providesTicketStatesDataSourceProvider;

  /**
   * Second AsRemoteConfigRepository provider, backed by AppComponent.remoteConfigRepository. Only
   * ShouldUseBannerConfigUseCase uses it, so rebinding one of the two remote-config providers
   * leaves the other's consumers untouched.
   */
  public Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<ResetFiltersAndPresetsUseCase> resetFiltersAndPresetsUseCaseProvider;

  public Provider<ResetFiltersInteractor> resetFiltersInteractorProvider;

  public Provider<ResetSortTypeInteractor> resetSortTypeInteractorProvider;

  public Provider<ResetSortingTypeUseCase> resetSortingTypeUseCaseProvider;

  /**
   * Wrapped in DoubleCheck. The first get builds one ResultsInteractor, and every later get, from
   * the presenter or from SubscriptionManageDelegate, returns that same instance for the life of
   * this component.
   */
  public Provider<ResultsInteractor> resultsInteractorProvider;

  /**
   * Wrapped in DoubleCheck; getPresenter reads through it, so repeated calls on one component
   * return the same presenter.
   */
  public Provider<ResultsPresenter> resultsPresenterProvider;

  /**
   * A DoubleCheck-cached ResultsRouter. The presenter and SubscriptionManageDelegate both receive
   * this provider, so they work with one router object.
   */
  public Provider<ResultsRouter> resultsRouterProvider;

  public Provider<ResultsStatisticsInteractor> resultsStatisticsInteractorProvider;

  public Provider<ResultsStatistics> resultsStatisticsProvider;

  public Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public Provider<ResultsSuggestionViewModelMapper> resultsSuggestionViewModelMapperProvider;

  public Provider<ResultsViewModelBuilder> resultsViewModelBuilderProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchDashboard> searchDashboardProvider;

  public Provider<SearchDataRepository> searchDataRepositoryProvider;

  public Provider<SearchInfo> searchInfoProvider;

  public Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<SearchResultsExpirationInteractor> searchResultsExpirationInteractorProvider;

  public Provider<SearchResultsRepository> searchResultsRepositoryProvider;

  public Provider<SearchStartInteractor> searchStartInteractorProvider;

  public Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider;

  public Provider<SearchStatistics> searchStatisticsProvider;

  public Provider<SearchingStringBuilder> searchingStringBuilderProvider;

  public Provider<SegmentViewStateProvider> segmentViewStateProvider;

  public Provider<ShortLayoverChecker> shortLayoverCheckerProvider;

  public Provider<ShouldUseBannerConfigUseCase> shouldUseBannerConfigUseCaseProvider;

  public Provider<SightseeingTicketsTipViewModelProvider> sightseeingTicketsTipViewModelProvider;

  public Provider<SoftFiltersViewModelProvider> softFiltersViewModelProvider;

  public Provider<SortFactory> sortFactoryProvider;

  public Provider<SortingTypeRepository> sortTypeRepositoryProvider;

  public Provider<StatisticsMapper> statisticsMapperProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  /**
   * Wrapped in DoubleCheck. The delegate is built from the same cached interactor and router
   * providers that the presenter also receives directly.
   */
  public Provider<SubscriptionManageDelegate> subscriptionManageDelegateProvider;

  public Provider<SubscriptionManageInteractor> subscriptionManageInteractorProvider;

  public Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public Provider<SwapAirportFiltersInteractor> swapAirportFiltersInteractorProvider;

  public Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersUseCaseProvider;

  public Provider<TicketBaggageMapper> ticketBaggageMapperProvider;

  public Provider<TicketFragmentFactory> ticketFragmentFactoryProvider;

  public Provider<TicketInfoStatesInteractor> ticketInfoStatesInteractorProvider;

  public Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider;

  public Provider<TicketStatistics> ticketStatisticsProvider;

  public Provider<TicketViewStateProvider> ticketViewStateProvider;

  public Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider;

  /**
   * Private so that construction goes through Builder, which checks that an AppComponent was
   * supplied. The two calls must stay in this order. initialize2 passes resultsInteractorProvider,
   * resultsRouterProvider, searchResultsExpirationInteractorProvider and many adapters created in
   * initialize to its factories, and would hand them null if it ran first.
   */
  private DaggerResultsComponent(AppComponent appComponentParam,
      CachedResultsInfo cachedResultsInfoParam) {

    initialize(appComponentParam, cachedResultsInfoParam);
    initialize2(appComponentParam, cachedResultsInfoParam);

  }

  /**
   * Entry point for callers: set appComponent, optionally set cachedResultsInfo, then call build.
   * Each call returns a new, empty Builder.
   */
  public static ResultsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. Each adapter is created before the factories that take it. The adapter
   * constructors below only store the AppComponent, so creating them calls none of its methods;
   * the AppComponent is asked for a dependency only when a get reaches an adapter.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final AppComponent appComponentParam,
      final CachedResultsInfo cachedResultsInfoParam) {
    // Adapter for the app-wide router. Its only consumer is the cached ResultsRouter wired further
    // down.
    this.appRouterProvider = new ru_cyvatix_di_AppComponent_appRouter(appComponentParam);
    // Assigned early because ResultsInteractor captures it near the end of this pass; a null
    // CachedResultsInfo is allowed and passes through unchanged.
    this.cachedResultsInfoProvider = InstanceFactory.createNullable(cachedResultsInfoParam);
    // SearchParamsRepository is the most widely shared input in this component. The router,
    // suggestion providers, view-model builders, statistics interactors, subscription objects and
    // the presenter all receive this one adapter, and each get asks
    // AppComponent.searchParamsRepository again.
    this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
    this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
    // PassengerPriceCalculator is built from AppPreferences alone, so appPreferencesProvider must
    // be assigned before this line. It is then shared by the alternative-flight interactor, the
    // router, the cheaper-dates and cheaper-routes providers, the suggestion mapper, the price
    // mapper and the metropolis view model.
    this.passengerPriceCalculatorProvider = PassengerPriceCalculator_Factory.create(appPreferencesProvider);
    this.alternativeFlightsRepositoryProvider = new ru_cyvatix_di_AppComponent_alternativeFlightsRepository(appComponentParam);
    this.searchMetricsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchMetricsRepository(appComponentParam);
    // Combines the alternative-flights repository, the price calculator, search metrics and search
    // params, so all four must be assigned first. The same provider later feeds ResultsRouter and
    // the cheaper-dates and cheaper-routes suggestion providers.
    this.alternativeFlightInteractorProvider = AlternativeFlightInteractor_Factory.create(alternativeFlightsRepositoryProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.hotelsSearchInteractorProvider = new ru_cyvatix_di_AppComponent_hotelsSearchInteractor(appComponentParam);
    this.blockingPlacesRepositoryProvider = new ru_cyvatix_di_AppComponent_blockingPlacesRepository(appComponentParam);
    this.stringProvider = new ru_cyvatix_di_AppComponent_stringProvider(appComponentParam);
    // Built from preferences, search params and strings; among the objects wired here, only
    // ResultsRouter consumes it.
    this.passengerPriceHintFormatterProvider = PassengerPriceHintFormatter_Factory.create(appPreferencesProvider, searchParamsRepositoryProvider, stringProvider);
    this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
    this.globalFiltersRouterProvider = new ru_cyvatix_di_AppComponent_globalFiltersRouter(appComponentParam);
    this.ticketFragmentFactoryProvider = new ru_cyvatix_di_AppComponent_ticketFragmentFactory(appComponentParam);
    // The router takes eleven providers, all assigned above. DoubleCheck stores the router built
    // on the first get, and later gets from the presenter and SubscriptionManageDelegate return
    // that stored object.
    this.resultsRouterProvider = DoubleCheck.provider(ResultsRouter_Factory.create(appRouterProvider, alternativeFlightInteractorProvider, hotelsSearchInteractorProvider, blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, passengerPriceHintFormatterProvider, searchParamsRepositoryProvider, deviceDataProvider, stringProvider, globalFiltersRouterProvider, ticketFragmentFactoryProvider));
    this.searchDashboardProvider = new ru_cyvatix_di_AppComponent_searchDashboard(appComponentParam);
    // Both ticket-selection interactors read SearchDashboard. The one here needs only the
    // dashboard; GetSelectedTicketInteractor in initialize2 also needs GetTicketInteractor.
    this.hasSelectedTicketInteractorProvider = HasSelectedTicketInteractor_Factory.create(searchDashboardProvider);
    this.searchDataRepositoryProvider = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam);
    // Wraps SearchDataRepository alone and is passed straight to the presenter.
    this.isSearchDataAvailableInteractorProvider = IsSearchDataAvailableInteractor_Factory.create(searchDataRepositoryProvider);
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.getFilterPresetsRepositoryProvider = new ru_cyvatix_di_AppComponent_getFilterPresetsRepository(appComponentParam);
    // Presets chain: the repository adapter feeds GetFilterPresetsUseCase, which feeds
    // HasFilterPresetsUseCase here and IsDirectFilterEnabledInteractor in initialize2.
    // ClearFilterPresetsUseCase reads the same repository adapter directly.
    this.getFilterPresetsUseCaseProvider = GetFilterPresetsUseCase_Factory.create(getFilterPresetsRepositoryProvider);
    this.hasFilterPresetsUseCaseProvider = HasFilterPresetsUseCase_Factory.create(getFilterPresetsUseCaseProvider);
    this.searchInfoProvider = new ru_cyvatix_di_AppComponent_searchInfo(appComponentParam);
    this.badgesInteractorProvider = new ru_cyvatix_di_AppComponent_badgesInteractor(appComponentParam);
    this.brandTicketRepositoryProvider = new ru_cyvatix_di_AppComponent_brandTicketRepository(appComponentParam);
    this.planesRepositoryProvider = new ru_cyvatix_di_AppComponent_planesRepository(appComponentParam);
    this.resultsStatsPersistentDataProvider = new ru_cyvatix_di_AppComponent_resultsStatsPersistentData(appComponentParam);
    this.searchStatisticsProvider = new ru_cyvatix_di_AppComponent_searchStatistics(appComponentParam);
    // SortFactory depends only on BadgesInteractor and is consumed by SearchStatisticsInteractor.
    // ResultsInteractor takes the sort-type repository and GetSortingTypeUseCase instead.
    this.sortFactoryProvider = SortFactory_Factory.create(badgesInteractorProvider);
    this.statsPrefsRepositoryProvider = new ru_cyvatix_di_AppComponent_statsPrefsRepository(appComponentParam);
    this.subscriptionsDBHandlerProvider = new ru_cyvatix_di_AppComponent_subscriptionsDBHandler(appComponentParam);
    // The two detection use cases take no dependencies. Their factories are created inline and
    // never stored in fields, so only this use case holds them.
    this.countTicketsRestrictionsDistributionUseCaseProvider = CountTicketsRestrictionsDistributionUseCase_Factory.create(DetectIfTicketUncertainUseCase_Factory.create(), DetectIfTicketUnreliableUseCase_Factory.create());
    // Gathers twelve providers, including the restriction-distribution use case from the previous
    // line. ResultsInteractor consumes it, so this line must come before the ResultsInteractor
    // wiring.
    this.searchStatisticsInteractorProvider = SearchStatisticsInteractor_Factory.create(badgesInteractorProvider, brandTicketRepositoryProvider, deviceDataProvider, planesRepositoryProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchStatisticsProvider, sortFactoryProvider, statsPrefsRepositoryProvider, subscriptionsDBHandlerProvider, countTicketsRestrictionsDistributionUseCaseProvider);
    this.appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);
    this.firebaseRemoteConfigRepositoryProvider = new ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository(appComponentParam);
    // The cheaper-dates and cheaper-routes providers take the same four arguments. The
    // cheaper-routes provider is used twice, by HackedTipCardsProvider and by the presenter. It is
    // not wrapped in DoubleCheck, so this component does not ensure both consumers get one object.
    this.cheaperDatesSuggestionProvider = CheaperDatesSuggestionProvider_Factory.create(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.cheaperRoutesSuggestionProvider = CheaperRoutesSuggestionProvider_Factory.create(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.alternativeDirectFlightsRepositoryProvider = new ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository(appComponentParam);
    // Reads the alternative direct-flights repository, which DirectFlightsDataInteractor in
    // initialize2 also receives.
    this.directDatesSuggestionProvider = DirectDatesSuggestionProvider_Factory.create(alternativeDirectFlightsRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
    this.hotelsSearchSuggestionProvider = HotelsSearchSuggestionProvider_Factory.create(searchParamsRepositoryProvider, blockingPlacesRepositoryProvider);
    // Receives all four suggestion providers, so they must be assigned above it;
    // ResultsViewModelBuilder is its only consumer here.
    this.hackedTipCardsProvider = HackedTipCardsProvider_Factory.create(cheaperDatesSuggestionProvider, cheaperRoutesSuggestionProvider, directDatesSuggestionProvider, hotelsSearchSuggestionProvider);
    this.resultsSuggestionViewModelMapperProvider = ResultsSuggestionViewModelMapper_Factory.create(blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, searchParamsRepositoryProvider);
    this.badgeViewStateMapperProvider = BadgeViewStateMapper_Factory.create(stringProvider);
    this.airportChangeLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(appComponentParam);
    this.overnightLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_overnightLayoverChecker(appComponentParam);
    this.shortLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_shortLayoverChecker(appComponentParam);
    // Combines the three layover checkers from AppComponent with the blocking places repository,
    // and feeds TicketViewStateProvider a few lines below.
    this.segmentViewStateProvider = SegmentViewStateProvider_Factory.create(airportChangeLayoverCheckerProvider, overnightLayoverCheckerProvider, shortLayoverCheckerProvider, blockingPlacesRepositoryProvider);
    this.priceFormatterProvider = new ru_cyvatix_di_AppComponent_priceFormatter(appComponentParam);
    this.priceCurrencyConverterProvider = new ru_cyvatix_di_AppComponent_priceCurrencyConverter(appComponentParam);
    // Price display uses the formatter and currency converter from AppComponent plus the locally
    // built passenger price calculator.
    this.displayPriceViewStateMapperProvider = DisplayPriceViewStateMapper_Factory.create(priceFormatterProvider, priceCurrencyConverterProvider, passengerPriceCalculatorProvider);
    // Takes build info, the badge, segment and price mappers, and preferences. It is then passed
    // to both AdvertTicketViewModelProvider and ResultsViewModelBuilder, so it must be assigned
    // before either.
    this.ticketViewStateProvider = TicketViewStateProvider_Factory.create(appBuildInfoProvider, badgeViewStateMapperProvider, segmentViewStateProvider, displayPriceViewStateMapperProvider, appPreferencesProvider);
    this.advertTicketViewModelProvider = AdvertTicketViewModelProvider_Factory.create(searchParamsRepositoryProvider, ticketViewStateProvider, brandTicketRepositoryProvider, badgesInteractorProvider);
    this.mediaBannerRepositoryProvider = new ru_cyvatix_di_AppComponent_mediaBannerRepository(appComponentParam);
    this.featureFlagsRepositoryProvider = new ru_cyvatix_di_AppComponent_featureFlagsRepository(appComponentParam);
    this.remoteConfigRepositoryProvider = new ru_cyvatix_di_AppComponent_remoteConfigRepository(appComponentParam);
    // The only consumer of remoteConfigRepositoryProvider, assigned on the line above; it does not
    // use firebaseRemoteConfigRepositoryProvider.
    this.shouldUseBannerConfigUseCaseProvider = ShouldUseBannerConfigUseCase_Factory.create(featureFlagsRepositoryProvider, remoteConfigRepositoryProvider);
    this.firebaseAbTestsRepositoryProvider = new ru_cyvatix_di_AppComponent_firebaseAbTestsRepository(appComponentParam);
    this.getBannerConfigurationUseCaseProvider = new ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase(appComponentParam);
    // Combines the media banner repository, the banner-config decision, A/B tests, build info and
    // the banner configuration use case; the last three are assigned just above.
    this.advertViewModelProvider = AdvertViewModelProvider_Factory.create(mediaBannerRepositoryProvider, shouldUseBannerConfigUseCaseProvider, firebaseAbTestsRepositoryProvider, appBuildInfoProvider, getBannerConfigurationUseCaseProvider);
    this.countDeltaBetweenOneAirportAndMetropolianUseCaseProvider = new ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase(appComponentParam);
    // Receives filters, search data, the AppComponent price-delta use case, the price formatter
    // and the passenger price calculator.
    this.metropolisViewModelProvider = MetropolisViewModelProvider_Factory.create(filtersRepositoryProvider, searchDataRepositoryProvider, countDeltaBetweenOneAirportAndMetropolianUseCaseProvider, priceFormatterProvider, passengerPriceCalculatorProvider);
    this.sightseeingTicketsTipViewModelProvider = SightseeingTicketsTipViewModelProvider_Factory.create(searchMetricsRepositoryProvider);
    this.softFiltersViewModelProvider = SoftFiltersViewModelProvider_Factory.create(searchDataRepositoryProvider);
    this.colorProvider = new ru_cyvatix_di_AppComponent_colorProvider(appComponentParam);
    // The badge and ticket placeholder factories take no dependencies and are created inline; the
    // builder also needs strings, colours and search params.
    this.ticketsPlaceholdersBuilderProvider = TicketsPlaceholdersBuilder_Factory.create(BadgePlaceholderViewModelProvider_Factory.create(), TicketPlaceholderViewModelProvider_Factory.create(), stringProvider, colorProvider, searchParamsRepositoryProvider);
    this.emergencyInformerRepositoryProvider = new ru_cyvatix_di_AppComponent_emergencyInformerRepository(appComponentParam);
    this.emergencyInformerInteractorProvider = EmergencyInformerInteractor_Factory.create(emergencyInformerRepositoryProvider);
    // Receives the informer interactor and an inline, dependency-free model-provider factory. The
    // interactor and EmergencyInformerStatisticsInteractor both read the same repository adapter.
    this.emergencyInformerModelBuilderProvider = EmergencyInformerModelBuilder_Factory.create(emergencyInformerInteractorProvider, EmergencyInformerModelProvider_Factory.create());
    this.directTicketsViewModelProvider = new ru_cyvatix_di_AppComponent_directTicketsViewModelProvider(appComponentParam);
    // The widest fan-in of this pass: eighteen providers covering tickets, adverts, suggestions,
    // placeholders, metropolis, soft filters, sightseeing tips, the emergency informer and direct
    // tickets. Each must be assigned above, and this builder must exist before ResultsInteractor.
    this.resultsViewModelBuilderProvider = ResultsViewModelBuilder_Factory.create(appBuildInfoProvider, badgesInteractorProvider, filtersRepositoryProvider, firebaseRemoteConfigRepositoryProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider, hackedTipCardsProvider, resultsSuggestionViewModelMapperProvider, ticketViewStateProvider, advertTicketViewModelProvider, advertViewModelProvider, metropolisViewModelProvider, sightseeingTicketsTipViewModelProvider, softFiltersViewModelProvider, ticketsPlaceholdersBuilderProvider, emergencyInformerModelBuilderProvider, directTicketsViewModelProvider);
    this.searchResultsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchResultsRepository(appComponentParam);
    this.sortTypeRepositoryProvider = new ru_cyvatix_di_AppComponent_sortTypeRepository(appComponentParam);
    this.getSortingTypeUseCaseProvider = GetSortingTypeUseCase_Factory.create(sortTypeRepositoryProvider);
    // Cached with DoubleCheck. It takes eleven providers, among them the search statistics, the
    // view-model builder, the sort-type repository, the sorting-type use case and the nullable
    // CachedResultsInfo. initialize2 relies on this field for SubscriptionManageDelegate and the
    // presenter.
    this.resultsInteractorProvider = DoubleCheck.provider(ResultsInteractor_Factory.create(filtersRepositoryProvider, hasFilterPresetsUseCaseProvider, searchInfoProvider, searchDashboardProvider, searchParamsRepositoryProvider, searchStatisticsInteractorProvider, resultsViewModelBuilderProvider, searchResultsRepositoryProvider, sortTypeRepositoryProvider, getSortingTypeUseCaseProvider, cachedResultsInfoProvider));
    this.brandTicketBuyInfoFactoryProvider = new ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory(appComponentParam);
    this.eventBusProvider = new ru_cyvatix_di_AppComponent_eventBus(appComponentParam);
    // StatisticsTracker feeds five local statistics wrappers (filters, emergency informer,
    // browser, results and ticket statistics) and also goes directly to the presenter.
    this.statisticsTrackerProvider = new ru_cyvatix_di_AppComponent_statisticsTracker(appComponentParam);
    this.filtersStatisticsProvider = FiltersStatistics_Factory.create(statisticsTrackerProvider);
    this.filtersStatsPersistentDataProvider = new ru_cyvatix_di_AppComponent_filtersStatsPersistentData(appComponentParam);
    // Combines persistent results stats, the filter statistics wrapper, the filters repository,
    // search params and filter persistent data.
    this.filtersStatisticsInteractorProvider = FiltersStatisticsInteractor_Factory.create(resultsStatsPersistentDataProvider, filtersStatisticsProvider, filtersRepositoryProvider, searchParamsRepositoryProvider, filtersStatsPersistentDataProvider);
    this.emergencyInformerStatisticsProvider = EmergencyInformerStatistics_Factory.create(statisticsTrackerProvider);
    this.emergencyInformerStatisticsInteractorProvider = EmergencyInformerStatisticsInteractor_Factory.create(searchDataRepositoryProvider, emergencyInformerRepositoryProvider, emergencyInformerStatisticsProvider);
    this.performanceTrackerProvider = new ru_cyvatix_di_AppComponent_performanceTracker(appComponentParam);
    this.directTicketsStatisticsProvider = new ru_cyvatix_di_AppComponent_directTicketsStatistics(appComponentParam);
    this.asAppStatisticsProvider = new ru_cyvatix_di_AppComponent_asAppStatistics(appComponentParam);
    this.baggageInfoRepositoryProvider = new ru_cyvatix_di_AppComponent_baggageInfoRepository(appComponentParam);
    this.browserStatisticsPersistentDataProvider = new ru_cyvatix_di_AppComponent_browserStatisticsPersistentData(appComponentParam);
    this.statisticsMapperProvider = new ru_cyvatix_di_AppComponent_statisticsMapper(appComponentParam);
    // BrowserStatistics and BrowserStatisticsInteractor both receive
    // browserStatisticsPersistentDataProvider. The interactor also takes this BrowserStatistics
    // provider, and ResultsStatisticsInteractor in initialize2 takes the interactor.
    this.browserStatisticsProvider = BrowserStatistics_Factory.create(browserStatisticsPersistentDataProvider, searchStatisticsProvider, statisticsMapperProvider, statisticsTrackerProvider);
    this.profileStorageProvider = new ru_cyvatix_di_AppComponent_profileStorage(appComponentParam);
    this.documentsRepositoryProvider = new ru_cyvatix_di_AppComponent_documentsRepository(appComponentParam);
    this.rxSchedulersProvider = new ru_cyvatix_di_AppComponent_rxSchedulers(appComponentParam);
    // Needs rxSchedulers, profile storage and documents, which are assigned on the lines just
    // above.
    this.browserStatisticsInteractorProvider = BrowserStatisticsInteractor_Factory.create(asAppStatisticsProvider, baggageInfoRepositoryProvider, browserStatisticsProvider, browserStatisticsPersistentDataProvider, resultsStatsPersistentDataProvider, profileStorageProvider, documentsRepositoryProvider, rxSchedulersProvider);
    this.resultsStatisticsProvider = ResultsStatistics_Factory.create(statisticsTrackerProvider);
    this.ticketStatisticsProvider = TicketStatistics_Factory.create(statisticsTrackerProvider);
    // The module factory takes no inputs. Whatever is wired to this field reuses the first data
    // source it returns.
    this.providesTicketStatesDataSourceProvider = SingleCheck.provider(ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory.create());
    // The repository itself is not cached here, but every instance is built over the cached data
    // source. ResultsStatisticsInteractor and TicketInfoStatesInteractor in initialize2 both
    // receive this provider.
    this.ticketInfoStatesRepositoryProvider = TicketInfoStatesRepository_Factory.create(providesTicketStatesDataSourceProvider);
    this.currenciesRepositoryProvider = new ru_cyvatix_di_AppComponent_currenciesRepository(appComponentParam);
    // Depends only on search params; it is assigned last in this pass but first used by
    // ResultsStatisticsInteractor in initialize2.
    this.searchResultsExpirationInteractorProvider = SearchResultsExpirationInteractor_Factory.create(searchParamsRepositoryProvider);
  }

  /**
   * Second wiring pass, continuing from the fields initialize left. It adds statistics,
   * subscription, filter-action and ticket-selection objects and ends with the presenter, whose
   * line has to stay last because it reads nearly everything assigned before it.
   */
  @SuppressWarnings("unchecked")
  public final void initialize2(final AppComponent appComponentParam,
      final CachedResultsInfo cachedResultsInfoParam) {
    // ClientBadgesRepository and the ticket baggage mapper come first because the
    // ResultsStatisticsInteractor line needs them.
    this.clientBadgesRepositoryProvider = new ru_cyvatix_di_AppComponent_clientBadgesRepository(appComponentParam);
    // BaggageMapper takes no dependencies, so its factory is created inline and held only by
    // TicketBaggageMapper.
    this.ticketBaggageMapperProvider = TicketBaggageMapper_Factory.create(BaggageMapper_Factory.create());
    // Pulls thirteen providers from both passes, including the browser statistics interactor, the
    // currency converter and currencies, the ticket info states repository, results expiration,
    // client badges and the baggage mapper.
    this.resultsStatisticsInteractorProvider = ResultsStatisticsInteractor_Factory.create(brandTicketRepositoryProvider, browserStatisticsInteractorProvider, resultsStatisticsProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, priceCurrencyConverterProvider, ticketStatisticsProvider, ticketInfoStatesRepositoryProvider, currenciesRepositoryProvider, searchResultsExpirationInteractorProvider, clientBadgesRepositoryProvider, ticketBaggageMapperProvider);
    this.buyRepositoryProvider = new ru_cyvatix_di_AppComponent_buyRepository(appComponentParam);
    this.authRouterProvider = new ru_cyvatix_di_AppComponent_authRouter(appComponentParam);
    this.commonSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_commonSubscriptionsRepository(appComponentParam);
    this.directionSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(appComponentParam);
    // Reads both subscription repositories, search params and device data;
    // SubscriptionAvailabilityInteractor on the next line needs build info only.
    this.subscriptionManageInteractorProvider = SubscriptionManageInteractor_Factory.create(commonSubscriptionsRepositoryProvider, directionSubscriptionsRepositoryProvider, searchParamsRepositoryProvider, deviceDataProvider);
    this.subscriptionAvailabilityInteractorProvider = SubscriptionAvailabilityInteractor_Factory.create(appBuildInfoProvider);
    // DoubleCheck-cached. It receives resultsInteractorProvider and resultsRouterProvider from
    // initialize, both cached themselves, so the delegate and the presenter act on one
    // ResultsInteractor and one ResultsRouter. It also takes the auth router, profile storage,
    // search params, the firebase remote config provider and both subscription interactors.
    this.subscriptionManageDelegateProvider = DoubleCheck.provider(SubscriptionManageDelegate_Factory.create(resultsInteractorProvider, resultsRouterProvider, authRouterProvider, profileStorageProvider, searchParamsRepositoryProvider, firebaseRemoteConfigRepositoryProvider, subscriptionManageInteractorProvider, subscriptionAvailabilityInteractorProvider));
    this.gateScriptsRepositoryProvider = new ru_cyvatix_di_AppComponent_gateScriptsRepository(appComponentParam);
    this.devSettingsProvider = new ru_cyvatix_di_AppComponent_devSettings(appComponentParam);
    this.placesRepositoryProvider = new ru_cyvatix_di_AppComponent_placesRepository(appComponentParam);
    // The only consumer of placesRepositoryProvider, assigned on the line above.
    this.searchingStringBuilderProvider = SearchingStringBuilder_Factory.create(searchParamsRepositoryProvider, placesRepositoryProvider, stringProvider);
    // Reuses getFilterPresetsUseCaseProvider from the first pass together with the filters
    // repository.
    this.isDirectFilterEnabledInteractorProvider = IsDirectFilterEnabledInteractor_Factory.create(filtersRepositoryProvider, getFilterPresetsUseCaseProvider);
    this.clearFilterPresetsUseCaseProvider = ClearFilterPresetsUseCase_Factory.create(getFilterPresetsRepositoryProvider);
    // Reset chain: ClearFilterPresetsUseCase reads the presets repository,
    // ResetFiltersAndPresetsUseCase adds the filters repository, and ResetFiltersInteractor adds
    // search results. Each line depends on the one before it.
    this.resetFiltersAndPresetsUseCaseProvider = ResetFiltersAndPresetsUseCase_Factory.create(filtersRepositoryProvider, clearFilterPresetsUseCaseProvider);
    this.resetFiltersInteractorProvider = ResetFiltersInteractor_Factory.create(searchResultsRepositoryProvider, resetFiltersAndPresetsUseCaseProvider);
    this.resetSortingTypeUseCaseProvider = ResetSortingTypeUseCase_Factory.create(sortTypeRepositoryProvider);
    // Sorting has the same layering: ResetSortingTypeUseCase wraps the sort-type repository, and
    // ResetSortTypeInteractor pairs it with search data.
    this.resetSortTypeInteractorProvider = ResetSortTypeInteractor_Factory.create(searchDataRepositoryProvider, resetSortingTypeUseCaseProvider);
    this.isPriceCalendarAvailableInteractorProvider = IsPriceCalendarAvailableInteractor_Factory.create(searchParamsRepositoryProvider, appBuildInfoProvider);
    this.swapMetropolisFiltersUseCaseProvider = new ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase(appComponentParam);
    // Combines the filters repository, the AppComponent SwapMetropolisFiltersUseCase assigned
    // above, search params and search results.
    this.swapAirportFiltersInteractorProvider = SwapAirportFiltersInteractor_Factory.create(filtersRepositoryProvider, swapMetropolisFiltersUseCaseProvider, searchParamsRepositoryProvider, searchResultsRepositoryProvider);
    // Uses the dashboard, search params and event bus; the presenter also gets the event bus
    // directly.
    this.searchStartInteractorProvider = SearchStartInteractor_Factory.create(searchDashboardProvider, searchParamsRepositoryProvider, eventBusProvider);
    // The direct-flights and sightseeing filter interactors take identical inputs: the filters and
    // search results repositories.
    this.enableDirectFlightsFilterInteractorProvider = EnableDirectFlightsFilterInteractor_Factory.create(filtersRepositoryProvider, searchResultsRepositoryProvider);
    this.enableSightseeingFilterInteractorProvider = EnableSightseeingFilterInteractor_Factory.create(filtersRepositoryProvider, searchResultsRepositoryProvider);
    this.isAnyFilterEnabledInteractorProvider = IsAnyFilterEnabledInteractor_Factory.create(filtersRepositoryProvider);
    this.isDeviceOnlineInteractorProvider = IsDeviceOnlineInteractor_Factory.create(deviceDataProvider);
    this.directFlightsDataInteractorProvider = DirectFlightsDataInteractor_Factory.create(alternativeDirectFlightsRepositoryProvider);
    this.getTicketInteractorProvider = new ru_cyvatix_di_AppComponent_getTicketInteractor(appComponentParam);
    // Needs getTicketInteractorProvider from the line above; the presenter receives that adapter
    // too, alongside this interactor.
    this.getSelectedTicketInteractorProvider = GetSelectedTicketInteractor_Factory.create(searchDashboardProvider, getTicketInteractorProvider);
    // Reads the same TicketInfoStatesRepository provider as ResultsStatisticsInteractor, so both
    // work over the cached data source.
    this.ticketInfoStatesInteractorProvider = TicketInfoStatesInteractor_Factory.create(ticketInfoStatesRepositoryProvider);
    this.getHotelCitySearchParametersUseCaseProvider = GetHotelCitySearchParametersUseCase_Factory.create(searchParamsRepositoryProvider);
    this.lastStartedSearchSignRepositoryProvider = new ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository(appComponentParam);
    // The repository adapter from AppComponent, wrapped by the use case factory; the presenter is
    // the only consumer.
    this.getLastStartedSearchSignUseCaseProvider = GetLastStartedSearchSignUseCase_Factory.create(lastStartedSearchSignRepositoryProvider);
    this.applicationProvider = new ru_cyvatix_di_AppComponent_application(appComponentParam);
    // The only consumer of the Application adapter assigned on the line above.
    this.observeConnectivityStatusUseCaseProvider = ObserveConnectivityStatusUseCase_Factory.create(applicationProvider);
    // Final wiring step. The presenter is DoubleCheck-cached and has the largest argument list in
    // the component, mixing the cached router, interactor and subscription delegate with uncached
    // interactors, statistics objects and AppComponent adapters. Each argument is assigned
    // earlier, in initialize or in initialize2.
    this.resultsPresenterProvider = DoubleCheck.provider(ResultsPresenter_Factory.create(resultsRouterProvider, hasSelectedTicketInteractorProvider, isSearchDataAvailableInteractorProvider, resultsInteractorProvider, brandTicketBuyInfoFactoryProvider, brandTicketRepositoryProvider, appBuildInfoProvider, cheaperRoutesSuggestionProvider, eventBusProvider, filtersStatisticsInteractorProvider, emergencyInformerStatisticsInteractorProvider, mediaBannerRepositoryProvider, performanceTrackerProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, statisticsTrackerProvider, directTicketsStatisticsProvider, resultsStatisticsInteractorProvider, buyRepositoryProvider, subscriptionManageDelegateProvider, gateScriptsRepositoryProvider, devSettingsProvider, featureFlagsRepositoryProvider, searchingStringBuilderProvider, isDirectFilterEnabledInteractorProvider, resetFiltersInteractorProvider, resetSortTypeInteractorProvider, isPriceCalendarAvailableInteractorProvider, swapAirportFiltersInteractorProvider, searchStartInteractorProvider, enableDirectFlightsFilterInteractorProvider, enableSightseeingFilterInteractorProvider, isAnyFilterEnabledInteractorProvider, isDeviceOnlineInteractorProvider, directFlightsDataInteractorProvider, getTicketInteractorProvider, getSelectedTicketInteractorProvider, ticketInfoStatesInteractorProvider, getHotelCitySearchParametersUseCaseProvider, getLastStartedSearchSignUseCaseProvider, observeConnectivityStatusUseCaseProvider));
  }

  /**
   * The first call on a component builds the presenter through its DoubleCheck provider, building
   * the cached router, interactor and delegate as needed; later calls return that same object. If
   * an AppComponent method returns null during that first build, an adapter throws
   * NullPointerException, which propagates out of this call.
   */
  @Override
  public ResultsPresenter getPresenter() {
    return resultsPresenterProvider.get();
  }

  /**
   * Collects the two constructor inputs. appComponent is mandatory and non-null, while
   * cachedResultsInfo may be left unset or set to null. Each setter overwrites any earlier value
   * and returns this for chaining.
   */
  public static final class Builder implements ResultsComponent.Builder {
    public AppComponent appComponent;

    public CachedResultsInfo cachedResultsInfo;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // checkNotNull throws NullPointerException at once on a null argument, so a null
      // AppComponent fails at this setter rather than at build.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder cachedResultsInfo(CachedResultsInfo cachedResultsInfoParam) {
      // No null check: null is a valid value and reaches InstanceFactory.createNullable unchanged.
      this.cachedResultsInfo = cachedResultsInfoParam;
      return this;
    }

    @Override
    public ResultsComponent build() {
      // Throws IllegalStateException when appComponent was never set. build can run more than once
      // on one Builder, and each call creates a separate component with its own caches.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerResultsComponent(appComponent, cachedResultsInfo);
    }
  }

  /**
   * Same shape as every nested adapter below. It stores the AppComponent and, on each get, calls
   * the matching AppComponent method again without caching. checkNotNullFromComponent throws
   * NullPointerException if that method returns null. This one feeds SegmentViewStateProvider
   * only.
   */
  public static final class ru_cyvatix_di_AppComponent_airportChangeLayoverChecker implements Provider<AirportChangeLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AirportChangeLayoverChecker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.airportChangeLayoverChecker());
    }
  }

  /**
   * Feeds DirectDatesSuggestionProvider and DirectFlightsDataInteractor, each of which reads
   * AppComponent.alternativeDirectFlightsRepository through this adapter.
   */
  public static final class ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository implements Provider<AlternativeDirectFlightsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlternativeDirectFlightsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.alternativeDirectFlightsRepository());
    }
  }

  /**
   * Reaches the graph only through AlternativeFlightInteractor, which serves the router and the
   * cheaper-dates and cheaper-routes suggestion providers.
   */
  public static final class ru_cyvatix_di_AppComponent_alternativeFlightsRepository implements Provider<AlternativeFlightRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_alternativeFlightsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlternativeFlightRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.alternativeFlightsRepository());
    }
  }

  /**
   * Build info goes to TicketViewStateProvider, AdvertViewModelProvider, ResultsViewModelBuilder,
   * SubscriptionAvailabilityInteractor, IsPriceCalendarAvailableInteractor and the presenter, all
   * through this one adapter instance.
   */
  public static final class ru_cyvatix_di_AppComponent_appBuildInfo implements Provider<AppBuildInfo> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appBuildInfo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppBuildInfo get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo());
    }
  }

  /**
   * AppPreferences goes to PassengerPriceCalculator, PassengerPriceHintFormatter and
   * TicketViewStateProvider.
   */
  public static final class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
    }
  }

  /**
   * Consumed only by the cached ResultsRouter.
   */
  public static final class ru_cyvatix_di_AppComponent_appRouter implements Provider<AppRouter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRouter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appRouter());
    }
  }

  /**
   * The Application is used solely by ObserveConnectivityStatusUseCase.
   */
  public static final class ru_cyvatix_di_AppComponent_application implements Provider<Application> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * AsAppStatistics goes only to BrowserStatisticsInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_asAppStatistics implements Provider<AsAppStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_asAppStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AsAppStatistics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics());
    }
  }

  /**
   * AuthRouter is consumed by SubscriptionManageDelegate alone.
   */
  public static final class ru_cyvatix_di_AppComponent_authRouter implements Provider<AuthRouter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_authRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthRouter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authRouter());
    }
  }

  /**
   * Baggage info feeds BrowserStatisticsInteractor only; ResultsStatisticsInteractor uses the
   * separate TicketBaggageMapper instead.
   */
  public static final class ru_cyvatix_di_AppComponent_baggageInfoRepository implements Provider<BaggageInfoRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_baggageInfoRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaggageInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository());
    }
  }

  /**
   * BlockingPlacesRepository serves ResultsRouter, HotelsSearchSuggestionProvider,
   * ResultsSuggestionViewModelMapper and SegmentViewStateProvider.
   */
  public static final class ru_cyvatix_di_AppComponent_blockingPlacesRepository implements Provider<BlockingPlacesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_blockingPlacesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BlockingPlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository());
    }
  }

  /**
   * Used only by the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory implements Provider<BrandTicketBuyInfoFactory> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandTicketBuyInfoFactory get() {
      return Preconditions.checkNotNullFromComponent(appComponent.brandTicketBuyInfoFactory());
    }
  }

  /**
   * Brand tickets reach SearchStatisticsInteractor, AdvertTicketViewModelProvider,
   * ResultsStatisticsInteractor and the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_brandTicketRepository implements Provider<BrandTicketRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_brandTicketRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandTicketRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.brandTicketRepository());
    }
  }

  /**
   * BadgesInteractor feeds SortFactory, SearchStatisticsInteractor, AdvertTicketViewModelProvider
   * and ResultsViewModelBuilder.
   */
  public static final class ru_cyvatix_di_AppComponent_badgesInteractor implements Provider<BadgesInteractor> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_badgesInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadgesInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.badgesInteractor());
    }
  }

  /**
   * Returns the BuyStatisticsPersistentData from AppComponent.browserStatisticsPersistentData;
   * BrowserStatistics and BrowserStatisticsInteractor both use it.
   */
  public static final class ru_cyvatix_di_AppComponent_browserStatisticsPersistentData implements Provider<BuyStatisticsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_browserStatisticsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BuyStatisticsPersistentData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData());
    }
  }

  /**
   * BuyRepository goes only to the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_buyRepository implements Provider<BuyRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_buyRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BuyRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.buyRepository());
    }
  }

  /**
   * Consumed by ResultsStatisticsInteractor alone, which is why it is assigned at the start of
   * initialize2.
   */
  public static final class ru_cyvatix_di_AppComponent_clientBadgesRepository implements Provider<ClientBadgesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_clientBadgesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ClientBadgesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientBadgesRepository());
    }
  }

  /**
   * Colours are needed only by TicketsPlaceholdersBuilder.
   */
  public static final class ru_cyvatix_di_AppComponent_colorProvider implements Provider<ColorProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_colorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ColorProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.colorProvider());
    }
  }

  /**
   * Paired with the direction subscriptions adapter inside SubscriptionManageInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_commonSubscriptionsRepository implements Provider<CommonSubscriptionsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_commonSubscriptionsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonSubscriptionsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.commonSubscriptionsRepository());
    }
  }

  /**
   * The adapter and the AppComponent method it calls use the
   * countDeltaBetweenOneAirportAndMetropolianUseCase name, while the returned type is
   * CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase. MetropolisViewModelProvider is its
   * only consumer.
   */
  public static final class ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase implements Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.countDeltaBetweenOneAirportAndMetropolianUseCase());
    }
  }

  /**
   * Currencies feed ResultsStatisticsInteractor only.
   */
  public static final class ru_cyvatix_di_AppComponent_currenciesRepository implements Provider<CurrenciesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_currenciesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrenciesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.currenciesRepository());
    }
  }

  /**
   * DevSettings go straight to the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_devSettings implements Provider<DevSettings> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_devSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DevSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.devSettings());
    }
  }

  /**
   * Device data feeds ResultsRouter, SearchStatisticsInteractor, SubscriptionManageInteractor and
   * IsDeviceOnlineInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_deviceDataProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider());
    }
  }

  /**
   * ResultsDirectTicketsStatistics comes from AppComponent rather than a local factory and is
   * handed only to the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_directTicketsStatistics implements Provider<ResultsDirectTicketsStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directTicketsStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResultsDirectTicketsStatistics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.directTicketsStatistics());
    }
  }

  /**
   * DirectTicketsViewModelProvider is taken from AppComponent as well and used only by
   * ResultsViewModelBuilder.
   */
  public static final class ru_cyvatix_di_AppComponent_directTicketsViewModelProvider implements Provider<DirectTicketsViewModelProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directTicketsViewModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectTicketsViewModelProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.directTicketsViewModelProvider());
    }
  }

  /**
   * Second subscription source for SubscriptionManageInteractor, beside the common subscriptions
   * adapter.
   */
  public static final class ru_cyvatix_di_AppComponent_directionSubscriptionsRepository implements Provider<DirectionSubscriptionsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectionSubscriptionsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.directionSubscriptionsRepository());
    }
  }

  /**
   * Documents feed BrowserStatisticsInteractor only.
   */
  public static final class ru_cyvatix_di_AppComponent_documentsRepository implements Provider<DocumentsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_documentsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DocumentsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.documentsRepository());
    }
  }

  /**
   * The same informer repository backs EmergencyInformerInteractor and
   * EmergencyInformerStatisticsInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_emergencyInformerRepository implements Provider<EmergencyInformerRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_emergencyInformerRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EmergencyInformerRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.emergencyInformerRepository());
    }
  }

  /**
   * The event bus reaches SearchStartInteractor and the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_eventBus implements Provider<BusProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_eventBus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BusProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.eventBus());
    }
  }

  /**
   * Feature flags go to ShouldUseBannerConfigUseCase and the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_featureFlagsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository());
    }
  }

  /**
   * Shared widely: the metropolis view model, ResultsViewModelBuilder, ResultsInteractor, filter
   * statistics, the presets-aware checks and every filter action interactor in initialize2 read it
   * through this adapter.
   */
  public static final class ru_cyvatix_di_AppComponent_filtersRepository implements Provider<FiltersRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filtersRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.filtersRepository());
    }
  }

  /**
   * Filter stats persistence is used only by FiltersStatisticsInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_filtersStatsPersistentData implements Provider<FiltersStatsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filtersStatsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersStatsPersistentData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.filtersStatsPersistentData());
    }
  }

  /**
   * Consumed by AdvertViewModelProvider only.
   */
  public static final class ru_cyvatix_di_AppComponent_firebaseAbTestsRepository implements Provider<AbTestRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_firebaseAbTestsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AbTestRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.firebaseAbTestsRepository());
    }
  }

  /**
   * Backs firebaseRemoteConfigRepositoryProvider; the remoteConfigRepository adapter further down
   * is a separate binding of the same type.
   */
  public static final class ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AsRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository());
    }
  }

  /**
   * Gate scripts go only to the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_gateScriptsRepository implements Provider<GateScriptsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_gateScriptsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GateScriptsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gateScriptsRepository());
    }
  }

  /**
   * Supplies the banner configuration use case to AdvertViewModelProvider only.
   */
  public static final class ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase implements Provider<GetBannerConfigurationUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetBannerConfigurationUseCase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBannerConfigurationUseCase());
    }
  }

  /**
   * The presets repository is shared by GetFilterPresetsUseCase and ClearFilterPresetsUseCase.
   */
  public static final class ru_cyvatix_di_AppComponent_getFilterPresetsRepository implements Provider<FilterPresetsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_getFilterPresetsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilterPresetsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFilterPresetsRepository());
    }
  }

  /**
   * Used both by GetSelectedTicketInteractor and directly by the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_getTicketInteractor implements Provider<GetTicketInteractor> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_getTicketInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetTicketInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getTicketInteractor());
    }
  }

  /**
   * The global filters router feeds ResultsRouter only.
   */
  public static final class ru_cyvatix_di_AppComponent_globalFiltersRouter implements Provider<GlobalFiltersRouter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_globalFiltersRouter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GlobalFiltersRouter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.globalFiltersRouter());
    }
  }

  /**
   * Feeds ResultsRouter only; HotelsSearchSuggestionProvider and
   * GetHotelCitySearchParametersUseCase are wired without it.
   */
  public static final class ru_cyvatix_di_AppComponent_hotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_hotelsSearchInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HotelsSearchInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.hotelsSearchInteractor());
    }
  }

  /**
   * Wrapped by GetLastStartedSearchSignUseCase, its only consumer.
   */
  public static final class ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository implements Provider<LastStartedSearchSignRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LastStartedSearchSignRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.lastStartedSearchSignRepository());
    }
  }

  /**
   * Media banners feed AdvertViewModelProvider and the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_mediaBannerRepository implements Provider<MediaBannerRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_mediaBannerRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MediaBannerRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.mediaBannerRepository());
    }
  }

  /**
   * One of the three layover checkers combined in SegmentViewStateProvider.
   */
  public static final class ru_cyvatix_di_AppComponent_overnightLayoverChecker implements Provider<OvernightLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_overnightLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OvernightLayoverChecker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.overnightLayoverChecker());
    }
  }

  /**
   * The performance tracker goes only to the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_performanceTracker implements Provider<PerformanceTracker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_performanceTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PerformanceTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.performanceTracker());
    }
  }

  /**
   * The places repository is used only by SearchingStringBuilder.
   */
  public static final class ru_cyvatix_di_AppComponent_placesRepository implements Provider<PlacesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_placesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlacesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.placesRepository());
    }
  }

  /**
   * The planes repository feeds SearchStatisticsInteractor only.
   */
  public static final class ru_cyvatix_di_AppComponent_planesRepository implements Provider<PlanesRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_planesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PlanesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.planesRepository());
    }
  }

  /**
   * The currency converter feeds DisplayPriceViewStateMapper and ResultsStatisticsInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_priceCurrencyConverter implements Provider<CurrencyPriceConverter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceCurrencyConverter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CurrencyPriceConverter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.priceCurrencyConverter());
    }
  }

  /**
   * The price formatter feeds DisplayPriceViewStateMapper and MetropolisViewModelProvider.
   */
  public static final class ru_cyvatix_di_AppComponent_priceFormatter implements Provider<PriceFormatter> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_priceFormatter(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PriceFormatter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.priceFormatter());
    }
  }

  /**
   * Profile storage feeds BrowserStatisticsInteractor and SubscriptionManageDelegate.
   */
  public static final class ru_cyvatix_di_AppComponent_profileStorage implements Provider<ProfileStorage> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_profileStorage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions.checkNotNullFromComponent(appComponent.profileStorage());
    }
  }

  /**
   * Same return type as the firebaseRemoteConfigRepository adapter but a different AppComponent
   * method; used only by ShouldUseBannerConfigUseCase.
   */
  public static final class ru_cyvatix_di_AppComponent_remoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_remoteConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AsRemoteConfigRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepository());
    }
  }

  /**
   * Rx schedulers go only to BrowserStatisticsInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_rxSchedulers implements Provider<RxSchedulers> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_rxSchedulers(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers());
    }
  }

  /**
   * SearchDashboard feeds HasSelectedTicketInteractor, ResultsInteractor, SearchStartInteractor
   * and GetSelectedTicketInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_searchDashboard implements Provider<SearchDashboard> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchDashboard(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchDashboard get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchDashboard());
    }
  }

  /**
   * Search data is read by the availability check, search and results statistics, the metropolis,
   * soft filters and results view-model code, emergency informer statistics, the sort reset and
   * the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_searchDataRepository implements Provider<SearchDataRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchDataRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchDataRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository());
    }
  }

  /**
   * SearchInfo goes only to ResultsInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_searchInfo implements Provider<SearchInfo> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchInfo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchInfo get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchInfo());
    }
  }

  /**
   * Search metrics feed AlternativeFlightInteractor, SearchStatisticsInteractor, the three date
   * and route suggestion providers, the sightseeing tip provider and ResultsViewModelBuilder.
   */
  public static final class ru_cyvatix_di_AppComponent_searchMetricsRepository implements Provider<SearchMetricsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchMetricsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchMetricsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchMetricsRepository());
    }
  }

  /**
   * The most widely used adapter in the component; since nothing is cached here, each consumer's
   * get asks AppComponent again.
   */
  public static final class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository());
    }
  }

  /**
   * Search results feed ResultsInteractor, the filter reset, the airport swap and both
   * filter-enabling interactors.
   */
  public static final class ru_cyvatix_di_AppComponent_searchResultsRepository implements Provider<SearchResultsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchResultsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchResultsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchResultsRepository());
    }
  }

  /**
   * SearchStatistics feeds SearchStatisticsInteractor and BrowserStatistics.
   */
  public static final class ru_cyvatix_di_AppComponent_searchStatistics implements Provider<SearchStatistics> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchStatistics(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchStatistics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchStatistics());
    }
  }

  /**
   * Results stats persistence is shared by the search, filter, browser and results statistics
   * interactors.
   */
  public static final class ru_cyvatix_di_AppComponent_resultsStatsPersistentData implements Provider<ResultsStatsPersistentData> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_resultsStatsPersistentData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResultsStatsPersistentData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData());
    }
  }

  /**
   * Third layover checker for SegmentViewStateProvider.
   */
  public static final class ru_cyvatix_di_AppComponent_shortLayoverChecker implements Provider<ShortLayoverChecker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_shortLayoverChecker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ShortLayoverChecker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.shortLayoverChecker());
    }
  }

  /**
   * The sort-type repository feeds GetSortingTypeUseCase, ResetSortingTypeUseCase and
   * ResultsInteractor.
   */
  public static final class ru_cyvatix_di_AppComponent_sortTypeRepository implements Provider<SortingTypeRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_sortTypeRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SortingTypeRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sortTypeRepository());
    }
  }

  /**
   * The statistics mapper is used only by BrowserStatistics.
   */
  public static final class ru_cyvatix_di_AppComponent_statisticsMapper implements Provider<StatisticsMapper> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsMapper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsMapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.statisticsMapper());
    }
  }

  /**
   * The tracker behind the five local statistics wrappers, also passed directly to the presenter.
   */
  public static final class ru_cyvatix_di_AppComponent_statisticsTracker implements Provider<StatisticsTracker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker());
    }
  }

  /**
   * Stats preferences feed SearchStatisticsInteractor only.
   */
  public static final class ru_cyvatix_di_AppComponent_statsPrefsRepository implements Provider<StatsPrefsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statsPrefsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatsPrefsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.statsPrefsRepository());
    }
  }

  /**
   * Strings feed the hint formatter, ResultsRouter, the badge mapper, the placeholders builder and
   * SearchingStringBuilder.
   */
  public static final class ru_cyvatix_di_AppComponent_stringProvider implements Provider<StringProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_stringProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.stringProvider());
    }
  }

  /**
   * The subscriptions database handler feeds SearchStatisticsInteractor only.
   */
  public static final class ru_cyvatix_di_AppComponent_subscriptionsDBHandler implements Provider<SubscriptionsDBHandler> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_subscriptionsDBHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SubscriptionsDBHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.subscriptionsDBHandler());
    }
  }

  /**
   * Consumed by SwapAirportFiltersInteractor alone.
   */
  public static final class ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase implements Provider<SwapMetropolisFiltersUseCase> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SwapMetropolisFiltersUseCase get() {
      return Preconditions.checkNotNullFromComponent(appComponent.swapMetropolisFiltersUseCase());
    }
  }

  /**
   * The ticket fragment factory goes only to ResultsRouter.
   */
  public static final class ru_cyvatix_di_AppComponent_ticketFragmentFactory implements Provider<TicketFragmentFactory> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_ticketFragmentFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TicketFragmentFactory get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ticketFragmentFactory());
    }
  }
}
