/*
 * Builds the hotel screen's object graph. Factory.create checks its three inputs and constructs a
 * DaggerHotelComponent. Its initialize step turns each HotelFeatureDependencies accessor into a
 * Provider and chains them through the screen's repositories, interactors, router and presenter.
 * Providers wrapped in DoubleCheck hand out one instance per component, so the offers and info
 * repositories are shared by every segment interactor and every child component. The child
 * components for offers, reviews, gallery, browser, map, booking confirmation and the sharing
 * sheet are inner classes that read the parent's providers through DaggerHotelComponent.this and
 * add their own per-child caches. Methods that call new build a fresh object on each call.
 */
package com.calbelor.ui.screen.hotel.di;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.analytics.app.AppAnalytics;
import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.search.SearchAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsData;
import com.calbelor.api.CalbelorApi;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelExternalRouter;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.HotelScreenModule;
import com.calbelor.ui.screen.hotel.HotelScreenModule_ProvideHotelOffersRepositoryFactory;
import com.calbelor.ui.screen.hotel.HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory;
import com.calbelor.ui.screen.hotel.HotelScreenModule_ProvideReviewsRepositoryFactory;
import com.calbelor.ui.screen.hotel.HotelScreenRouter;
import com.calbelor.ui.screen.hotel.HotelScreenRouter_Factory;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsInteractor_Factory;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserComponent;
import com.calbelor.ui.screen.hotel.browser.BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory;
import com.calbelor.ui.screen.hotel.browser.BrowserData;
import com.calbelor.ui.screen.hotel.browser.BrowserInteractor;
import com.calbelor.ui.screen.hotel.browser.BrowserInteractor_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserPresenter;
import com.calbelor.ui.screen.hotel.browser.BrowserPresenter_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserRepository;
import com.calbelor.ui.screen.hotel.browser.BrowserRepository_Factory;
import com.calbelor.ui.screen.hotel.browser.BrowserRouter;
import com.calbelor.ui.screen.hotel.browser.BrowserRouter_Factory;
import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpComponent;
import com.calbelor.ui.screen.hotel.browser.help.BrowserHelpPresenter;
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserComponent;
import com.calbelor.ui.screen.hotel.browser.help.external.ExternalBrowserPresenter;
import com.calbelor.ui.screen.hotel.browser.view.appbar.AppBarInteractor;
import com.calbelor.ui.screen.hotel.browser.view.appbar.AppBarInteractor_Factory;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmInteractor;
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmPresenter;
import com.calbelor.ui.screen.hotel.di.dependencies.HotelFeatureExternalNavigator;
import com.calbelor.ui.screen.hotel.gallery.GalleryComponent;
import com.calbelor.ui.screen.hotel.gallery.GalleryComponent_GalleryDataModule_ProvideInitialDataFactory;
import com.calbelor.ui.screen.hotel.gallery.GalleryInitialData;
import com.calbelor.ui.screen.hotel.gallery.GalleryPresenter;
import com.calbelor.ui.screen.hotel.gallery.GalleryPresenter_Factory;
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter;
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter_Factory;
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor;
import com.calbelor.ui.screen.hotel.main.auth.SwitchFavoriteStateAuthProcessor_Factory;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenPhaseInteractor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenPhaseInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.hotel.HotelAmenitiesInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor;
import com.calbelor.ui.screen.hotel.main.segment.amenities.room.RoomAmenitiesInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarInteractor;
import com.calbelor.ui.screen.hotel.main.segment.appbar.HotelAppBarInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor;
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteInteractor;
import com.calbelor.ui.screen.hotel.main.segment.favorite.FavoriteInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelbanner.HotelBannerInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelcard.HotelCardInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor;
import com.calbelor.ui.screen.hotel.main.segment.hotelinfo.HotelInfoInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor;
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.ratings.RatingsInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.reviews.ReviewsInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsInteractor;
import com.calbelor.ui.screen.hotel.main.segment.suggestions.SuggestionsInteractor_Factory;
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate;
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate_Factory;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor;
import com.calbelor.ui.screen.hotel.main.sharing.SharingInteractor_Factory;
import com.calbelor.ui.screen.hotel.map.HotelMapComponent;
import com.calbelor.ui.screen.hotel.map.HotelMapComponent_InitialDataModule_InitialDataFactory;
import com.calbelor.ui.screen.hotel.map.HotelMapInteractor;
import com.calbelor.ui.screen.hotel.map.HotelMapInteractor_Factory;
import com.calbelor.ui.screen.hotel.map.HotelMapModule;
import com.calbelor.ui.screen.hotel.map.HotelMapModule_ProvidePoiZoneSelectorInteractorFactory;
import com.calbelor.ui.screen.hotel.map.HotelMapPresenter;
import com.calbelor.ui.screen.hotel.map.HotelMapPresenter_Factory;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresComponent;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresInteractor;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresInteractor_Factory;
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresPresenter;
import com.calbelor.ui.screen.hotel.offers.OffersComponent;
import com.calbelor.ui.screen.hotel.offers.OffersComponent_OffersConfirmModule_ProvideBookingConfirmDataFactory;
import com.calbelor.ui.screen.hotel.offers.OffersConfirmInitialData;
import com.calbelor.ui.screen.hotel.offers.OffersInteractor;
import com.calbelor.ui.screen.hotel.offers.OffersInteractor_Factory;
import com.calbelor.ui.screen.hotel.offers.OffersPresenter;
import com.calbelor.ui.screen.hotel.offers.OffersPresenter_Factory;
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterComponent;
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterInteractor;
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterInteractor_Factory;
import com.calbelor.ui.screen.hotel.offers.filters.OffersFilterPresenter;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository_Factory;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelRatingsRepository_Factory;
import com.calbelor.ui.screen.hotel.repo.HotelReviewsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository;
import com.calbelor.ui.screen.hotel.repo.HotelSuggestionsRepository_Factory;
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent;
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory;
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData;
import com.calbelor.ui.screen.hotel.reviews.ReviewsPresenter;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsComponent;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsInteractor;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsInteractor_Factory;
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsPresenter;
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent;
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory;
import com.calbelor.ui.screen.hotel.reviews.gateselector.ReviewGateSelectorPresenter;
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsComponent;
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsPresenter;
import com.calbelor.ui.screen.hotel.sharing.SharingIntents;
import com.calbelor.ui.screen.hotel.sharing.SharingRepository;
import com.calbelor.ui.screen.hotel.sharing.SharingRepository_Factory;
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetComponent;
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory;
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetPresenter;
import com.calbelor.ui.screen.hotel.sharing.custom.SharingBottomSheetPresenter_Factory;
import com.calbelor.ui.screen.map.UserLocationInteractor;
import com.calbelor.ui.screen.map.UserLocationInteractor_Factory;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.resources.ValueProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;

/**
 * Root component for one hotel screen. Its state is the Provider fields, each assigned exactly
 * once in initialize, plus two final fields that let direct-call paths such as
 * hotelScreenAnalytics() and the child presenters reach the raw inputs without a provider.
 */
public final class DaggerHotelComponent implements HotelComponent {
    /**
     * Each Provider field stays null until initialize assigns it from the constructor. Child
     * components read these fields through DaggerHotelComponent.this, which works because children
     * are only built from accessor methods called on a fully constructed component.
     */
    public Provider<AppAnalyticsData> appAnalyticsDataProvider;
    public Provider<AppAnalytics> appAnalyticsProvider;
    public Provider<AppRouter> appRouterProvider;
    /**
     * Read by the hotel presenter and the sharing bottom sheet presenter.
     * BookingConfirmComponentImpl bypasses this provider and calls
     * hotelFeatureDependencies.application() directly.
     */
    public Provider<Application> applicationProvider;
    public Provider<AuthProcessor> authProcessorProvider;
    /**
     * Wrapped in DoubleCheck, so the single BestOfferInteractor built on the first get() is reused
     * by HotelScreenInteractor for the life of this component.
     */
    public Provider<BestOfferInteractor> bestOfferInteractorProvider;
    public Provider<BuildInfo> buildInfoProvider;
    public Provider<ColorProvider> colorProvider;
    public Provider<CurrencySignFormatter> currencySignFormatterProvider;
    public Provider<DeveloperPreferences> developerPreferencesProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<DistanceFormatter> distanceFormatterProvider;
    /**
     * Comes from HotelFeatureDependencies, unlike externalRouterProvider below, which wraps the
     * router passed straight into Factory.create.
     */
    public Provider<HotelFeatureExternalNavigator> externalNavigatorProvider;
    public Provider<HotelExternalRouter> externalRouterProvider;
    public Provider<FavoriteInteractor> favoriteInteractorProvider;
    public Provider<FavoritesRepository> favoritesRepositoryProvider;
    public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;
    public Provider<FiltersRepository> filtersRepositoryProvider;
    /**
     * Holds an AbTestRepository taken from the dependencies' flagrAbTestRepository accessor. It is
     * consumed by the best-offer interactor and the hotel presenter.
     */
    public Provider<AbTestRepository> flagrAbTestRepositoryProvider;
    public Provider<HotelAmenitiesInteractor> hotelAmenitiesInteractorProvider;
    public Provider<HotelAnalyticsInteractor> hotelAnalyticsInteractorProvider;
    public Provider<HotelAnalytics> hotelAnalyticsProvider;
    public Provider<HotelAppBarInteractor> hotelAppBarInteractorProvider;
    public Provider<HotelBannerInteractor> hotelBannerInteractorProvider;
    public Provider<HotelCardInteractor> hotelCardInteractorProvider;
    /**
     * Wraps this component itself so that HotelScreenRouter can receive the component through its
     * factory like any other dependency.
     */
    public Provider<HotelComponent> hotelComponentProvider;
    public Provider<HotelInfoInteractor> hotelInfoInteractorProvider;
    public Provider<HotelInfoRepository> hotelInfoRepositoryProvider;
    public Provider<HotelLocationInteractor> hotelLocationInteractorProvider;
    public Provider<HotelRatingsRepository> hotelRatingsRepositoryProvider;
    public Provider<HotelScreenInteractor> hotelScreenInteractorProvider;
    public Provider<HotelScreenPhaseInteractor> hotelScreenPhaseInteractorProvider;
    public Provider<HotelScreenPresenter> hotelScreenPresenterProvider;
    public Provider<HotelScreenRouter> hotelScreenRouterProvider;
    public Provider<HotelSuggestionsRepository> hotelSuggestionsRepositoryProvider;
    public Provider<CalbelorApi> calbelorApiProvider;
    /**
     * Wraps the same HotelScreenInitialData object held in the initialData field. Factories take
     * the provider, while the initialData() accessor returns the field.
     */
    public Provider<HotelScreenInitialData> initialDataProvider;
    public Provider<LastKnownLocationProvider> lastKnownLocationProvider;
    public Provider<LocationProvider> locationProvider;
    public Provider<MrButler> mrButlerProvider;
    public Provider<NearestLocationsProvider> nearestLocationsProvider;
    public Provider<OffersFilterInteractor> offersFilterInteractorProvider;
    public Provider<OffersInteractor> offersInteractorProvider;
    public Provider<PriceFormatter> priceFormatterProvider;
    public Provider<ProfilePreferences> profilePreferencesProvider;
    /**
     * Holds the one HotelOffersRepository per component. Nearly every interactor, the router and
     * most child components take it, so all of them observe the same offers state.
     */
    public Provider<HotelOffersRepository> provideHotelOffersRepositoryProvider;
    /**
     * Holds the one HotelAnalyticsData per component, shared by HotelAnalytics instances, the
     * router, interactors, presenters and children alike.
     */
    public Provider<HotelAnalyticsData> provideHotelScreenAnalyticsDataProvider;
    public Provider<HotelReviewsRepository> provideReviewsRepositoryProvider;
    public Provider<RatingsInteractor> ratingsInteractorProvider;
    public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;
    public Provider<ReviewsInteractor> reviewsInteractorProvider;
    public Provider<RoomAmenitiesInteractor> roomAmenitiesInteractorProvider;
    public Provider<RxSchedulers> rxSchedulersProvider;
    public Provider<SearchAnalyticsData> searchAnalyticsDataProvider;
    public Provider<SearchAnalytics> searchAnalyticsProvider;
    public Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<SharingDelegate> sharingDelegateProvider;
    public Provider<SharingInteractor> sharingInteractorProvider;
    public Provider<SharingRepository> sharingRepositoryProvider;
    public Provider<StatisticsTracker> statisticsTrackerProvider;
    public Provider<StringProvider> stringProvider;
    public Provider<SuggestionsInteractor> suggestionsInteractorProvider;
    public Provider<SwitchFavoriteStateAuthProcessor> switchFavoriteStateAuthProcessorProvider;
    /**
     * Provides a plain String from the dependencies' token() accessor. Its only consumer is
     * SharingRepository.
     */
    public Provider<String> tokenProvider;
    public Provider<UrlShortener> urlShortenerProvider;
    public Provider<ValueProvider> valueProvider;
    /**
     * Kept so initialData() can return the object without going through initialDataProvider.
     */
    public final HotelScreenInitialData initialData;
    /**
     * Kept for code that calls dependency accessors on demand instead of through a Provider field,
     * such as hotelScreenAnalytics() and the presenters of the booking, reviews, map, browser and
     * offers children.
     */
    public final HotelFeatureDependencies hotelFeatureDependencies;

    /**
     * Only Factory.create calls this constructor, after null-checking every argument except the
     * module it creates itself.
     */
    private DaggerHotelComponent(
            HotelScreenModule hotelScreenModuleParam,
            HotelFeatureDependencies hotelFeatureDependenciesParam,
            HotelScreenInitialData initialDataParam,
            HotelExternalRouter externalRouterParam
    ) {
        this.initialData = initialDataParam;
        this.hotelFeatureDependencies = hotelFeatureDependenciesParam;
        // initialize runs after both final fields are set, so every Provider field is non-null
        // once the constructor returns. Nothing outside this class can observe a half-wired
        // component.
        initialize(hotelScreenModuleParam, hotelFeatureDependenciesParam, initialDataParam, externalRouterParam);
    }

    /**
     * Each call returns a new Factory. The Factory holds no state, so callers may keep one or ask
     * again.
     */
    public static HotelComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Order matters here. Each factory's create receives the current value of a provider field, so
     * a provider must be assigned before any later line passes it on. Moving a line above its
     * inputs would hand a factory null, which would only fail later, when that factory's get()
     * runs.
     */
    public final void initialize(
            HotelScreenModule hotelScreenModuleParam,
            HotelFeatureDependencies hotelFeatureDependenciesParam,
            HotelScreenInitialData initialDataParam,
            HotelExternalRouter externalRouterParam
    ) {
        // Assigned first because HotelAnalytics, the router, analytics interactors, the presenter
        // and several children all take it. DoubleCheck makes the module method run at most once
        // per component.
        this.provideHotelScreenAnalyticsDataProvider = DoubleCheck.provider(HotelScreenModule_ProvideHotelScreenAnalyticsDataFactory.create(hotelScreenModuleParam));
        // This adapter and the next three are uncached. Each get() calls the matching
        // HotelFeatureDependencies accessor again and fails with NullPointerException if it
        // returns null.
        this.appAnalyticsDataProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalyticsData(hotelFeatureDependenciesParam);
        this.searchAnalyticsDataProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalyticsData(hotelFeatureDependenciesParam);
        this.searchAnalyticsProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalytics(hotelFeatureDependenciesParam);
        this.statisticsTrackerProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_statisticsTracker(hotelFeatureDependenciesParam);
        this.hotelAnalyticsProvider = HotelAnalytics_Factory.create(provideHotelScreenAnalyticsDataProvider, appAnalyticsDataProvider, searchAnalyticsDataProvider, searchAnalyticsProvider, statisticsTrackerProvider);
        this.appRouterProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appRouter(hotelFeatureDependenciesParam);
        this.externalNavigatorProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_externalNavigator(hotelFeatureDependenciesParam);
        // InstanceFactory returns the same object on every get(). The router passed to
        // Factory.create is already null-checked there.
        this.externalRouterProvider = InstanceFactory.create(externalRouterParam);
        // Passing this here is only a reference capture. The router receives the component when
        // hotelScreenRouterProvider.get() first runs, which happens after construction.
        this.hotelComponentProvider = InstanceFactory.create(this);
        this.initialDataProvider = InstanceFactory.create(initialDataParam);
        this.favoritesRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_favoritesRepository(hotelFeatureDependenciesParam);
        this.filtersRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_filtersRepository(hotelFeatureDependenciesParam);
        this.rxSchedulersProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_rxSchedulers(hotelFeatureDependenciesParam);
        this.searchRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchRepository(hotelFeatureDependenciesParam);
        // The module builds the offers repository from the screen's initial data, favorites,
        // filters, schedulers and search repository. It is cached, and it must precede the router,
        // the info repository and every interactor that takes it.
        this.provideHotelOffersRepositoryProvider = DoubleCheck.provider(HotelScreenModule_ProvideHotelOffersRepositoryFactory.create(hotelScreenModuleParam, initialDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, rxSchedulersProvider, searchRepositoryProvider));
        this.profilePreferencesProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_profilePreferences(hotelFeatureDependenciesParam);
        this.stringProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_stringProvider(hotelFeatureDependenciesParam);
        // The router is cached per component and depends on the offers repository and on the
        // component itself through hotelComponentProvider. Every child component's router()
        // returns this same instance.
        this.hotelScreenRouterProvider = DoubleCheck.provider(HotelScreenRouter_Factory.create(hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, appRouterProvider, externalNavigatorProvider, externalRouterProvider, hotelComponentProvider, provideHotelOffersRepositoryProvider, profilePreferencesProvider, rxSchedulersProvider, stringProvider));
        this.applicationProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_application(hotelFeatureDependenciesParam);
        this.appAnalyticsProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalytics(hotelFeatureDependenciesParam);
        this.buildInfoProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_buildInfo(hotelFeatureDependenciesParam);
        this.deviceInfoProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_deviceInfo(hotelFeatureDependenciesParam);
        this.calbelorApiProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_calbelorApi(hotelFeatureDependenciesParam);
        this.remoteConfigRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_remoteConfigRepository(hotelFeatureDependenciesParam);
        this.hotelInfoRepositoryProvider = DoubleCheck.provider(HotelInfoRepository_Factory.create(provideHotelOffersRepositoryProvider, searchRepositoryProvider, calbelorApiProvider, rxSchedulersProvider, remoteConfigRepositoryProvider));
        // Cached. It gathers initial data, both analytics data objects, favorites, filters, the
        // info and offers repositories and remote config. The presenter, offers presenter and
        // browser interactor all share this one instance.
        this.hotelAnalyticsInteractorProvider = DoubleCheck.provider(HotelAnalyticsInteractor_Factory.create(initialDataProvider, provideHotelScreenAnalyticsDataProvider, favoritesRepositoryProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, provideHotelOffersRepositoryProvider, remoteConfigRepositoryProvider, rxSchedulersProvider, searchAnalyticsDataProvider, searchRepositoryProvider));
        this.currencySignFormatterProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_currencySignFormatter(hotelFeatureDependenciesParam);
        this.developerPreferencesProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_developerPreferences(hotelFeatureDependenciesParam);
        this.priceFormatterProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_priceFormatter(hotelFeatureDependenciesParam);
        this.searchProgressBarInteractorProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchProgressBarInteractor(hotelFeatureDependenciesParam);
        this.featureFlagsRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_featureFlagsRepository(hotelFeatureDependenciesParam);
        this.flagrAbTestRepositoryProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_flagrAbTestRepository(hotelFeatureDependenciesParam);
        // The best-offer interactor takes fifteen providers, so all of them, including the feature
        // flag and AbTestRepository adapters assigned just above, must already be set. It is
        // cached.
        this.bestOfferInteractorProvider = DoubleCheck.provider(BestOfferInteractor_Factory.create(initialDataProvider, currencySignFormatterProvider, developerPreferencesProvider, deviceInfoProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, provideHotelOffersRepositoryProvider, priceFormatterProvider, profilePreferencesProvider, rxSchedulersProvider, searchProgressBarInteractorProvider, searchRepositoryProvider, stringProvider, featureFlagsRepositoryProvider, flagrAbTestRepositoryProvider));
        // FavoriteInteractor is not cached here. HotelScreenInteractor, which is cached, receives
        // the provider and obtains whatever instances it asks for.
        this.favoriteInteractorProvider = FavoriteInteractor_Factory.create(initialDataProvider, favoritesRepositoryProvider, hotelAnalyticsProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, rxSchedulersProvider);
        this.hotelAmenitiesInteractorProvider = DoubleCheck.provider(HotelAmenitiesInteractor_Factory.create(hotelInfoRepositoryProvider));
        this.hotelAppBarInteractorProvider = DoubleCheck.provider(HotelAppBarInteractor_Factory.create(initialDataProvider, favoritesRepositoryProvider, provideHotelOffersRepositoryProvider, rxSchedulersProvider));
        this.hotelBannerInteractorProvider = DoubleCheck.provider(HotelBannerInteractor_Factory.create(hotelInfoRepositoryProvider, remoteConfigRepositoryProvider));
        // HotelCardInteractor is uncached, like FavoriteInteractor. Its only consumer here is
        // HotelScreenInteractor.
        this.hotelCardInteractorProvider = HotelCardInteractor_Factory.create(initialDataProvider, deviceInfoProvider, filtersRepositoryProvider, provideHotelOffersRepositoryProvider, profilePreferencesProvider, hotelInfoRepositoryProvider);
        this.colorProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_colorProvider(hotelFeatureDependenciesParam);
        // colorProvider is assigned on the line just above because this hotel info interactor is
        // its sole consumer.
        this.hotelInfoInteractorProvider = DoubleCheck.provider(HotelInfoInteractor_Factory.create(colorProvider, currencySignFormatterProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, profilePreferencesProvider, stringProvider));
        this.distanceFormatterProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_distanceFormatter(hotelFeatureDependenciesParam);
        this.lastKnownLocationProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_lastKnownLocationProvider(hotelFeatureDependenciesParam);
        this.nearestLocationsProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_nearestLocationsProvider(hotelFeatureDependenciesParam);
        // This is the only consumer of the last-known and nearest location adapters. The distance
        // formatter is also read later by the map children.
        this.hotelLocationInteractorProvider = DoubleCheck.provider(HotelLocationInteractor_Factory.create(distanceFormatterProvider, filtersRepositoryProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, initialDataProvider, lastKnownLocationProvider, nearestLocationsProvider, profilePreferencesProvider, stringProvider));
        // Ratings are derived from the info repository alone. The reviews interactor and both
        // reviews children share this cached instance.
        this.hotelRatingsRepositoryProvider = DoubleCheck.provider(HotelRatingsRepository_Factory.create(hotelInfoRepositoryProvider));
        this.valueProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_valueProvider(hotelFeatureDependenciesParam);
        // The reviews repository comes from a module method fed by initial data, the API, device
        // info, the search repository and valueProvider. It is cached per component and reused by
        // the reviews child's interactor and presenter.
        this.provideReviewsRepositoryProvider = DoubleCheck.provider(HotelScreenModule_ProvideReviewsRepositoryFactory.create(hotelScreenModuleParam, initialDataProvider, calbelorApiProvider, deviceInfoProvider, searchRepositoryProvider, valueProvider));
        this.hotelScreenPhaseInteractorProvider = DoubleCheck.provider(HotelScreenPhaseInteractor_Factory.create(hotelInfoRepositoryProvider));
        this.ratingsInteractorProvider = DoubleCheck.provider(RatingsInteractor_Factory.create(hotelInfoRepositoryProvider));
        this.reviewsInteractorProvider = DoubleCheck.provider(ReviewsInteractor_Factory.create(hotelRatingsRepositoryProvider, provideReviewsRepositoryProvider));
        this.roomAmenitiesInteractorProvider = DoubleCheck.provider(RoomAmenitiesInteractor_Factory.create(hotelInfoRepositoryProvider));
        // Cached suggestions repository built from initial data, the search and offers
        // repositories and the API. Its only consumer is SuggestionsInteractor.
        this.hotelSuggestionsRepositoryProvider = DoubleCheck.provider(HotelSuggestionsRepository_Factory.create(initialDataProvider, searchRepositoryProvider, provideHotelOffersRepositoryProvider, calbelorApiProvider));
        // Uncached, like the favorite and card interactors. It reads build info and profile
        // preferences in addition to its repositories.
        this.suggestionsInteractorProvider = SuggestionsInteractor_Factory.create(buildInfoProvider, favoritesRepositoryProvider, filtersRepositoryProvider, provideHotelOffersRepositoryProvider, profilePreferencesProvider, hotelSuggestionsRepositoryProvider);
        // HotelScreenInteractor takes seventeen providers covering every segment interactor and
        // repository, so it must be the last of them to be assigned. It is cached, and the auth
        // processor below depends on it.
        this.hotelScreenInteractorProvider = DoubleCheck.provider(HotelScreenInteractor_Factory.create(bestOfferInteractorProvider, favoriteInteractorProvider, hotelAmenitiesInteractorProvider, hotelAppBarInteractorProvider, hotelBannerInteractorProvider, hotelCardInteractorProvider, provideHotelOffersRepositoryProvider, hotelInfoInteractorProvider, hotelInfoRepositoryProvider, hotelLocationInteractorProvider, hotelRatingsRepositoryProvider, provideReviewsRepositoryProvider, hotelScreenPhaseInteractorProvider, ratingsInteractorProvider, reviewsInteractorProvider, roomAmenitiesInteractorProvider, suggestionsInteractorProvider));
        this.tokenProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_token(hotelFeatureDependenciesParam);
        this.urlShortenerProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_urlShortener(hotelFeatureDependenciesParam);
        // SharingRepository is uncached and is the only user of the token and URL shortener
        // adapters assigned just above.
        this.sharingRepositoryProvider = SharingRepository_Factory.create(tokenProvider, buildInfoProvider, urlShortenerProvider, rxSchedulersProvider);
        // The cached sharing interactor combines analytics data, both hotel repositories, price
        // formatting and a SharingRepository from the uncached provider. It is shared by the hotel
        // presenter and the browser presenter.
        this.sharingInteractorProvider = DoubleCheck.provider(SharingInteractor_Factory.create(provideHotelScreenAnalyticsDataProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, priceFormatterProvider, sharingRepositoryProvider));
        this.authProcessorProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_authProcessor(hotelFeatureDependenciesParam);
        this.switchFavoriteStateAuthProcessorProvider = SwitchFavoriteStateAuthProcessor_Factory.create(authProcessorProvider, hotelScreenInteractorProvider);
        // The presenter takes twenty-two providers and is cached, so hotelPresenter() returns one
        // instance per component. hotelAnalyticsProvider appears at two argument positions, and
        // that provider has no caching here.
        this.hotelScreenPresenterProvider = DoubleCheck.provider(HotelScreenPresenter_Factory.create(hotelAnalyticsProvider, applicationProvider, appAnalyticsProvider, appAnalyticsDataProvider, buildInfoProvider, deviceInfoProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, hotelAnalyticsInteractorProvider, externalNavigatorProvider, provideHotelOffersRepositoryProvider, hotelScreenInteractorProvider, initialDataProvider, profilePreferencesProvider, hotelScreenRouterProvider, rxSchedulersProvider, searchRepositoryProvider, sharingInteractorProvider, stringProvider, switchFavoriteStateAuthProcessorProvider, featureFlagsRepositoryProvider, flagrAbTestRepositoryProvider));
        // Cached, and it takes the router. sharingDelegate() on this component and on
        // BrowserComponentImpl return this same instance.
        this.sharingDelegateProvider = DoubleCheck.provider(SharingDelegate_Factory.create(rxSchedulersProvider, buildInfoProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, hotelScreenRouterProvider));
        // The offers interactor lives at the parent level. Every OffersComponent built from this
        // component shares it, as does the offers filter interactor on the next line.
        this.offersInteractorProvider = DoubleCheck.provider(OffersInteractor_Factory.create(developerPreferencesProvider, deviceInfoProvider, filtersRepositoryProvider, provideHotelScreenAnalyticsDataProvider, provideHotelOffersRepositoryProvider, hotelInfoRepositoryProvider, initialDataProvider, priceFormatterProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider, stringProvider));
        this.offersFilterInteractorProvider = DoubleCheck.provider(OffersFilterInteractor_Factory.create(filtersRepositoryProvider, offersInteractorProvider, hotelAnalyticsProvider, provideHotelScreenAnalyticsDataProvider, provideHotelOffersRepositoryProvider, rxSchedulersProvider, initialDataProvider, stringProvider));
        // This adapter and the one on the next line are only read by HotelMapComponentImpl, which
        // passes both to UserLocationInteractor.
        this.mrButlerProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_mrButler(hotelFeatureDependenciesParam);
        this.locationProvider = new com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_locationProvider(hotelFeatureDependenciesParam);
    }

    /**
     * Returns the final field directly, without going through initialDataProvider.
     */
    @Override
    public HotelScreenInitialData initialData() {
        return initialData;
    }

    /**
     * The router is cached, so repeated calls return one router per component.
     */
    @Override
    public HotelScreenRouter hotelScreenRouter() {
        return hotelScreenRouterProvider.get();
    }

    /**
     * Builds a new HotelAnalytics on every call from the cached analytics data plus four
     * dependencies read directly. Any of those four returning null throws NullPointerException. It
     * mirrors hotelAnalyticsProvider's inputs and is called by the external browser and browser
     * help presenters.
     */
    public HotelAnalytics hotelScreenAnalytics() {
        return new HotelAnalytics(provideHotelScreenAnalyticsDataProvider.get(),
                Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.appAnalyticsData()),
                Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.searchAnalyticsData()),
                Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.searchAnalytics()),
                Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.statisticsTracker()));
    }

    /**
     * Cached by DoubleCheck, so repeated calls return the same presenter for this component.
     */
    @Override
    public HotelScreenPresenter hotelPresenter() {
        return hotelScreenPresenterProvider.get();
    }

    /**
     * Returns the component's single offers repository, the one every interactor here was given.
     */
    @Override
    public HotelOffersRepository hotelOffersRepository() {
        return provideHotelOffersRepositoryProvider.get();
    }

    /**
     * Every builder accessor below returns a fresh builder whose only state is the module it must
     * be given before build().
     */
    @Override
    public OffersComponent.Builder offersComponentBuilder() {
        return new OffersComponentBuilder();
    }

    @Override
    public ReviewsComponent.Builder reviewsComponentBuilder() {
        return new ReviewsComponentBuilder();
    }

    @Override
    public GalleryComponent.Builder galleryComponentBuilder() {
        return new GalleryComponentBuilder();
    }

    @Override
    public BrowserComponent.Builder browserComponentBuilder() {
        return new BrowserComponentBuilder();
    }

    /**
     * The map builder needs only an InitialDataModule. It creates the HotelMapModule itself.
     */
    @Override
    public HotelMapComponent.Builder mapComponentBuilder() {
        return new HotelMapComponentBuilder();
    }

    @Override
    public BookingConfirmComponent.Builder bookingConfirmComponentBuilder() {
        return new BookingConfirmComponentBuilder();
    }

    @Override
    public SharingBottomSheetComponent.Builder sharingBottomSheetComponentBuilder() {
        return new SharingBottomSheetComponentBuilder();
    }

    /**
     * Same cached instance that the browser child exposes through its own sharingDelegate().
     */
    @Override
    public SharingDelegate sharingDelegate() {
        return sharingDelegateProvider.get();
    }

    /**
     * Child component for the sharing sheet. It adds an intents provider from its module and a
     * presenter cached per sheet component. Everything else comes from the parent's providers.
     */
    public final class SharingBottomSheetComponentImpl implements SharingBottomSheetComponent {
        public Provider<SharingIntents> provideIntentsProvider;
        public Provider<SharingBottomSheetPresenter> sharingBottomSheetPresenterProvider;

        /**
         * The module is already checked non-null by the builder before this constructor runs.
         */
        private SharingBottomSheetComponentImpl(SharingBottomSheetComponent.SharingIntentsModule sharingIntentsModuleParam) {
            initialize(sharingIntentsModuleParam);
        }

        public final void initialize(SharingBottomSheetComponent.SharingIntentsModule sharingIntentsModuleParam) {
            // The intents provider is not cached, so the module's intents method runs on each
            // get().
            this.provideIntentsProvider = SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory.create(sharingIntentsModuleParam);
            // Assigned after provideIntentsProvider because the presenter factory takes it. The
            // router and analytics are the parent's shared instances.
            this.sharingBottomSheetPresenterProvider = DoubleCheck.provider(SharingBottomSheetPresenter_Factory.create(
                    DaggerHotelComponent.this.applicationProvider,
                    DaggerHotelComponent.this.hotelScreenRouterProvider,
                    provideIntentsProvider,
                    DaggerHotelComponent.this.provideHotelScreenAnalyticsDataProvider,
                    DaggerHotelComponent.this.hotelAnalyticsProvider,
                    DaggerHotelComponent.this.stringProvider));
        }

        /**
         * Repeated calls on one sheet component return the same presenter. A new sheet component
         * gives a new one.
         */
        @Override
        public SharingBottomSheetPresenter presenter() {
            return sharingBottomSheetPresenterProvider.get();
        }
    }

    /**
     * Collects the single required module. Calling build() without it fails.
     */
    public final class SharingBottomSheetComponentBuilder implements SharingBottomSheetComponent.Builder {
        public SharingBottomSheetComponent.SharingIntentsModule sharingIntentsModule;

        private SharingBottomSheetComponentBuilder() {
        }

        @Override
        public SharingBottomSheetComponentBuilder sharingIntentsModule(SharingBottomSheetComponent.SharingIntentsModule sharingIntentsModule) {
            // Rejects null immediately with NullPointerException instead of waiting for build().
            this.sharingIntentsModule = Preconditions.checkNotNull(sharingIntentsModule);
            return this;
        }

        @Override
        public SharingBottomSheetComponent build() {
            // Throws IllegalStateException if sharingIntentsModule was never called.
            Preconditions.checkBuilderRequirement(sharingIntentsModule, SharingBottomSheetComponent.SharingIntentsModule.class);
            return new SharingBottomSheetComponentImpl(sharingIntentsModule);
        }
    }

    /**
     * Child for booking confirmation. It has no Provider fields and keeps only its module, so
     * every presenter() call assembles new objects from the module and the parent.
     */
    public final class BookingConfirmComponentImpl implements BookingConfirmComponent {
        public final BookingConfirmComponent.BookingConfirmModule bookingConfirmModule;

        private BookingConfirmComponentImpl(BookingConfirmComponent.BookingConfirmModule bookingConfirmModule) {
            this.bookingConfirmModule = bookingConfirmModule;
        }

        @Override
        public BookingConfirmPresenter presenter() {
            // Builds a new presenter and a new BookingConfirmInteractor on each call. Dependencies
            // are read straight from hotelFeatureDependencies, so a null from any of them throws
            // NullPointerException here. The offers repository and router are the parent's shared
            // instances.
            return new BookingConfirmPresenter(
                    BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory.provideBookingConfirmData(bookingConfirmModule),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.application()),
                    DaggerHotelComponent.this.provideHotelOffersRepositoryProvider.get(),
                    bookingConfirmInteractor(),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.priceFormatter()),
                    DaggerHotelComponent.this.hotelScreenRouterProvider.get(),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.searchRepository()));
        }

        /**
         * Returns the parent's cached router rather than a child-specific one.
         */
        @Override
        public HotelScreenRouter router() {
            return DaggerHotelComponent.this.hotelScreenRouterProvider.get();
        }

        /**
         * Calls the module's data method again, separately from presenter(). It takes the parent's
         * cached location interactor and info repository, so booking sees the same location and
         * info state as the main screen.
         */
        public BookingConfirmInteractor bookingConfirmInteractor() {
            return new BookingConfirmInteractor(
                    BookingConfirmComponent_BookingConfirmModule_ProvideBookingConfirmDataFactory.provideBookingConfirmData(bookingConfirmModule),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.buildInfo()),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.developerPreferences()),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.deviceInfo()),
                    DaggerHotelComponent.this.hotelInfoRepositoryProvider.get(),
                    DaggerHotelComponent.this.hotelLocationInteractorProvider.get(),
                    DaggerHotelComponent.this.provideHotelOffersRepositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.priceFormatter()),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.profilePreferences()),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.stringProvider()));
        }
    }

    public final class BookingConfirmComponentBuilder implements BookingConfirmComponent.Builder {
        public BookingConfirmComponent.BookingConfirmModule bookingConfirmModule;

        private BookingConfirmComponentBuilder() {
        }

        @Override
        public BookingConfirmComponentBuilder bookingConfirmModule(BookingConfirmComponent.BookingConfirmModule bookingConfirmModule) {
            // Null is rejected here with NullPointerException.
            this.bookingConfirmModule = Preconditions.checkNotNull(bookingConfirmModule);
            return this;
        }

        @Override
        public BookingConfirmComponent build() {
            // Throws IllegalStateException when build() runs before bookingConfirmModule was
            // called.
            Preconditions.checkBuilderRequirement(bookingConfirmModule, BookingConfirmComponent.BookingConfirmModule.class);
            return new BookingConfirmComponentImpl(bookingConfirmModule);
        }
    }

    /**
     * Child for the hotel map. It caches the POI zone selector, the map interactor, the presenter
     * and the POI scores interactor per map component, and it builds PoiScores children that share
     * those instances.
     */
    public final class HotelMapComponentImpl implements HotelMapComponent {
        public Provider<HotelMapComponent> hotelMapComponentProvider;
        public Provider<HotelMapInteractor> hotelMapInteractorProvider;
        public Provider<HotelMapPresenter> hotelMapPresenterProvider;
        /**
         * This field shadows the parent's initialDataProvider. Inside this class the parent's
         * provider must be reached as DaggerHotelComponent.this.initialDataProvider.
         */
        public Provider<HotelMapComponent.InitialData> initialDataProvider;
        public Provider<PoiScoresInteractor> poiScoresInteractorProvider;
        public Provider<PoiZoneSelectorInteractor> providePoiZoneSelectorInteractorProvider;
        public Provider<UserLocationInteractor> userLocationInteractorProvider;
        /**
         * Kept so initialData() can call the module directly.
         */
        public final HotelMapComponent.InitialDataModule initialDataModule;

        /**
         * The field is assigned before initialize, although initialize reads the parameter rather
         * than the field.
         */
        private HotelMapComponentImpl(HotelMapModule hotelMapModuleParam, HotelMapComponent.InitialDataModule initialDataModule) {
            this.initialDataModule = initialDataModule;
            initialize(hotelMapModuleParam, initialDataModule);
        }

        /**
         * Order again follows dependencies. The selector and both location-related providers are
         * assigned before the map interactor and presenter that consume them.
         */
        public final void initialize(HotelMapModule hotelMapModuleParam, HotelMapComponent.InitialDataModule initialDataModuleParam) {
            // The POI zone selector comes from HotelMapModule and is cached.
            // poiZoneSelectorInteractor() and the map interactor therefore share one selector per
            // map component.
            this.providePoiZoneSelectorInteractorProvider = DoubleCheck.provider(HotelMapModule_ProvidePoiZoneSelectorInteractorFactory.create(hotelMapModuleParam, DaggerHotelComponent.this.calbelorApiProvider, DaggerHotelComponent.this.provideHotelOffersRepositoryProvider, DaggerHotelComponent.this.stringProvider));
            // Uncached. It is the only consumer of the parent's MrButler and LocationProvider
            // adapters.
            this.userLocationInteractorProvider = UserLocationInteractor_Factory.create(DaggerHotelComponent.this.mrButlerProvider, DaggerHotelComponent.this.locationProvider);
            this.initialDataProvider = HotelMapComponent_InitialDataModule_InitialDataFactory.create(initialDataModuleParam);
            // Receives two initial data providers: first this map's HotelMapComponent.InitialData,
            // then the hotel screen's HotelScreenInitialData from the parent.
            this.hotelMapInteractorProvider = DoubleCheck.provider(HotelMapInteractor_Factory.create(initialDataProvider, DaggerHotelComponent.this.initialDataProvider, DaggerHotelComponent.this.distanceFormatterProvider, DaggerHotelComponent.this.filtersRepositoryProvider, DaggerHotelComponent.this.provideHotelOffersRepositoryProvider, DaggerHotelComponent.this.hotelInfoRepositoryProvider, providePoiZoneSelectorInteractorProvider, DaggerHotelComponent.this.profilePreferencesProvider, DaggerHotelComponent.this.stringProvider));
            // Wraps this map component for the presenter, which takes it as its last argument.
            this.hotelMapComponentProvider = InstanceFactory.create(this);
            this.hotelMapPresenterProvider = DoubleCheck.provider(HotelMapPresenter_Factory.create(DaggerHotelComponent.this.hotelScreenRouterProvider, DaggerHotelComponent.this.buildInfoProvider, userLocationInteractorProvider, hotelMapInteractorProvider, DaggerHotelComponent.this.rxSchedulersProvider, hotelMapComponentProvider));
            // Cached per map component and shared with every PoiScores presenter built from this
            // map.
            this.poiScoresInteractorProvider = DoubleCheck.provider(PoiScoresInteractor_Factory.create(DaggerHotelComponent.this.distanceFormatterProvider, DaggerHotelComponent.this.provideHotelOffersRepositoryProvider, DaggerHotelComponent.this.hotelInfoRepositoryProvider, DaggerHotelComponent.this.profilePreferencesProvider, DaggerHotelComponent.this.stringProvider));
        }

        /**
         * Calls the module's method on each invocation instead of using initialDataProvider.
         */
        @Override
        public HotelMapComponent.InitialData initialData() {
            return HotelMapComponent_InitialDataModule_InitialDataFactory.initialData(initialDataModule);
        }

        @Override
        public HotelScreenRouter router() {
            return DaggerHotelComponent.this.hotelScreenRouterProvider.get();
        }

        /**
         * PoiScores needs no module, so its builder has no setter and build() cannot fail.
         */
        @Override
        public PoiScoresComponent.Builder poiScoresComponentBuilder() {
            return new PoiScoresComponentBuilder();
        }

        /**
         * Returns the same cached selector instance that the map interactor received.
         */
        @Override
        public PoiZoneSelectorInteractor poiZoneSelectorInteractor() {
            return providePoiZoneSelectorInteractorProvider.get();
        }

        @Override
        public HotelMapPresenter presenter() {
            return hotelMapPresenterProvider.get();
        }

        /**
         * Grandchild with no state. Its presenter reaches the map's cached interactors through
         * HotelMapComponentImpl.this.
         */
        public final class PoiScoresComponentImpl implements PoiScoresComponent {
            private PoiScoresComponentImpl() {
            }

            /**
             * New presenter on each call. It shares the map's POI scores and map interactors, so
             * POI scores see the map's current state. The schedulers and string provider are read
             * directly and are null-checked.
             */
            @Override
            public PoiScoresPresenter presenter() {
                return new PoiScoresPresenter(
                        HotelMapComponentImpl.this.poiScoresInteractorProvider.get(),
                        HotelMapComponentImpl.this.hotelMapInteractorProvider.get(),
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()),
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.stringProvider()));
            }
        }

        /**
         * The builder is stateless, and each build() returns a new PoiScoresComponentImpl.
         */
        public final class PoiScoresComponentBuilder implements PoiScoresComponent.Builder {
            private PoiScoresComponentBuilder() {
            }

            @Override
            public PoiScoresComponent build() {
                return new PoiScoresComponentImpl();
            }
        }
    }

    public final class HotelMapComponentBuilder implements HotelMapComponent.Builder {
        public HotelMapComponent.InitialDataModule initialDataModule;

        private HotelMapComponentBuilder() {
        }

        /**
         * Null is rejected immediately with NullPointerException.
         */
        @Override
        public HotelMapComponentBuilder initialDataModule(HotelMapComponent.InitialDataModule initialDataModule) {
            this.initialDataModule = Preconditions.checkNotNull(initialDataModule);
            return this;
        }

        /**
         * Fails with IllegalStateException if initialDataModule was not supplied. Each build()
         * also creates a fresh HotelMapModule, so selector caching restarts per map component.
         */
        @Override
        public HotelMapComponent build() {
            Preconditions.checkBuilderRequirement(initialDataModule, HotelMapComponent.InitialDataModule.class);
            return new HotelMapComponentImpl(new HotelMapModule(), initialDataModule);
        }
    }

    /**
     * Child for the booking browser. It caches the repository, interactor, presenter and router
     * per browser component, and hands them to two stateless grandchildren.
     */
    public final class BrowserComponentImpl implements BrowserComponent {
        public Provider<AppBarInteractor> appBarInteractorProvider;
        public Provider<BrowserComponent> browserComponentProvider;
        public Provider<BrowserInteractor> browserInteractorProvider;
        public Provider<BrowserPresenter> browserPresenterProvider;
        public Provider<BrowserRepository> browserRepositoryProvider;
        public Provider<BrowserRouter> browserRouterProvider;
        public Provider<BrowserData> provideBrowserDataProvider;

        /**
         * The builder has already null-checked the data module.
         */
        private BrowserComponentImpl(BrowserComponent.BrowserDataModule browserDataModuleParam) {
            initialize(browserDataModuleParam);
        }

        /**
         * browserComponentProvider is assigned first because both the presenter and the router
         * factories take it.
         */
        public final void initialize(BrowserComponent.BrowserDataModule browserDataModuleParam) {
            this.browserComponentProvider = InstanceFactory.create(this);
            // Uncached. Each get() calls the data module's method, and the repository, app bar
            // interactor, browser interactor and presenter each receive this provider.
            this.provideBrowserDataProvider = BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory.create(browserDataModuleParam);
            // One BrowserRepository per browser component, built from the API, the hotel screen's
            // initial data, this browser's data and the search repository. The external browser
            // presenter reuses it.
            this.browserRepositoryProvider = DoubleCheck.provider(BrowserRepository_Factory.create(DaggerHotelComponent.this.calbelorApiProvider, DaggerHotelComponent.this.initialDataProvider, provideBrowserDataProvider, DaggerHotelComponent.this.searchRepositoryProvider));
            // Uncached. Its only consumer is the cached browser interactor, so one app bar
            // interactor is created per browser component.
            this.appBarInteractorProvider = AppBarInteractor_Factory.create(provideBrowserDataProvider);
            this.browserInteractorProvider = DoubleCheck.provider(BrowserInteractor_Factory.create(browserRepositoryProvider, DaggerHotelComponent.this.rxSchedulersProvider, DaggerHotelComponent.this.searchRepositoryProvider, DaggerHotelComponent.this.hotelAnalyticsProvider, DaggerHotelComponent.this.provideHotelScreenAnalyticsDataProvider, DaggerHotelComponent.this.hotelAnalyticsInteractorProvider, appBarInteractorProvider, provideBrowserDataProvider));
            // The cached presenter receives this component, the app router, the hotel router and
            // the parent's sharing interactor, so sharing from the browser uses the same
            // interactor as the main screen.
            this.browserPresenterProvider = DoubleCheck.provider(BrowserPresenter_Factory.create(browserComponentProvider, DaggerHotelComponent.this.appRouterProvider, DaggerHotelComponent.this.buildInfoProvider, provideBrowserDataProvider, browserInteractorProvider, DaggerHotelComponent.this.hotelAnalyticsProvider, DaggerHotelComponent.this.provideHotelScreenAnalyticsDataProvider, DaggerHotelComponent.this.hotelScreenRouterProvider, DaggerHotelComponent.this.rxSchedulersProvider, DaggerHotelComponent.this.sharingInteractorProvider, DaggerHotelComponent.this.stringProvider));
            // BrowserRouter wraps this component and the app router. It is cached, so the
            // presenter-side router and the grandchildren's router are one instance.
            this.browserRouterProvider = DoubleCheck.provider(BrowserRouter_Factory.create(browserComponentProvider, DaggerHotelComponent.this.appRouterProvider));
        }

        @Override
        public BrowserPresenter presenter() {
            return browserPresenterProvider.get();
        }

        /**
         * Returns this browser's own cached router, not the parent's HotelScreenRouter.
         */
        @Override
        public BrowserRouter router() {
            return browserRouterProvider.get();
        }

        /**
         * Returns the parent's cached delegate, so the main screen and every browser share one
         * SharingDelegate.
         */
        @Override
        public SharingDelegate sharingDelegate() {
            return DaggerHotelComponent.this.sharingDelegateProvider.get();
        }

        /**
         * Each call makes a new, stateless grandchild. All shared state lives in this browser
         * component.
         */
        @Override
        public BrowserHelpComponent browserHelpComponent() {
            return new BrowserHelpComponentImpl();
        }

        @Override
        public ExternalBrowserComponent externalBrowserComponent() {
            return new ExternalBrowserComponentImpl();
        }

        /**
         * Stateless grandchild whose presenter combines a fresh HotelAnalytics with this browser's
         * repository and router.
         */
        public final class ExternalBrowserComponentImpl implements ExternalBrowserComponent {
            private ExternalBrowserComponentImpl() {
            }

            /**
             * hotelScreenAnalytics() builds a new HotelAnalytics on each call, while the
             * repository and router are the browser's cached instances.
             */
            @Override
            public ExternalBrowserPresenter presenter() {
                return new ExternalBrowserPresenter(
                        DaggerHotelComponent.this.hotelScreenAnalytics(),
                        BrowserComponentImpl.this.browserRepositoryProvider.get(),
                        BrowserComponentImpl.this.browserRouterProvider.get(),
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()));
            }
        }

        /**
         * Stateless grandchild for the browser help presenter.
         */
        public final class BrowserHelpComponentImpl implements BrowserHelpComponent {
            private BrowserHelpComponentImpl() {
            }

            /**
             * feedbackEmailComposer is read straight from the dependencies because no provider
             * field exists for it. A null return throws NullPointerException here.
             */
            @Override
            public BrowserHelpPresenter presenter() {
                return new BrowserHelpPresenter(
                        BrowserComponentImpl.this.browserRouterProvider.get(),
                        DaggerHotelComponent.this.hotelScreenAnalytics(),
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.buildInfo()),
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.stringProvider()),
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.feedbackEmailComposer()),
                        DaggerHotelComponent.this.provideHotelScreenAnalyticsDataProvider.get());
            }
        }
    }

    public final class BrowserComponentBuilder implements BrowserComponent.Builder {
        public BrowserComponent.BrowserDataModule browserDataModule;

        private BrowserComponentBuilder() {
        }

        /**
         * A null module throws NullPointerException here rather than at build().
         */
        @Override
        public BrowserComponentBuilder browserDataModule(BrowserComponent.BrowserDataModule browserDataModule) {
            this.browserDataModule = Preconditions.checkNotNull(browserDataModule);
            return this;
        }

        /**
         * Throws IllegalStateException if browserDataModule was never set.
         */
        @Override
        public BrowserComponent build() {
            Preconditions.checkBuilderRequirement(browserDataModule, BrowserComponent.BrowserDataModule.class);
            return new BrowserComponentImpl(browserDataModule);
        }
    }

    /**
     * Child for the photo gallery. Its presenter is cached per gallery component and reads the
     * parent's info repository.
     */
    public final class GalleryComponentImpl implements GalleryComponent {
        public Provider<GalleryPresenter> galleryPresenterProvider;
        public Provider<GalleryInitialData> provideInitialDataProvider;

        private GalleryComponentImpl(GalleryComponent.GalleryDataModule galleryDataModuleParam) {
            initialize(galleryDataModuleParam);
        }

        public final void initialize(GalleryComponent.GalleryDataModule galleryDataModuleParam) {
            // Uncached initial data provider. The module method runs whenever the presenter
            // factory asks for it.
            this.provideInitialDataProvider = GalleryComponent_GalleryDataModule_ProvideInitialDataFactory.create(galleryDataModuleParam);
            // Cached presenter built from this gallery's initial data and the parent's string
            // provider, info repository and schedulers.
            this.galleryPresenterProvider = DoubleCheck.provider(GalleryPresenter_Factory.create(provideInitialDataProvider, DaggerHotelComponent.this.stringProvider, DaggerHotelComponent.this.hotelInfoRepositoryProvider, DaggerHotelComponent.this.rxSchedulersProvider));
        }

        @Override
        public GalleryPresenter presenter() {
            return galleryPresenterProvider.get();
        }
    }

    /**
     * The setter on this builder is named dataModule, unlike the longer names on the other
     * builders.
     */
    public final class GalleryComponentBuilder implements GalleryComponent.Builder {
        public GalleryComponent.GalleryDataModule galleryDataModule;

        private GalleryComponentBuilder() {
        }

        @Override
        public GalleryComponentBuilder dataModule(GalleryComponent.GalleryDataModule galleryDataModule) {
            // Null is rejected here with NullPointerException.
            this.galleryDataModule = Preconditions.checkNotNull(galleryDataModule);
            return this;
        }

        @Override
        public GalleryComponent build() {
            // build() throws IllegalStateException if dataModule was not called.
            Preconditions.checkBuilderRequirement(galleryDataModule, GalleryComponent.GalleryDataModule.class);
            return new GalleryComponentImpl(galleryDataModule);
        }
    }

    /**
     * Child for reviews. It caches only the detailed reviews interactor, which both the detailed
     * reviews and gate selector grandchildren share.
     */
    public final class ReviewsComponentImpl implements ReviewsComponent {
        public Provider<DetailedReviewsInteractor> detailedReviewsInteractorProvider;
        public Provider<ReviewsInitialData> provideInitialDataProvider;
        /**
         * Kept so presenter() and the summarized grandchild can call the module directly, while
         * the interactor receives provideInitialDataProvider.
         */
        public final ReviewsComponent.ReviewsDataModule reviewsDataModule;

        private ReviewsComponentImpl(ReviewsComponent.ReviewsDataModule reviewsDataModule) {
            this.reviewsDataModule = reviewsDataModule;
            initialize(reviewsDataModule);
        }

        /**
         * The module is assigned to the field by the constructor first, although initialize uses
         * only its parameter.
         */
        public final void initialize(ReviewsComponent.ReviewsDataModule reviewsDataModuleParam) {
            this.provideInitialDataProvider = ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory.create(reviewsDataModuleParam);
            // Cached per reviews component. It takes the parent's ratings and reviews
            // repositories, so detailed reviews read the same data as the main screen.
            this.detailedReviewsInteractorProvider = DoubleCheck.provider(DetailedReviewsInteractor_Factory.create(DaggerHotelComponent.this.valueProvider, provideInitialDataProvider, DaggerHotelComponent.this.hotelRatingsRepositoryProvider, DaggerHotelComponent.this.provideReviewsRepositoryProvider, DaggerHotelComponent.this.deviceInfoProvider));
        }

        /**
         * New presenter on each call. The reviews data comes from a direct module call, while the
         * ratings and reviews repositories and the analytics data are the parent's cached
         * instances.
         */
        @Override
        public ReviewsPresenter presenter() {
            return new ReviewsPresenter(
                    ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory.provideInitialData(reviewsDataModule),
                    DaggerHotelComponent.this.hotelRatingsRepositoryProvider.get(),
                    DaggerHotelComponent.this.provideReviewsRepositoryProvider.get(),
                    DaggerHotelComponent.this.provideHotelScreenAnalyticsDataProvider.get(),
                    Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()));
        }

        @Override
        public HotelScreenRouter router() {
            return DaggerHotelComponent.this.hotelScreenRouterProvider.get();
        }

        /**
         * Each call creates a new stateless grandchild. The shared interactor stays in this
         * reviews component.
         */
        @Override
        public DetailedReviewsComponent detailedReviewsComponent() {
            return new DetailedReviewsComponentImpl();
        }

        @Override
        public SummarizedReviewsComponent summarizedReviewsComponent() {
            return new SummarizedReviewsComponentImpl();
        }

        /**
         * Stateless grandchild. Its presenter needs only the reviews data, the ratings repository
         * and schedulers.
         */
        public final class SummarizedReviewsComponentImpl implements SummarizedReviewsComponent {
            private SummarizedReviewsComponentImpl() {
            }

            /**
             * Builds a new presenter on each call. The reviews data comes from the enclosing
             * component's stored module.
             */
            @Override
            public SummarizedReviewsPresenter presenter() {
                return new SummarizedReviewsPresenter(
                        ReviewsComponent_ReviewsDataModule_ProvideInitialDataFactory.provideInitialData(ReviewsComponentImpl.this.reviewsDataModule),
                        DaggerHotelComponent.this.hotelRatingsRepositoryProvider.get(),
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()));
            }
        }

        /**
         * Stateless grandchild. It builds detailed review presenters and gate selector components
         * that share the enclosing reviews component's interactor.
         */
        public final class DetailedReviewsComponentImpl implements DetailedReviewsComponent {
            private DetailedReviewsComponentImpl() {
            }

            /**
             * Passes this grandchild itself as the second argument, which gives the presenter
             * access to gateSelectorComponentBuilder(). The presenter is new on each call.
             */
            @Override
            public DetailedReviewsPresenter presenter() {
                return new DetailedReviewsPresenter(
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()),
                        this,
                        ReviewsComponentImpl.this.detailedReviewsInteractorProvider.get(),
                        DaggerHotelComponent.this.hotelScreenRouterProvider.get(),
                        DaggerHotelComponent.this.provideHotelScreenAnalyticsDataProvider.get());
            }

            /**
             * Each call returns a fresh builder. The resulting gate selector uses the same
             * detailed reviews interactor as this presenter.
             */
            @Override
            public ReviewGateSelectorComponent.Builder gateSelectorComponentBuilder() {
                return new ReviewGateSelectorComponentBuilder();
            }

            /**
             * Holds only its data module. Each presenter() call builds anew.
             */
            public final class ReviewGateSelectorComponentI implements ReviewGateSelectorComponent {
                public final ReviewGateSelectorComponent.DataModule dataModule;

                private ReviewGateSelectorComponentI(ReviewGateSelectorComponent.DataModule dataModule) {
                    this.dataModule = dataModule;
                }

                /**
                 * The selector's initial data comes from a direct module call, and the app router
                 * is read from the dependencies and null-checked. The interactor is the reviews
                 * component's cached one.
                 */
                @Override
                public ReviewGateSelectorPresenter presenter() {
                    return new ReviewGateSelectorPresenter(
                            ReviewGateSelectorComponent_DataModule_ProvideInitialDataFactory.provideInitialData(dataModule),
                            Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.appRouter()),
                            ReviewsComponentImpl.this.detailedReviewsInteractorProvider.get());
                }
            }

            public final class ReviewGateSelectorComponentBuilder implements ReviewGateSelectorComponent.Builder {
                public ReviewGateSelectorComponent.DataModule dataModule;

                private ReviewGateSelectorComponentBuilder() {
                }

                @Override
                public ReviewGateSelectorComponentBuilder dataModule(ReviewGateSelectorComponent.DataModule dataModule) {
                    // A null module throws NullPointerException immediately.
                    this.dataModule = Preconditions.checkNotNull(dataModule);
                    return this;
                }

                @Override
                public ReviewGateSelectorComponent build() {
                    // Throws IllegalStateException if dataModule was not set before build().
                    Preconditions.checkBuilderRequirement(dataModule, ReviewGateSelectorComponent.DataModule.class);
                    return new ReviewGateSelectorComponentI(dataModule);
                }
            }
        }
    }

    public final class ReviewsComponentBuilder implements ReviewsComponent.Builder {
        public ReviewsComponent.ReviewsDataModule reviewsDataModule;

        private ReviewsComponentBuilder() {
        }

        @Override
        public ReviewsComponentBuilder reviewsDataModule(ReviewsComponent.ReviewsDataModule reviewsDataModule) {
            // Null is rejected here with NullPointerException.
            this.reviewsDataModule = Preconditions.checkNotNull(reviewsDataModule);
            return this;
        }

        @Override
        public ReviewsComponent build() {
            // build() throws IllegalStateException without a ReviewsDataModule.
            Preconditions.checkBuilderRequirement(reviewsDataModule, ReviewsComponent.ReviewsDataModule.class);
            return new ReviewsComponentImpl(reviewsDataModule);
        }
    }

    /**
     * Child for the offers list. It caches its presenter per offers component, but the offers and
     * filter interactors belong to the parent and are shared across offers components.
     */
    public final class OffersComponentImpl implements OffersComponent {
        public Provider<OffersComponent> offersComponentProvider;
        public Provider<OffersPresenter> offersPresenterProvider;
        public Provider<OffersConfirmInitialData> provideBookingConfirmDataProvider;

        private OffersComponentImpl(OffersComponent.OffersConfirmModule offersConfirmModuleParam) {
            initialize(offersConfirmModuleParam);
        }

        public final void initialize(OffersComponent.OffersConfirmModule offersConfirmModuleParam) {
            // Assigned before the presenter because OffersPresenter_Factory takes this component
            // as its first argument.
            this.offersComponentProvider = InstanceFactory.create(this);
            // Uncached provider of the offers confirmation data from the module.
            this.provideBookingConfirmDataProvider = OffersComponent_OffersConfirmModule_ProvideBookingConfirmDataFactory.create(offersConfirmModuleParam);
            // The presenter is cached per offers component. It takes the parent's cached offers
            // and analytics interactors, so a new offers component still sees offers state built
            // up earlier on this screen.
            this.offersPresenterProvider = DoubleCheck.provider(OffersPresenter_Factory.create(offersComponentProvider, provideBookingConfirmDataProvider, DaggerHotelComponent.this.hotelScreenRouterProvider, DaggerHotelComponent.this.hotelAnalyticsProvider, DaggerHotelComponent.this.hotelAnalyticsInteractorProvider, DaggerHotelComponent.this.offersInteractorProvider, DaggerHotelComponent.this.stringProvider, DaggerHotelComponent.this.rxSchedulersProvider));
        }

        @Override
        public OffersPresenter presenter() {
            return offersPresenterProvider.get();
        }

        @Override
        public HotelScreenRouter router() {
            return DaggerHotelComponent.this.hotelScreenRouterProvider.get();
        }

        /**
         * Each call makes a new stateless filter grandchild.
         */
        @Override
        public OffersFilterComponent offersFiltersComponent() {
            return new OffersFilterComponentImpl();
        }

        /**
         * Stateless grandchild for offer filters.
         */
        public final class OffersFilterComponentImpl implements OffersFilterComponent {
            private OffersFilterComponentImpl() {
            }

            /**
             * New presenter on each call, but the filter interactor is the parent's cached one, so
             * every filter presenter for this hotel screen shares it. The app router and
             * schedulers are read from the dependencies and null-checked.
             */
            @Override
            public OffersFilterPresenter presenter() {
                return new OffersFilterPresenter(
                        DaggerHotelComponent.this.offersFilterInteractorProvider.get(),
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.appRouter()),
                        Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers()));
            }
        }
    }

    public final class OffersComponentBuilder implements OffersComponent.Builder {
        public OffersComponent.OffersConfirmModule offersConfirmModule;

        private OffersComponentBuilder() {
        }

        /**
         * Null is rejected immediately with NullPointerException.
         */
        @Override
        public OffersComponentBuilder offersConfirmModule(OffersComponent.OffersConfirmModule offersConfirmModule) {
            this.offersConfirmModule = Preconditions.checkNotNull(offersConfirmModule);
            return this;
        }

        /**
         * Throws IllegalStateException if offersConfirmModule was never called.
         */
        @Override
        public OffersComponent build() {
            Preconditions.checkBuilderRequirement(offersConfirmModule, OffersComponent.OffersConfirmModule.class);
            return new OffersComponentImpl(offersConfirmModule);
        }
    }

    // Each of the following adapts one HotelFeatureDependencies accessor to a Provider.
    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_locationProvider implements Provider<LocationProvider> {
        /**
         * Holds the dependencies object, not a LocationProvider. The accessor is consulted on each
         * get().
         */
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_locationProvider(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Nothing here caches the result. Its only consumer is UserLocationInteractor in the map
         * child, and a null return throws NullPointerException.
         */
        @Override
        public LocationProvider get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.locationProvider());
        }
    }

    /**
     * Adapter for the dependencies' mrButler accessor. Like LocationProvider, it is used only by
     * UserLocationInteractor in the map child.
     */
    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_mrButler implements Provider<MrButler> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_mrButler(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Each get() calls mrButler() anew, and a null return throws NullPointerException.
         */
        @Override
        public MrButler get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.mrButler());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_authProcessor implements Provider<AuthProcessor> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_authProcessor(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Read only by SwitchFavoriteStateAuthProcessor's factory. Any null from authProcessor()
         * throws NullPointerException.
         */
        @Override
        public AuthProcessor get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.authProcessor());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_urlShortener implements Provider<UrlShortener> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_urlShortener(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * The sole consumer is SharingRepository, which is uncached, so this accessor may be
         * called for each repository built.
         */
        @Override
        public UrlShortener get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.urlShortener());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_token implements Provider<String> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_token(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Returns a String taken from token(). Its sole consumer is SharingRepository, and a null
         * token throws NullPointerException.
         */
        @Override
        public String get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.token());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_valueProvider implements Provider<ValueProvider> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_valueProvider(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Feeds the parent's reviews repository and the reviews child's detailed reviews
         * interactor. A null return throws NullPointerException.
         */
        @Override
        public ValueProvider get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.valueProvider());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_nearestLocationsProvider implements Provider<NearestLocationsProvider> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_nearestLocationsProvider(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Only the cached hotel location interactor reads this, so in practice the accessor is
         * reached once per component.
         */
        @Override
        public NearestLocationsProvider get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.nearestLocationsProvider());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_lastKnownLocationProvider implements Provider<LastKnownLocationProvider> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_lastKnownLocationProvider(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Like the nearest locations adapter, its only consumer is the cached hotel location
         * interactor.
         */
        @Override
        public LastKnownLocationProvider get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.lastKnownLocationProvider());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_distanceFormatter implements Provider<DistanceFormatter> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_distanceFormatter(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Read by the hotel location interactor, and by the map and POI scores interactors in each
         * map child.
         */
        @Override
        public DistanceFormatter get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.distanceFormatter());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_colorProvider implements Provider<ColorProvider> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_colorProvider(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Read only by the cached hotel info interactor. A null return throws
         * NullPointerException.
         */
        @Override
        public ColorProvider get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.colorProvider());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_flagrAbTestRepository implements Provider<AbTestRepository> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_flagrAbTestRepository(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Adapter for the flagrAbTestRepository accessor. It is consumed by the best-offer
         * interactor and the hotel presenter, both of which are cached.
         */
        @Override
        public AbTestRepository get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.flagrAbTestRepository());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_featureFlagsRepository(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Consumed by the same two cached objects as the AbTestRepository adapter.
         */
        @Override
        public FeatureFlagsRepository get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.featureFlagsRepository());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchProgressBarInteractor implements Provider<SearchProgressBarInteractor> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchProgressBarInteractor(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * The best-offer interactor is the only consumer of this adapter.
         */
        @Override
        public SearchProgressBarInteractor get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.searchProgressBarInteractor());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_priceFormatter implements Provider<PriceFormatter> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_priceFormatter(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Feeds the best-offer, sharing and offers interactors. The booking confirmation child
         * calls priceFormatter() directly instead of going through this adapter.
         */
        @Override
        public PriceFormatter get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.priceFormatter());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_developerPreferences implements Provider<DeveloperPreferences> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_developerPreferences(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Used by the best-offer and offers interactors. BookingConfirmInteractor reads
         * developerPreferences() directly.
         */
        @Override
        public DeveloperPreferences get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.developerPreferences());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_currencySignFormatter implements Provider<CurrencySignFormatter> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_currencySignFormatter(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Consumed by the best-offer and hotel info interactors. A null return throws
         * NullPointerException.
         */
        @Override
        public CurrencySignFormatter get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.currencySignFormatter());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_remoteConfigRepository implements Provider<HlRemoteConfigRepository> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_remoteConfigRepository(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Feeds the info repository, the analytics interactor and the banner interactor, all of
         * which are cached.
         */
        @Override
        public HlRemoteConfigRepository get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.remoteConfigRepository());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_calbelorApi implements Provider<CalbelorApi> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_calbelorApi(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Consumed by the info, reviews and suggestions repositories, by the map's POI zone
         * selector and by each browser repository.
         */
        @Override
        public CalbelorApi get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.calbelorApi());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_deviceInfo implements Provider<DeviceInfo> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_deviceInfo(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Read by many interactors and by the reviews repository, and directly by
         * BookingConfirmInteractor. Each read calls deviceInfo() again.
         */
        @Override
        public DeviceInfo get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.deviceInfo());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_buildInfo implements Provider<BuildInfo> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_buildInfo(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Used by the suggestions interactor, sharing repository, presenter, sharing delegate, map
         * presenter and browser presenter. The booking interactor and browser help presenter read
         * buildInfo() directly.
         */
        @Override
        public BuildInfo get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.buildInfo());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalytics implements Provider<AppAnalytics> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalytics(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * The hotel presenter is the only consumer of AppAnalytics here.
         */
        @Override
        public AppAnalytics get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.appAnalytics());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_application implements Provider<Application> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_application(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Feeds the hotel presenter and the sharing bottom sheet presenter. A null return throws
         * NullPointerException.
         */
        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.application());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_stringProvider implements Provider<StringProvider> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_stringProvider(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * The most widely shared adapter. Many factories and several child presenters take it, and
         * some child presenters read stringProvider() directly instead.
         */
        @Override
        public StringProvider get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.stringProvider());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_profilePreferences implements Provider<ProfilePreferences> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_profilePreferences(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Consumed by the router, many interactors and the map children.
         */
        @Override
        public ProfilePreferences get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.profilePreferences());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchRepository implements Provider<SearchRepository> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchRepository(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Consumed by the offers, info, reviews, suggestions and browser repositories, among
         * others. Each get() calls searchRepository() again.
         */
        @Override
        public SearchRepository get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.searchRepository());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_rxSchedulers implements Provider<RxSchedulers> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_rxSchedulers(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Nearly every factory takes this adapter, and child presenters also read rxSchedulers()
         * directly. A null return throws NullPointerException either way.
         */
        @Override
        public RxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.rxSchedulers());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_filtersRepository implements Provider<FiltersRepository> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_filtersRepository(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Feeds the offers repository, several interactors and the map interactor.
         */
        @Override
        public FiltersRepository get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.filtersRepository());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_favoritesRepository implements Provider<FavoritesRepository> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_favoritesRepository(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Consumed by the offers repository, the analytics, favorite, app bar and suggestions
         * interactors.
         */
        @Override
        public FavoritesRepository get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.favoritesRepository());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_externalNavigator implements Provider<HotelFeatureExternalNavigator> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_externalNavigator(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Read by the router and the hotel presenter. A null return throws NullPointerException.
         */
        @Override
        public HotelFeatureExternalNavigator get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.externalNavigator());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appRouter implements Provider<AppRouter> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appRouter(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Feeds the router, the browser presenter and the browser router. The gate selector and
         * offers filter presenters read appRouter() directly.
         */
        @Override
        public AppRouter get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.appRouter());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_statisticsTracker(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Feeds HotelAnalytics through hotelAnalyticsProvider. hotelScreenAnalytics() reads
         * statisticsTracker() directly.
         */
        @Override
        public StatisticsTracker get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.statisticsTracker());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalytics implements Provider<SearchAnalytics> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalytics(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Used only by HotelAnalytics, whether built from the provider or by
         * hotelScreenAnalytics().
         */
        @Override
        public SearchAnalytics get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.searchAnalytics());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalyticsData implements Provider<SearchAnalyticsData> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_searchAnalyticsData(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Read by HotelAnalytics and the cached analytics interactor.
         */
        @Override
        public SearchAnalyticsData get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.searchAnalyticsData());
        }
    }

    public static final class com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalyticsData implements Provider<AppAnalyticsData> {
        public final HotelFeatureDependencies hotelFeatureDependencies;

        public com_calbelor_ui_screen_hotel_di_HotelFeatureDependencies_appAnalyticsData(HotelFeatureDependencies hotelFeatureDependencies) {
            this.hotelFeatureDependencies = hotelFeatureDependencies;
        }

        /**
         * Read by HotelAnalytics and the hotel presenter. A null return throws
         * NullPointerException.
         */
        @Override
        public AppAnalyticsData get() {
            return Preconditions.checkNotNullFromComponent(hotelFeatureDependencies.appAnalyticsData());
        }
    }

    /**
     * Stateless entry point. create is the only path to a DaggerHotelComponent, because the
     * constructor is private.
     */
    public static final class Factory implements HotelComponent.Factory {
        private Factory() {
        }

        /**
         * The parameter order here differs from the constructor's order (module, dependencies,
         * initial data, router), so the call below reorders them.
         */
        @Override
        public HotelComponent create(
                HotelScreenInitialData initialDataParam,
                HotelExternalRouter externalRouterParam,
                HotelFeatureDependencies hotelFeatureDependenciesParam
        ) {
            // Each of the three inputs is checked up front, and a null throws NullPointerException
            // before any wiring starts.
            Preconditions.checkNotNull(initialDataParam);
            Preconditions.checkNotNull(externalRouterParam);
            Preconditions.checkNotNull(hotelFeatureDependenciesParam);
            // A fresh HotelScreenModule is created per component, so its DoubleCheck-cached
            // offers, analytics data and reviews providers start empty for each hotel screen.
            return new DaggerHotelComponent(new HotelScreenModule(),
                    hotelFeatureDependenciesParam,
                    initialDataParam,
                    externalRouterParam);
        }
    }
}
