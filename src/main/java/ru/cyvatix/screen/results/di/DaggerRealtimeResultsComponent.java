/*
 * Wires the objects behind the realtime results screen's presenter using Dagger providers. The
 * constructor runs initialize and then initialize2. Together they fill every Provider field in
 * dependency order. Objects owned by the parent AppComponent are reached through nested adapter
 * classes that call the matching accessor on each get(). Screen-level objects come from factory
 * providers that capture the already-assigned providers of their own dependencies. The results
 * interactor, results router, subscription manage delegate and presenter are wrapped in
 * DoubleCheck, so one component instance hands out one object of each. The nested Builder collects
 * the required AppComponent and an optional CachedResultsInfo, and getPresenter is what pulls the
 * graph into existence.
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
import ru.cyvatix.network.NetworkErrorStringComposer;
import ru.cyvatix.network.NetworkErrorStringComposer_Factory;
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
import ru.cyvatix.screen.results.presenter.RealtimeResultsPresenter;
import ru.cyvatix.screen.results.presenter.RealtimeResultsPresenter_Factory;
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
 * Implements RealtimeResultsComponent. The Provider fields below are public and non-final, but
 * each is assigned once during construction and read later by the factories that captured it.
 * Reassigning a field after construction does not reach any consumer that already captured the old
 * provider, so the graph cannot be rewired that way.
 */
public final class DaggerRealtimeResultsComponent implements RealtimeResultsComponent {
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
     * Holds a BuyStatisticsPersistentData even though the field name says browser. It is filled
     * from AppComponent.browserStatisticsPersistentData(), and both BrowserStatistics and
     * BrowserStatisticsInteractor receive this same provider.
     */
    public Provider<BuyStatisticsPersistentData> browserStatisticsPersistentDataProvider;
    public Provider<BrowserStatistics> browserStatisticsProvider;
    public Provider<BuyRepository> buyRepositoryProvider;
    /**
     * Wraps whatever the Builder was given, and that may be null. The Builder never checks
     * cachedResultsInfo, and InstanceFactory.createNullable accepts null, so ResultsInteractor can
     * be built with a null CachedResultsInfo when none was supplied.
     */
    public Provider<CachedResultsInfo> cachedResultsInfoProvider;
    public Provider<CheaperDatesSuggestionProvider> cheaperDatesSuggestionProvider;
    public Provider<CheaperRoutesSuggestionProvider> cheaperRoutesSuggestionProvider;
    public Provider<ClearFilterPresetsUseCase> clearFilterPresetsUseCaseProvider;
    public Provider<ClientBadgesRepository> clientBadgesRepositoryProvider;
    public Provider<ColorProvider> colorProvider;
    public Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;
    /**
     * The field and adapter names spell Metropolian, while the type is
     * CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase. The provider is read from
     * AppComponent and is fed to MetropolisViewModelProvider alone.
     */
    public Provider<CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase> countDeltaBetweenOneAirportAndMetropolianUseCaseProvider;
    public Provider<CountTicketsRestrictionsDistributionUseCase> countTicketsRestrictionsDistributionUseCaseProvider;
    public Provider<CurrenciesRepository> currenciesRepositoryProvider;
    public Provider<DevSettings> devSettingsProvider;
    public Provider<DeviceDataProvider> deviceDataProvider;
    public Provider<DirectDatesSuggestionProvider> directDatesSuggestionProvider;
    public Provider<DirectFlightsDataInteractor> directFlightsDataInteractorProvider;
    /**
     * Typed ResultsDirectTicketsStatistics although the field name drops the Results prefix. The
     * presenter receives it directly.
     */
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
    /**
     * Typed BusProvider. SearchStartInteractor and the presenter receive this same provider, and
     * each get() asks AppComponent.eventBus() again.
     */
    public Provider<BusProvider> eventBusProvider;
    public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;
    public Provider<FiltersRepository> filtersRepositoryProvider;
    public Provider<FiltersStatisticsInteractor> filtersStatisticsInteractorProvider;
    public Provider<FiltersStatistics> filtersStatisticsProvider;
    public Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider;
    /**
     * Typed AbTestRepository and filled from AppComponent.firebaseAbTestsRepository().
     * AdvertViewModelProvider is its sole consumer in this graph.
     */
    public Provider<AbTestRepository> firebaseAbTestsRepositoryProvider;
    /**
     * One of two AsRemoteConfigRepository providers, filled from
     * AppComponent.firebaseRemoteConfigRepository(). It feeds ResultsViewModelBuilder and
     * SubscriptionManageDelegate. The other field, remoteConfigRepositoryProvider, comes from a
     * different accessor and feeds ShouldUseBannerConfigUseCase, so swapping the two would change
     * which object each consumer gets.
     */
    public Provider<AsRemoteConfigRepository> firebaseRemoteConfigRepositoryProvider;
    public Provider<GateScriptsRepository> gateScriptsRepositoryProvider;
    public Provider<GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider;
    /**
     * Typed FilterPresetsRepository, though the name begins with get. Both GetFilterPresetsUseCase
     * and ClearFilterPresetsUseCase are built from this provider.
     */
    public Provider<FilterPresetsRepository> getFilterPresetsRepositoryProvider;
    public Provider<GetFilterPresetsUseCase> getFilterPresetsUseCaseProvider;
    public Provider<GetHotelCitySearchParametersUseCase> getHotelCitySearchParametersUseCaseProvider;
    public Provider<GetLastStartedSearchSignUseCase> getLastStartedSearchSignUseCaseProvider;
    public Provider<GetSelectedTicketInteractor> getSelectedTicketInteractorProvider;
    public Provider<GetSortingTypeUseCase> getSortingTypeUseCaseProvider;
    public Provider<GetTicketInteractor> getTicketInteractorProvider;
    public Provider<GlobalFiltersRouter> globalFiltersRouterProvider;
    /**
     * Combines the cheaper-dates, cheaper-routes, direct-dates and hotels suggestion providers
     * into one object. ResultsViewModelBuilder consumes the combined object.
     */
    public Provider<HackedTipCardsProvider> hackedTipCardsProvider;
    public Provider<HasFilterPresetsUseCase> hasFilterPresetsUseCaseProvider;
    public Provider<HasSelectedTicketInteractor> hasSelectedTicketInteractorProvider;
    public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;
    public Provider<HotelsSearchSuggestionProvider> hotelsSearchSuggestionProvider;
    public Provider<IsAnyFilterEnabledInteractor> isAnyFilterEnabledInteractorProvider;
    public Provider<IsDeviceOnlineInteractor> isDeviceOnlineInteractorProvider;
    public Provider<IsDirectFilterEnabledInteractor> isDirectFilterEnabledInteractorProvider;
    public Provider<IsPriceCalendarAvailableInteractor> isPriceCalendarAvailableInteractorProvider;
    public Provider<LastStartedSearchSignRepository> lastStartedSearchSignRepositoryProvider;
    public Provider<MediaBannerRepository> mediaBannerRepositoryProvider;
    public Provider<MetropolisViewModelProvider> metropolisViewModelProvider;
    public Provider<NetworkErrorStringComposer> networkErrorStringComposerProvider;
    public Provider<ObserveConnectivityStatusUseCase> observeConnectivityStatusUseCaseProvider;
    public Provider<OvernightLayoverChecker> overnightLayoverCheckerProvider;
    public Provider<PassengerPriceCalculator> passengerPriceCalculatorProvider;
    public Provider<PassengerPriceHintFormatter> passengerPriceHintFormatterProvider;
    public Provider<PerformanceTracker> performanceTrackerProvider;
    public Provider<PlacesRepository> placesRepositoryProvider;
    public Provider<PlanesRepository> planesRepositoryProvider;
    /**
     * Typed CurrencyPriceConverter. It feeds DisplayPriceViewStateMapper and
     * ResultsStatisticsInteractor.
     */
    public Provider<CurrencyPriceConverter> priceCurrencyConverterProvider;
    public Provider<PriceFormatter> priceFormatterProvider;
    public Provider<ProfileStorage> profileStorageProvider;
    /**
     * Cached with SingleCheck rather than DoubleCheck. The first get() stores its instance and
     * later calls return it, without locking, so two threads racing on the first call could each
     * build one. Every TicketInfoStatesRepository built from this component therefore normally
     * shares one data source.
     */
    public Provider<TicketInfoStatesDataSource> providesTicketStatesDataSourceProvider;
    /**
     * A DoubleCheck provider. Its first get() builds the presenter and every later get() on the
     * same component returns that object, so getPresenter always hands back one presenter per
     * component.
     */
    public Provider<RealtimeResultsPresenter> realtimeResultsPresenterProvider;
    /**
     * The second AsRemoteConfigRepository provider, filled from
     * AppComponent.remoteConfigRepository(). Its only consumer is ShouldUseBannerConfigUseCase.
     */
    public Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;
    public Provider<ResetFiltersAndPresetsUseCase> resetFiltersAndPresetsUseCaseProvider;
    public Provider<ResetFiltersInteractor> resetFiltersInteractorProvider;
    public Provider<ResetSortTypeInteractor> resetSortTypeInteractorProvider;
    public Provider<ResetSortingTypeUseCase> resetSortingTypeUseCaseProvider;
    /**
     * A DoubleCheck provider, so the presenter and SubscriptionManageDelegate receive the
     * identical ResultsInteractor. State kept in it is shared between the two.
     */
    public Provider<ResultsInteractor> resultsInteractorProvider;
    /**
     * A DoubleCheck provider shared in the same way. The presenter and SubscriptionManageDelegate
     * both route through one ResultsRouter instance.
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
    /**
     * Typed SortingTypeRepository. GetSortingTypeUseCase, ResultsInteractor and
     * ResetSortingTypeUseCase all read it through this provider.
     */
    public Provider<SortingTypeRepository> sortTypeRepositoryProvider;
    public Provider<StatisticsMapper> statisticsMapperProvider;
    public Provider<StatisticsTracker> statisticsTrackerProvider;
    public Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;
    public Provider<StringProvider> stringProvider;
    public Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;
    /**
     * A DoubleCheck provider, so the presenter gets one delegate, and that delegate holds the same
     * interactor and router as the presenter.
     */
    public Provider<SubscriptionManageDelegate> subscriptionManageDelegateProvider;
    public Provider<SubscriptionManageInteractor> subscriptionManageInteractorProvider;
    public Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;
    public Provider<SwapAirportFiltersInteractor> swapAirportFiltersInteractorProvider;
    public Provider<SwapMetropolisFiltersUseCase> swapMetropolisFiltersUseCaseProvider;
    /**
     * Built around a BaggageMapper factory created inline. Its only consumer is
     * ResultsStatisticsInteractor.
     */
    public Provider<TicketBaggageMapper> ticketBaggageMapperProvider;
    public Provider<TicketFragmentFactory> ticketFragmentFactoryProvider;
    public Provider<TicketInfoStatesInteractor> ticketInfoStatesInteractorProvider;
    public Provider<TicketInfoStatesRepository> ticketInfoStatesRepositoryProvider;
    public Provider<TicketStatistics> ticketStatisticsProvider;
    public Provider<TicketViewStateProvider> ticketViewStateProvider;
    public Provider<TicketsPlaceholdersBuilder> ticketsPlaceholdersBuilderProvider;

    /**
     * Only the Builder calls this constructor. The order is required: initialize2 passes fields
     * set by initialize, such as statisticsTrackerProvider, resultsInteractorProvider and
     * resultsRouterProvider, into new factories. Running initialize2 first would hand those
     * factories null providers, and that would fail once get() is called on them.
     */
    private DaggerRealtimeResultsComponent(AppComponent appComponentParam, CachedResultsInfo cachedResultsInfo) {
      initialize(appComponentParam, cachedResultsInfo);
      initialize2(appComponentParam, cachedResultsInfo);
    }

    /**
     * Returns a fresh Builder each time. Components built from different Builders share nothing
     * scoped here, so each has its own presenter and interactor.
     */
    public static RealtimeResultsComponent.Builder builder() {
      return new Builder();
    }

    /**
     * Assigns the first part of the provider graph. Each line may only use fields assigned on
     * earlier lines, because a factory's create captures the provider reference it is given at
     * that moment. A field still null at that point stays null inside the factory even after it is
     * assigned later. Factory providers that are not wrapped in DoubleCheck or SingleCheck build a
     * new object on every get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppComponent appComponentParam, CachedResultsInfo cachedResultsInfo) {
      // The ticket-states data source comes from a ResultsStatisticsModule factory rather than
      // from AppComponent, so this component owns it. It is wrapped in SingleCheck, so
      // TicketInfoStatesRepository, which is built further down, sees a cached instance.
      this.providesTicketStatesDataSourceProvider = SingleCheck.provider(ResultsStatisticsModule_ProvidesTicketStatesDataSourceFactory.create());
      // From here on, adapter objects are created that defer to AppComponent. Creating one only
      // stores the reference; the accessor is not called until get().
      this.searchDashboardProvider = new ru_cyvatix_di_AppComponent_searchDashboard(appComponentParam);
      this.stringProvider = new ru_cyvatix_di_AppComponent_stringProvider(appComponentParam);
      this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
      this.getFilterPresetsRepositoryProvider = new ru_cyvatix_di_AppComponent_getFilterPresetsRepository(appComponentParam);
      // Must come after getFilterPresetsRepositoryProvider is assigned on the previous line.
      // HasFilterPresetsUseCase on the next line in turn captures this provider, which is why
      // these three lines must stay in this order.
      this.getFilterPresetsUseCaseProvider = GetFilterPresetsUseCase_Factory.create(getFilterPresetsRepositoryProvider);
      this.hasFilterPresetsUseCaseProvider = HasFilterPresetsUseCase_Factory.create(getFilterPresetsUseCaseProvider);
      this.searchInfoProvider = new ru_cyvatix_di_AppComponent_searchInfo(appComponentParam);
      this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
      this.badgesInteractorProvider = new ru_cyvatix_di_AppComponent_badgesInteractor(appComponentParam);
      this.brandTicketRepositoryProvider = new ru_cyvatix_di_AppComponent_brandTicketRepository(appComponentParam);
      this.deviceDataProvider = new ru_cyvatix_di_AppComponent_deviceDataProvider(appComponentParam);
      this.planesRepositoryProvider = new ru_cyvatix_di_AppComponent_planesRepository(appComponentParam);
      this.resultsStatsPersistentDataProvider = new ru_cyvatix_di_AppComponent_resultsStatsPersistentData(appComponentParam);
      this.searchDataRepositoryProvider = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam);
      this.searchMetricsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchMetricsRepository(appComponentParam);
      this.searchStatisticsProvider = new ru_cyvatix_di_AppComponent_searchStatistics(appComponentParam);
      // SortFactory depends on badgesInteractorProvider, which is assigned above. It is later
      // passed to SearchStatisticsInteractor.
      this.sortFactoryProvider = SortFactory_Factory.create(badgesInteractorProvider);
      this.statsPrefsRepositoryProvider = new ru_cyvatix_di_AppComponent_statsPrefsRepository(appComponentParam);
      this.subscriptionsDBHandlerProvider = new ru_cyvatix_di_AppComponent_subscriptionsDBHandler(appComponentParam);
      // The two detection factories are created inline and not stored in fields, so nothing else
      // in this component can share them.
      this.countTicketsRestrictionsDistributionUseCaseProvider = CountTicketsRestrictionsDistributionUseCase_Factory.create(DetectIfTicketUncertainUseCase_Factory.create(), DetectIfTicketUnreliableUseCase_Factory.create());
      // SearchStatisticsInteractor takes twelve providers, and all of them must already be
      // assigned at this point, including sortFactoryProvider and
      // countTicketsRestrictionsDistributionUseCaseProvider. ResultsInteractor is its sole
      // consumer here.
      this.searchStatisticsInteractorProvider = SearchStatisticsInteractor_Factory.create(badgesInteractorProvider, brandTicketRepositoryProvider, deviceDataProvider, planesRepositoryProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchStatisticsProvider, sortFactoryProvider, statsPrefsRepositoryProvider, subscriptionsDBHandlerProvider, countTicketsRestrictionsDistributionUseCaseProvider);
      this.appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);
      this.firebaseRemoteConfigRepositoryProvider = new ru_cyvatix_di_AppComponent_firebaseRemoteConfigRepository(appComponentParam);
      this.alternativeFlightsRepositoryProvider = new ru_cyvatix_di_AppComponent_alternativeFlightsRepository(appComponentParam);
      this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
      // PassengerPriceCalculator is unscoped. The alternative-flight interactor, both cheaper
      // suggestion providers, the suggestion mapper, the display-price mapper, the metropolis
      // provider and ResultsRouter each get their own calculator instance from this provider.
      this.passengerPriceCalculatorProvider = PassengerPriceCalculator_Factory.create(appPreferencesProvider);
      // AlternativeFlightInteractor must be assigned before the cheaper-dates and cheaper-routes
      // providers on the next two lines, which capture it, and before ResultsRouter.
      this.alternativeFlightInteractorProvider = AlternativeFlightInteractor_Factory.create(alternativeFlightsRepositoryProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
      this.cheaperDatesSuggestionProvider = CheaperDatesSuggestionProvider_Factory.create(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
      this.cheaperRoutesSuggestionProvider = CheaperRoutesSuggestionProvider_Factory.create(alternativeFlightInteractorProvider, passengerPriceCalculatorProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
      this.alternativeDirectFlightsRepositoryProvider = new ru_cyvatix_di_AppComponent_alternativeDirectFlightsRepository(appComponentParam);
      this.directDatesSuggestionProvider = DirectDatesSuggestionProvider_Factory.create(alternativeDirectFlightsRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider);
      this.blockingPlacesRepositoryProvider = new ru_cyvatix_di_AppComponent_blockingPlacesRepository(appComponentParam);
      this.hotelsSearchSuggestionProvider = HotelsSearchSuggestionProvider_Factory.create(searchParamsRepositoryProvider, blockingPlacesRepositoryProvider);
      // The four suggestion providers above must all exist before this line.
      // cheaperRoutesSuggestionProvider is also handed to the presenter on its own, so the
      // presenter and this tip-card aggregator each get a separate unscoped instance.
      this.hackedTipCardsProvider = HackedTipCardsProvider_Factory.create(cheaperDatesSuggestionProvider, cheaperRoutesSuggestionProvider, directDatesSuggestionProvider, hotelsSearchSuggestionProvider);
      this.resultsSuggestionViewModelMapperProvider = ResultsSuggestionViewModelMapper_Factory.create(blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, searchParamsRepositoryProvider);
      this.badgeViewStateMapperProvider = BadgeViewStateMapper_Factory.create(stringProvider);
      this.airportChangeLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_airportChangeLayoverChecker(appComponentParam);
      this.overnightLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_overnightLayoverChecker(appComponentParam);
      this.shortLayoverCheckerProvider = new ru_cyvatix_di_AppComponent_shortLayoverChecker(appComponentParam);
      // The three layover checkers and the places repository all come from AppComponent. The
      // segment view-state provider is then consumed by TicketViewStateProvider.
      this.segmentViewStateProvider = SegmentViewStateProvider_Factory.create(airportChangeLayoverCheckerProvider, overnightLayoverCheckerProvider, shortLayoverCheckerProvider, blockingPlacesRepositoryProvider);
      this.priceFormatterProvider = new ru_cyvatix_di_AppComponent_priceFormatter(appComponentParam);
      this.priceCurrencyConverterProvider = new ru_cyvatix_di_AppComponent_priceCurrencyConverter(appComponentParam);
      // Combines formatting, currency conversion and the passenger calculator into the price
      // mapper that TicketViewStateProvider receives.
      this.displayPriceViewStateMapperProvider = DisplayPriceViewStateMapper_Factory.create(priceFormatterProvider, priceCurrencyConverterProvider, passengerPriceCalculatorProvider);
      // TicketViewStateProvider is unscoped and feeds two consumers: AdvertTicketViewModelProvider
      // on the next line and ResultsViewModelBuilder below. Each of them therefore gets a separate
      // instance.
      this.ticketViewStateProvider = TicketViewStateProvider_Factory.create(appBuildInfoProvider, badgeViewStateMapperProvider, segmentViewStateProvider, displayPriceViewStateMapperProvider, appPreferencesProvider);
      this.advertTicketViewModelProvider = AdvertTicketViewModelProvider_Factory.create(searchParamsRepositoryProvider, ticketViewStateProvider, brandTicketRepositoryProvider, badgesInteractorProvider);
      this.mediaBannerRepositoryProvider = new ru_cyvatix_di_AppComponent_mediaBannerRepository(appComponentParam);
      this.featureFlagsRepositoryProvider = new ru_cyvatix_di_AppComponent_featureFlagsRepository(appComponentParam);
      this.remoteConfigRepositoryProvider = new ru_cyvatix_di_AppComponent_remoteConfigRepository(appComponentParam);
      // The banner-config decision reads featureFlagsRepositoryProvider and
      // remoteConfigRepositoryProvider. It does not read firebaseRemoteConfigRepositoryProvider.
      this.shouldUseBannerConfigUseCaseProvider = ShouldUseBannerConfigUseCase_Factory.create(featureFlagsRepositoryProvider, remoteConfigRepositoryProvider);
      this.firebaseAbTestsRepositoryProvider = new ru_cyvatix_di_AppComponent_firebaseAbTestsRepository(appComponentParam);
      this.getBannerConfigurationUseCaseProvider = new ru_cyvatix_di_AppComponent_getBannerConfigurationUseCase(appComponentParam);
      // AdvertViewModelProvider needs the media banner repository, the banner-config use case, the
      // A/B test repository, build info and the banner configuration use case, so all five are
      // assigned before it.
      this.advertViewModelProvider = AdvertViewModelProvider_Factory.create(mediaBannerRepositoryProvider, shouldUseBannerConfigUseCaseProvider, firebaseAbTestsRepositoryProvider, appBuildInfoProvider, getBannerConfigurationUseCaseProvider);
      this.countDeltaBetweenOneAirportAndMetropolianUseCaseProvider = new ru_cyvatix_di_AppComponent_countDeltaBetweenOneAirportAndMetropolianUseCase(appComponentParam);
      this.metropolisViewModelProvider = MetropolisViewModelProvider_Factory.create(filtersRepositoryProvider, searchDataRepositoryProvider, countDeltaBetweenOneAirportAndMetropolianUseCaseProvider, priceFormatterProvider, passengerPriceCalculatorProvider);
      this.sightseeingTicketsTipViewModelProvider = SightseeingTicketsTipViewModelProvider_Factory.create(searchMetricsRepositoryProvider);
      this.softFiltersViewModelProvider = SoftFiltersViewModelProvider_Factory.create(searchDataRepositoryProvider);
      this.colorProvider = new ru_cyvatix_di_AppComponent_colorProvider(appComponentParam);
      // Both placeholder view-model factories are created inline. The builder also uses the
      // string, color and search-params providers.
      this.ticketsPlaceholdersBuilderProvider = TicketsPlaceholdersBuilder_Factory.create(BadgePlaceholderViewModelProvider_Factory.create(), TicketPlaceholderViewModelProvider_Factory.create(), stringProvider, colorProvider, searchParamsRepositoryProvider);
      this.emergencyInformerRepositoryProvider = new ru_cyvatix_di_AppComponent_emergencyInformerRepository(appComponentParam);
      this.emergencyInformerInteractorProvider = EmergencyInformerInteractor_Factory.create(emergencyInformerRepositoryProvider);
      // EmergencyInformerModelProvider is created inline. The builder's interactor reads the
      // emergency informer repository, which EmergencyInformerStatisticsInteractor also reads in
      // initialize2.
      this.emergencyInformerModelBuilderProvider = EmergencyInformerModelBuilder_Factory.create(emergencyInformerInteractorProvider, EmergencyInformerModelProvider_Factory.create());
      this.directTicketsViewModelProvider = new ru_cyvatix_di_AppComponent_directTicketsViewModelProvider(appComponentParam);
      // ResultsViewModelBuilder has the widest dependency list in initialize, eighteen providers,
      // and every one of them is assigned earlier in this method. It is unscoped, but
      // ResultsInteractor, its consumer, is built once per component, so in practice one builder
      // exists per component.
      this.resultsViewModelBuilderProvider = ResultsViewModelBuilder_Factory.create(appBuildInfoProvider, badgesInteractorProvider, filtersRepositoryProvider, firebaseRemoteConfigRepositoryProvider, searchDataRepositoryProvider, searchMetricsRepositoryProvider, searchParamsRepositoryProvider, hackedTipCardsProvider, resultsSuggestionViewModelMapperProvider, ticketViewStateProvider, advertTicketViewModelProvider, advertViewModelProvider, metropolisViewModelProvider, sightseeingTicketsTipViewModelProvider, softFiltersViewModelProvider, ticketsPlaceholdersBuilderProvider, emergencyInformerModelBuilderProvider, directTicketsViewModelProvider);
      this.searchResultsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchResultsRepository(appComponentParam);
      this.sortTypeRepositoryProvider = new ru_cyvatix_di_AppComponent_sortTypeRepository(appComponentParam);
      this.getSortingTypeUseCaseProvider = GetSortingTypeUseCase_Factory.create(sortTypeRepositoryProvider);
      // Turns the optional Builder value into a provider. When the Builder received nothing, get()
      // returns null.
      this.cachedResultsInfoProvider = InstanceFactory.createNullable(cachedResultsInfo);
      // DoubleCheck makes ResultsInteractor a per-component singleton. Its eleven inputs include
      // cachedResultsInfoProvider, which is assigned just above, and the unscoped
      // SearchStatisticsInteractor and ResultsViewModelBuilder, each of which is built once when
      // the interactor is first created.
      this.resultsInteractorProvider = DoubleCheck.provider(ResultsInteractor_Factory.create(filtersRepositoryProvider, hasFilterPresetsUseCaseProvider, searchInfoProvider, searchDashboardProvider, searchParamsRepositoryProvider, searchStatisticsInteractorProvider, resultsViewModelBuilderProvider, searchResultsRepositoryProvider, sortTypeRepositoryProvider, getSortingTypeUseCaseProvider, cachedResultsInfoProvider));
      this.asAppStatisticsProvider = new ru_cyvatix_di_AppComponent_asAppStatistics(appComponentParam);
      this.baggageInfoRepositoryProvider = new ru_cyvatix_di_AppComponent_baggageInfoRepository(appComponentParam);
      this.browserStatisticsPersistentDataProvider = new ru_cyvatix_di_AppComponent_browserStatisticsPersistentData(appComponentParam);
      this.statisticsMapperProvider = new ru_cyvatix_di_AppComponent_statisticsMapper(appComponentParam);
      this.statisticsTrackerProvider = new ru_cyvatix_di_AppComponent_statisticsTracker(appComponentParam);
      // BrowserStatistics is fed by the persistent data, search statistics, statistics mapper and
      // tracker providers, all of which are assigned earlier.
      this.browserStatisticsProvider = BrowserStatistics_Factory.create(browserStatisticsPersistentDataProvider, searchStatisticsProvider, statisticsMapperProvider, statisticsTrackerProvider);
      this.profileStorageProvider = new ru_cyvatix_di_AppComponent_profileStorage(appComponentParam);
      this.documentsRepositoryProvider = new ru_cyvatix_di_AppComponent_documentsRepository(appComponentParam);
      this.rxSchedulersProvider = new ru_cyvatix_di_AppComponent_rxSchedulers(appComponentParam);
      // BrowserStatisticsInteractor needs browserStatisticsProvider from the line above, plus six
      // AppComponent-backed providers and the results persistent data. Its sole consumer is
      // ResultsStatisticsInteractor.
      this.browserStatisticsInteractorProvider = BrowserStatisticsInteractor_Factory.create(asAppStatisticsProvider, baggageInfoRepositoryProvider, browserStatisticsProvider, browserStatisticsPersistentDataProvider, resultsStatsPersistentDataProvider, profileStorageProvider, documentsRepositoryProvider, rxSchedulersProvider);
      this.resultsStatisticsProvider = ResultsStatistics_Factory.create(statisticsTrackerProvider);
      this.ticketStatisticsProvider = TicketStatistics_Factory.create(statisticsTrackerProvider);
      // Each repository built here receives the SingleCheck data source, so repositories created
      // for ResultsStatisticsInteractor and for TicketInfoStatesInteractor normally see the same
      // data source even though the repositories themselves are unscoped.
      this.ticketInfoStatesRepositoryProvider = TicketInfoStatesRepository_Factory.create(providesTicketStatesDataSourceProvider);
      this.currenciesRepositoryProvider = new ru_cyvatix_di_AppComponent_currenciesRepository(appComponentParam);
      this.searchResultsExpirationInteractorProvider = SearchResultsExpirationInteractor_Factory.create(searchParamsRepositoryProvider);
      this.clientBadgesRepositoryProvider = new ru_cyvatix_di_AppComponent_clientBadgesRepository(appComponentParam);
      this.ticketBaggageMapperProvider = TicketBaggageMapper_Factory.create(BaggageMapper_Factory.create());
      // ResultsStatisticsInteractor takes thirteen providers. It must follow
      // browserStatisticsInteractorProvider, ticketInfoStatesRepositoryProvider,
      // searchResultsExpirationInteractorProvider and ticketBaggageMapperProvider, all of which
      // are assigned above.
      this.resultsStatisticsInteractorProvider = ResultsStatisticsInteractor_Factory.create(brandTicketRepositoryProvider, browserStatisticsInteractorProvider, resultsStatisticsProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, priceCurrencyConverterProvider, ticketStatisticsProvider, ticketInfoStatesRepositoryProvider, currenciesRepositoryProvider, searchResultsExpirationInteractorProvider, clientBadgesRepositoryProvider, ticketBaggageMapperProvider);
      this.networkErrorStringComposerProvider = NetworkErrorStringComposer_Factory.create(deviceDataProvider);
      this.appRouterProvider = new ru_cyvatix_di_AppComponent_appRouter(appComponentParam);
      this.hotelsSearchInteractorProvider = new ru_cyvatix_di_AppComponent_hotelsSearchInteractor(appComponentParam);
      this.passengerPriceHintFormatterProvider = PassengerPriceHintFormatter_Factory.create(appPreferencesProvider, searchParamsRepositoryProvider, stringProvider);
      this.globalFiltersRouterProvider = new ru_cyvatix_di_AppComponent_globalFiltersRouter(appComponentParam);
      this.ticketFragmentFactoryProvider = new ru_cyvatix_di_AppComponent_ticketFragmentFactory(appComponentParam);
      // DoubleCheck makes ResultsRouter a per-component singleton. Among its eleven inputs, the
      // passenger calculator and the hint formatter are unscoped, so the router keeps its own
      // instances of them.
      this.resultsRouterProvider = DoubleCheck.provider(ResultsRouter_Factory.create(appRouterProvider, alternativeFlightInteractorProvider, hotelsSearchInteractorProvider, blockingPlacesRepositoryProvider, passengerPriceCalculatorProvider, passengerPriceHintFormatterProvider, searchParamsRepositoryProvider, deviceDataProvider, stringProvider, globalFiltersRouterProvider, ticketFragmentFactoryProvider));
      this.hasSelectedTicketInteractorProvider = HasSelectedTicketInteractor_Factory.create(searchDashboardProvider);
      this.brandTicketBuyInfoFactoryProvider = new ru_cyvatix_di_AppComponent_brandTicketBuyInfoFactory(appComponentParam);
      this.eventBusProvider = new ru_cyvatix_di_AppComponent_eventBus(appComponentParam);
      this.filtersStatisticsProvider = FiltersStatistics_Factory.create(statisticsTrackerProvider);
      this.filtersStatsPersistentDataProvider = new ru_cyvatix_di_AppComponent_filtersStatsPersistentData(appComponentParam);
      // FiltersStatisticsInteractor is the last object built in initialize. The presenter receives
      // it in initialize2.
      this.filtersStatisticsInteractorProvider = FiltersStatisticsInteractor_Factory.create(resultsStatsPersistentDataProvider, filtersStatisticsProvider, filtersRepositoryProvider, searchParamsRepositoryProvider, filtersStatsPersistentDataProvider);
    }

    /**
     * Assigns the rest of the graph. It relies on fields from initialize, so the constructor runs
     * it second, and it ends by building the presenter provider, which captures providers from
     * both methods.
     */
    @SuppressWarnings("unchecked")
    public final void initialize2(final AppComponent appComponentParam, CachedResultsInfo cachedResultsInfo) {
      // statisticsTrackerProvider was assigned in initialize. It is the sixth factory in this
      // component to take it, after the browser, results, ticket and filters statistics.
      this.emergencyInformerStatisticsProvider = EmergencyInformerStatistics_Factory.create(statisticsTrackerProvider);
      // Reuses emergencyInformerRepositoryProvider from initialize, so the informer model builder
      // and these statistics read the same AppComponent accessor.
      this.emergencyInformerStatisticsInteractorProvider = EmergencyInformerStatisticsInteractor_Factory.create(searchDataRepositoryProvider, emergencyInformerRepositoryProvider, emergencyInformerStatisticsProvider);
      this.performanceTrackerProvider = new ru_cyvatix_di_AppComponent_performanceTracker(appComponentParam);
      this.directTicketsStatisticsProvider = new ru_cyvatix_di_AppComponent_directTicketsStatistics(appComponentParam);
      this.buyRepositoryProvider = new ru_cyvatix_di_AppComponent_buyRepository(appComponentParam);
      this.authRouterProvider = new ru_cyvatix_di_AppComponent_authRouter(appComponentParam);
      this.commonSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_commonSubscriptionsRepository(appComponentParam);
      this.directionSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(appComponentParam);
      // SubscriptionManageInteractor combines the two subscription repositories with search
      // parameters and device data. It is unscoped and is built once, when the delegate is first
      // created.
      this.subscriptionManageInteractorProvider = SubscriptionManageInteractor_Factory.create(commonSubscriptionsRepositoryProvider, directionSubscriptionsRepositoryProvider, searchParamsRepositoryProvider, deviceDataProvider);
      this.subscriptionAvailabilityInteractorProvider = SubscriptionAvailabilityInteractor_Factory.create(appBuildInfoProvider);
      // The delegate captures the DoubleCheck resultsInteractorProvider and resultsRouterProvider
      // from initialize. When the presenter is first built, the delegate receives the same
      // interactor and router objects that the presenter receives.
      this.subscriptionManageDelegateProvider = DoubleCheck.provider(SubscriptionManageDelegate_Factory.create(resultsInteractorProvider, resultsRouterProvider, authRouterProvider, profileStorageProvider, searchParamsRepositoryProvider, firebaseRemoteConfigRepositoryProvider, subscriptionManageInteractorProvider, subscriptionAvailabilityInteractorProvider));
      this.gateScriptsRepositoryProvider = new ru_cyvatix_di_AppComponent_gateScriptsRepository(appComponentParam);
      this.devSettingsProvider = new ru_cyvatix_di_AppComponent_devSettings(appComponentParam);
      this.placesRepositoryProvider = new ru_cyvatix_di_AppComponent_placesRepository(appComponentParam);
      // SearchingStringBuilder reads places through the AppComponent adapter assigned on the
      // previous line.
      this.searchingStringBuilderProvider = SearchingStringBuilder_Factory.create(searchParamsRepositoryProvider, placesRepositoryProvider, stringProvider);
      this.isDirectFilterEnabledInteractorProvider = IsDirectFilterEnabledInteractor_Factory.create(filtersRepositoryProvider, getFilterPresetsUseCaseProvider);
      this.clearFilterPresetsUseCaseProvider = ClearFilterPresetsUseCase_Factory.create(getFilterPresetsRepositoryProvider);
      // ResetFiltersAndPresetsUseCase needs clearFilterPresetsUseCaseProvider from the line above.
      // ResetFiltersInteractor on the next line needs this one, so these three lines must keep
      // their order.
      this.resetFiltersAndPresetsUseCaseProvider = ResetFiltersAndPresetsUseCase_Factory.create(filtersRepositoryProvider, clearFilterPresetsUseCaseProvider);
      this.resetFiltersInteractorProvider = ResetFiltersInteractor_Factory.create(searchResultsRepositoryProvider, resetFiltersAndPresetsUseCaseProvider);
      this.resetSortingTypeUseCaseProvider = ResetSortingTypeUseCase_Factory.create(sortTypeRepositoryProvider);
      // Sort reset mirrors the filter reset: the use case wraps the sort-type repository, and the
      // interactor adds search data.
      this.resetSortTypeInteractorProvider = ResetSortTypeInteractor_Factory.create(searchDataRepositoryProvider, resetSortingTypeUseCaseProvider);
      this.isPriceCalendarAvailableInteractorProvider = IsPriceCalendarAvailableInteractor_Factory.create(searchParamsRepositoryProvider, appBuildInfoProvider);
      this.swapMetropolisFiltersUseCaseProvider = new ru_cyvatix_di_AppComponent_swapMetropolisFiltersUseCase(appComponentParam);
      // Takes the swap use case from AppComponent on the previous line and the search results
      // repository assigned in initialize.
      this.swapAirportFiltersInteractorProvider = SwapAirportFiltersInteractor_Factory.create(filtersRepositoryProvider, swapMetropolisFiltersUseCaseProvider, searchParamsRepositoryProvider, searchResultsRepositoryProvider);
      // SearchStartInteractor reaches the event bus through the adapter, and each get() there asks
      // AppComponent.eventBus() again.
      this.searchStartInteractorProvider = SearchStartInteractor_Factory.create(searchDashboardProvider, searchParamsRepositoryProvider, eventBusProvider);
      this.enableDirectFlightsFilterInteractorProvider = EnableDirectFlightsFilterInteractor_Factory.create(filtersRepositoryProvider, searchResultsRepositoryProvider);
      this.enableSightseeingFilterInteractorProvider = EnableSightseeingFilterInteractor_Factory.create(filtersRepositoryProvider, searchResultsRepositoryProvider);
      this.isAnyFilterEnabledInteractorProvider = IsAnyFilterEnabledInteractor_Factory.create(filtersRepositoryProvider);
      this.isDeviceOnlineInteractorProvider = IsDeviceOnlineInteractor_Factory.create(deviceDataProvider);
      this.directFlightsDataInteractorProvider = DirectFlightsDataInteractor_Factory.create(alternativeDirectFlightsRepositoryProvider);
      this.getTicketInteractorProvider = new ru_cyvatix_di_AppComponent_getTicketInteractor(appComponentParam);
      // GetSelectedTicketInteractor uses the same getTicketInteractorProvider that the presenter
      // later receives directly. Because that adapter defers to AppComponent, any instance sharing
      // depends on AppComponent.
      this.getSelectedTicketInteractorProvider = GetSelectedTicketInteractor_Factory.create(searchDashboardProvider, getTicketInteractorProvider);
      this.ticketInfoStatesInteractorProvider = TicketInfoStatesInteractor_Factory.create(ticketInfoStatesRepositoryProvider);
      this.getHotelCitySearchParametersUseCaseProvider = GetHotelCitySearchParametersUseCase_Factory.create(searchParamsRepositoryProvider);
      this.lastStartedSearchSignRepositoryProvider = new ru_cyvatix_di_AppComponent_lastStartedSearchSignRepository(appComponentParam);
      this.getLastStartedSearchSignUseCaseProvider = GetLastStartedSearchSignUseCase_Factory.create(lastStartedSearchSignRepositoryProvider);
      this.applicationProvider = new ru_cyvatix_di_AppComponent_application(appComponentParam);
      // ObserveConnectivityStatusUseCase is the one consumer of the Application adapter in this
      // graph.
      this.observeConnectivityStatusUseCaseProvider = ObserveConnectivityStatusUseCase_Factory.create(applicationProvider);
      // The presenter provider is created last because it captures 43 providers from both
      // initialization methods, and each must already be non-null. DoubleCheck delays building the
      // presenter, and with it the scoped interactor, router and delegate, until the first get().
      this.realtimeResultsPresenterProvider = DoubleCheck.provider(RealtimeResultsPresenter_Factory.create(searchDashboardProvider, stringProvider, resultsInteractorProvider, resultsStatisticsInteractorProvider, networkErrorStringComposerProvider, resultsRouterProvider, hasSelectedTicketInteractorProvider, brandTicketBuyInfoFactoryProvider, brandTicketRepositoryProvider, appBuildInfoProvider, cheaperRoutesSuggestionProvider, eventBusProvider, filtersStatisticsInteractorProvider, emergencyInformerStatisticsInteractorProvider, mediaBannerRepositoryProvider, performanceTrackerProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, statisticsTrackerProvider, directTicketsStatisticsProvider, buyRepositoryProvider, subscriptionManageDelegateProvider, gateScriptsRepositoryProvider, devSettingsProvider, featureFlagsRepositoryProvider, searchingStringBuilderProvider, isDirectFilterEnabledInteractorProvider, resetFiltersInteractorProvider, resetSortTypeInteractorProvider, isPriceCalendarAvailableInteractorProvider, swapAirportFiltersInteractorProvider, searchStartInteractorProvider, enableDirectFlightsFilterInteractorProvider, enableSightseeingFilterInteractorProvider, isAnyFilterEnabledInteractorProvider, isDeviceOnlineInteractorProvider, directFlightsDataInteractorProvider, getTicketInteractorProvider, getSelectedTicketInteractorProvider, ticketInfoStatesInteractorProvider, getHotelCitySearchParametersUseCaseProvider, getLastStartedSearchSignUseCaseProvider, observeConnectivityStatusUseCaseProvider));
    }

    /**
     * The first call builds the presenter and everything it needs. For example, calling
     * getPresenter twice on one component returns the identical object, while calling it on two
     * components built separately yields two presenters.
     */
    @Override
    public RealtimeResultsPresenter getPresenter() {
      return realtimeResultsPresenterProvider.get();
    }

    /**
     * Adapts AppComponent.application() to a Provider. The same shape repeats in the classes
     * below: the constructor stores the parent component, and get() calls the accessor anew on
     * every call, with no caching here.
     */
    public static final class ru_cyvatix_di_AppComponent_application implements Provider<Application> {
      public final AppComponent appComponent;

      public ru_cyvatix_di_AppComponent_application(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Preconditions.checkNotNullFromComponent throws a NullPointerException if the accessor
       * returns null, so a missing parent binding fails at the first get() rather than when the
       * component is built.
       */
      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    /**
     * Supplies the repository that GetLastStartedSearchSignUseCase wraps before the presenter
     * receives it.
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
     * Read by GetSelectedTicketInteractor and also passed straight to the presenter.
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
     * Feeds SwapAirportFiltersInteractor, which combines it with the filters, search params and
     * search results repositories.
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
     * Feeds SearchingStringBuilder alone.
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
     * Passed straight to the presenter.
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
     * Passed straight to the presenter.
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
     * One of the two subscription repositories that SubscriptionManageInteractor receives.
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
     * The other subscription repository that SubscriptionManageInteractor receives.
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
     * SubscriptionManageDelegate is its one consumer in this graph.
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
     * Passed straight to the presenter.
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
     * Backs directTicketsStatisticsProvider, which goes straight to the presenter.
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
     * Passed straight to the presenter.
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
     * Read by FiltersStatisticsInteractor together with the results persistent data.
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
     * Backs eventBusProvider, which is shared by SearchStartInteractor and the presenter.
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
     * Passed straight to the presenter, alongside the brand ticket repository.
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
     * One of the eleven inputs to the DoubleCheck ResultsRouter.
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

    /**
     * Also an input to ResultsRouter. The router captures this provider, and whether it holds the
     * returned object or calls get() again is decided inside ResultsRouter.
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
     * An input to ResultsRouter, which also receives the alternative-flight interactor.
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
     * The first argument to the ResultsRouter factory.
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
     * Read by ResultsStatisticsInteractor.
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
     * Read by ResultsStatisticsInteractor along with the currency price converter.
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
     * Handed to BrowserStatisticsInteractor as its last argument.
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
     * Handed to BrowserStatisticsInteractor.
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
     * Used by BrowserStatisticsInteractor and SubscriptionManageDelegate. Each get() asks
     * AppComponent.profileStorage() again.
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
     * Backs statisticsTrackerProvider, which feeds five statistics factories and the presenter.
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
     * Read by BrowserStatistics.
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
     * The accessor is named browserStatisticsPersistentData but returns
     * BuyStatisticsPersistentData. BrowserStatistics and BrowserStatisticsInteractor both use it.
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
     * Handed to BrowserStatisticsInteractor.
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
     * The first argument to BrowserStatisticsInteractor.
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
     * Backs the sort-type provider read by the sort use cases and ResultsInteractor.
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
     * Backs searchResultsRepositoryProvider, which ResultsInteractor, ResetFiltersInteractor,
     * SwapAirportFiltersInteractor and the two enable-filter interactors share.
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
     * Comes from AppComponent rather than from a factory here, and feeds ResultsViewModelBuilder
     * as its last argument.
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
     * Shared by EmergencyInformerInteractor and EmergencyInformerStatisticsInteractor through one
     * provider field.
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
     * Read by TicketsPlaceholdersBuilder alone.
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
     * Feeds MetropolisViewModelProvider. The accessor name keeps the Metropolian spelling used by
     * the field.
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
     * One of five inputs to AdvertViewModelProvider.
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
     * Backs the AbTestRepository input of AdvertViewModelProvider.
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
     * Backs remoteConfigRepositoryProvider, which ShouldUseBannerConfigUseCase reads.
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
     * Read by ShouldUseBannerConfigUseCase and the presenter.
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
     * Read by AdvertViewModelProvider and the presenter.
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
     * Backs the converter used by DisplayPriceViewStateMapper and ResultsStatisticsInteractor.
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
     * Backs the formatter used by DisplayPriceViewStateMapper and MetropolisViewModelProvider.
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
     * The third checker given to SegmentViewStateProvider.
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
     * The second checker given to SegmentViewStateProvider.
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
     * The first checker given to SegmentViewStateProvider.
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
     * Feeds the hotels suggestion provider, the suggestion mapper, SegmentViewStateProvider and
     * ResultsRouter.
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
     * Read by DirectDatesSuggestionProvider and DirectFlightsDataInteractor.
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
     * Feeds PassengerPriceCalculator, TicketViewStateProvider and PassengerPriceHintFormatter.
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
     * The accessor is plural while the type is AlternativeFlightRepository.
     * AlternativeFlightInteractor is its consumer.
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
     * Backs firebaseRemoteConfigRepositoryProvider, which ResultsViewModelBuilder and
     * SubscriptionManageDelegate read.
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
     * Read by six consumers: TicketViewStateProvider, AdvertViewModelProvider,
     * ResultsViewModelBuilder, SubscriptionAvailabilityInteractor,
     * IsPriceCalendarAvailableInteractor and the presenter.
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
     * Read by SearchStatisticsInteractor alone.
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
     * Read by SearchStatisticsInteractor alone.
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
     * Read by SearchStatisticsInteractor and BrowserStatistics.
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
     * Feeds the search statistics interactor, the alternative-flight interactor, the three route
     * and date suggestion providers, the sightseeing tip provider and ResultsViewModelBuilder.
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
     * The most widely read repository here. The statistics interactors, the metropolis and
     * soft-filter providers, ResultsViewModelBuilder, ResetSortTypeInteractor and the presenter
     * all receive it.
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
     * Shared by the search, browser, results and filters statistics interactors.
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
     * Read by SearchStatisticsInteractor alone.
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
     * Feeds SearchStatisticsInteractor, NetworkErrorStringComposer, ResultsRouter,
     * SubscriptionManageInteractor and IsDeviceOnlineInteractor.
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
     * Read by SearchStatisticsInteractor, AdvertTicketViewModelProvider,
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
     * Feeds SortFactory, SearchStatisticsInteractor, AdvertTicketViewModelProvider and
     * ResultsViewModelBuilder.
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
     * Backs searchParamsRepositoryProvider, which most factories in both initialization methods
     * receive. A null from the accessor would surface in whichever of them calls get() first.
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
     * Read by ResultsInteractor alone.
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
     * Backs the presets provider shared by the get and clear preset use cases.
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
     * Backs filtersRepositoryProvider, which ResultsInteractor, the filter reset, swap, enable and
     * check interactors, the metropolis provider and ResultsViewModelBuilder use.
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
     * Feeds the badge mapper, the placeholder builder, the price hint formatter, ResultsRouter,
     * SearchingStringBuilder and the presenter.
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
     * Feeds ResultsInteractor, HasSelectedTicketInteractor, SearchStartInteractor,
     * GetSelectedTicketInteractor and the presenter.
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
     * Collects the two constructor inputs. Setters can be called in any order and repeatedly, and
     * the last value wins. Each build() creates a separate component, so calling it twice produces
     * two independent scoped graphs.
     */
    public static final class Builder implements RealtimeResultsComponent.Builder {
      /**
       * Stays null until appComponent(...) is called, and build() refuses to proceed while it is
       * null.
       */
      public AppComponent appComponent;

      /**
       * Optional. It is left null when never set and is passed through unchanged.
       */
      public CachedResultsInfo cachedResultsInfo;

      private Builder() {
      }

      /**
       * Rejects null immediately via Preconditions.checkNotNull, which throws a
       * NullPointerException, so a null parent never reaches build().
       */
      @Override
      public Builder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      /**
       * Accepts null without a check. A null here leads to InstanceFactory.createNullable later
       * and reaches ResultsInteractor as null.
       */
      @Override
      public Builder cachedResultsInfo(CachedResultsInfo cachedResultsInfo) {
        this.cachedResultsInfo = cachedResultsInfo;
        return this;
      }

      /**
       * The required-input check runs before construction, so a missing AppComponent fails here
       * rather than inside the first adapter's get().
       */
      @Override
      public RealtimeResultsComponent build() {
        // Throws IllegalStateException naming AppComponent when appComponent(...) was never
        // called.
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        return new DaggerRealtimeResultsComponent(appComponent, cachedResultsInfo);
      }
    }
  }
