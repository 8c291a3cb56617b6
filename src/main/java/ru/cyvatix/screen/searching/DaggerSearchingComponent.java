/*
 * Builds the searching screen's object graph from three sources: an AppComponent, a
 * SearchingDependencies and a FragmentModule. A Builder collects the three sources and refuses to
 * build until all are set. The private constructor stores them and runs initialize. Most objects
 * come from factory methods that create a fresh instance on every call, pulling collaborators from
 * the stored sources and rejecting any null result through checkNotNullFromComponent. Only the
 * subscription and app-rate suggestion delegates are memoized through DoubleCheck providers.
 * Because of that, every presenter built by one component instance shares those two delegates,
 * while its interactor, router and other helpers are new each time.
 */
package ru.cyvatix.screen.searching;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import cyvatix.common.badge.domain.usecase.EnableHotelsBadgeUseCase;
import cyvatix.common.preferences.AppPreferences;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.network.NetworkErrorStringComposer;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.searching.SearchingSettingsRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor_Factory;
import ru.cyvatix.screen.profile.RateAppStatistics;
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProvider;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionInteractor_Factory;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.apprate.AppRateSuggestionProviderDelegate_Factory;
import ru.cyvatix.screen.searching.suggestions.hotels.HotelsSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.pricechart.PriceChartSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate;
import ru.cyvatix.screen.searching.suggestions.subscriptions.SubscriptionSuggestionProviderDelegate_Factory;
import ru.cyvatix.utils.AppCrashHandler;

/**
 * Exposes the searching screen's dependencies through the SearchingComponent interface methods at
 * the bottom of the class and assembles everything else on demand.
 */
public final class DaggerSearchingComponent implements SearchingComponent {
  /**
   * Adapter over AppComponent.searchHistoryRepository; like the other provider fields it stays
   * null until initialize runs from the constructor.
   */
  public Provider<HistoryRepository> searchHistoryRepositoryProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * Not memoized, but it is read only by the DoubleCheck-wrapped subscription delegate factory,
   * which calls get at most once.
   */
  public Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the delegate and every later get on this
   * component returns that same instance.
   */
  public Provider<SubscriptionSuggestionProviderDelegate> subscriptionSuggestionProviderDelegateProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public Provider<AppCrashHandler> appCrashHandlerProvider;

  public Provider<RateAppStatistics> rateAppStatisticsProvider;

  /**
   * Unscoped: every get builds a new AppRateSuggestionInteractor, though only the memoized
   * delegate provider below consumes it.
   */
  public Provider<AppRateSuggestionInteractor> appRateSuggestionInteractorProvider;

  /**
   * Memoized like the subscription delegate; waitingSuggestionProvider hands this single instance
   * to every WaitingSuggestionProvider it creates.
   */
  public Provider<AppRateSuggestionProviderDelegate> appRateSuggestionProviderDelegateProvider;

  /**
   * Read by searchingRouter to obtain the main activity provider through FragmentModule's factory.
   */
  public final FragmentModule fragmentModule;

  /**
   * Source of nearly every collaborator; each factory method calls into it again rather than
   * caching the result.
   */
  public final AppComponent appComponent;

  /**
   * Supplies hlSearchRepository, rateAppStatistics, rateAppRouter and appName.
   */
  public final SearchingDependencies searchingDependencies;

  /**
   * Reachable only through Builder.build, which has already rejected a missing source.
   */
  private DaggerSearchingComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam,
      SearchingDependencies searchingDependenciesParam) {
    this.appComponent = appComponentParam;
    this.searchingDependencies = searchingDependenciesParam;
    this.fragmentModule = fragmentModuleParam;
    // Runs last, after the three fields are assigned, so the component is fully wired before the
    // constructor returns.
    initialize(fragmentModuleParam, appComponentParam, searchingDependenciesParam);
  }

  public static SearchingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new composer per call; checkNotNullFromComponent throws NullPointerException if
   * AppComponent yields no device data provider.
   */
  public final NetworkErrorStringComposer networkErrorStringComposer() {
    return new NetworkErrorStringComposer(checkNotNullFromComponent(appComponent.deviceDataProvider()));
  }

  /**
   * A new settings repository is created over the shared preferences on each call, including once
   * inside every searchingInteractor call.
   */
  public final SearchingSettingsRepository searchingSettingsRepository() {
    return new SearchingSettingsRepository(checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  /**
   * Unlike the subscription and app-rate delegates, the hotels delegate is rebuilt on each call
   * and is not shared.
   */
  public final HotelsSuggestionProviderDelegate hotelsSuggestionProviderDelegate() {
    return new HotelsSuggestionProviderDelegate(checkNotNullFromComponent(appComponent.blockingPlacesRepository()), checkNotNullFromComponent(appComponent.searchParamsRepository()), checkNotNullFromComponent(appComponent.appPreferences()), checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository()));
  }

  /**
   * Also rebuilt on each call, from history, search params, preferences and the search source
   * store.
   */
  public final PriceChartSuggestionProviderDelegate priceChartSuggestionProviderDelegate() {
    return new PriceChartSuggestionProviderDelegate(checkNotNullFromComponent(appComponent.searchHistoryRepository()), checkNotNullFromComponent(appComponent.searchParamsRepository()), checkNotNullFromComponent(appComponent.appPreferences()), checkNotNullFromComponent(appComponent.searchSourceStore()));
  }

  /**
   * Combines two fresh delegates with the two memoized ones, so two suggestion providers from this
   * component differ in their hotels and price-chart delegates but share the subscription and
   * app-rate delegates.
   */
  public final WaitingSuggestionProvider waitingSuggestionProvider() {
    return new WaitingSuggestionProvider(hotelsSuggestionProviderDelegate(), priceChartSuggestionProviderDelegate(), subscriptionSuggestionProviderDelegateProvider.get(), appRateSuggestionProviderDelegateProvider.get());
  }

  /**
   * Every call creates a new settings repository and a new waiting suggestion provider for the
   * interactor. The only argument taken from SearchingDependencies instead of AppComponent is
   * hlSearchRepository.
   */
  public final SearchingInteractor searchingInteractor() {
    return new SearchingInteractor(checkNotNullFromComponent(appComponent.searchDashboard()), searchingSettingsRepository(), checkNotNullFromComponent(appComponent.placesRepository()), checkNotNullFromComponent(appComponent.alternativeDirectFlightsRepository()), checkNotNullFromComponent(appComponent.searchParamsRepository()), checkNotNullFromComponent(appComponent.deviceDataProvider()), checkNotNullFromComponent(appComponent.ticketSubscriptionsRepository()), checkNotNullFromComponent(appComponent.directionSubscriptionsRepository()), checkNotNullFromComponent(appComponent.commonSubscriptionsRepository()), waitingSuggestionProvider(), checkNotNullFromComponent(appComponent.hotelsSearchInteractor()), checkNotNullFromComponent(searchingDependencies.hlSearchRepository()), checkNotNullFromComponent(appComponent.getFilterPresetsRepository()), checkNotNullFromComponent(appComponent.searchInfo()));
  }

  /**
   * Combines the activity provider from FragmentModule with the app router, auth router and search
   * params repository from AppComponent.
   */
  public final SearchingRouter searchingRouter() {
    return new SearchingRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), checkNotNullFromComponent(appComponent.appRouter()), checkNotNullFromComponent(appComponent.authRouter()), checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  public final ShouldUseBannerConfigUseCase shouldUseBannerConfigUseCase() {
    return new ShouldUseBannerConfigUseCase(checkNotNullFromComponent(appComponent.featureFlagsRepository()), checkNotNullFromComponent(appComponent.remoteConfigRepository()));
  }

  /**
   * Yields an instance separate from the one built through
   * subscriptionAvailabilityInteractorProvider for the subscription delegate.
   */
  public final SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor() {
    return new SubscriptionAvailabilityInteractor(checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  /**
   * Builds an interactor separate from the one held inside the memoized app-rate delegate, so the
   * presenter and the delegate do not share it.
   */
  public final AppRateSuggestionInteractor appRateSuggestionInteractor() {
    return new AppRateSuggestionInteractor(checkNotNullFromComponent(appComponent.appPreferences()), checkNotNullFromComponent(appComponent.statsPrefsRepository()), checkNotNullFromComponent(appComponent.appCrashHandler()), checkNotNullFromComponent(searchingDependencies.rateAppStatistics()));
  }

  public final SearchingStringBuilder searchingStringBuilder() {
    return new SearchingStringBuilder(checkNotNullFromComponent(appComponent.searchParamsRepository()), checkNotNullFromComponent(appComponent.placesRepository()), checkNotNullFromComponent(appComponent.stringProvider()));
  }

  public final EnableHotelsBadgeUseCase enableHotelsBadgeUseCase() {
    return new EnableHotelsBadgeUseCase(checkNotNullFromComponent(appComponent.tripsCounterRepository()));
  }

  /**
   * Order matters: each factory's create receives the current field values, so leaf adapters must
   * be assigned before the factories that read them. For example, appBuildInfoProvider must be set
   * before subscriptionAvailabilityInteractorProvider, and both memoized delegates come last.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam, final SearchingDependencies searchingDependenciesParam) {
    this.searchHistoryRepositoryProvider = new ru_cyvatix_di_AppComponent_searchHistoryRepository(appComponentParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
    this.directionSubscriptionsRepositoryProvider = new ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(appComponentParam);
    this.appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);
    this.subscriptionAvailabilityInteractorProvider = SubscriptionAvailabilityInteractor_Factory.create(appBuildInfoProvider);
    // DoubleCheck wraps the factory so its get runs once and the result is reused; the factory
    // itself would otherwise build a new delegate on each get.
    this.subscriptionSuggestionProviderDelegateProvider = DoubleCheck.provider(SubscriptionSuggestionProviderDelegate_Factory.create(searchHistoryRepositoryProvider, searchParamsRepositoryProvider, directionSubscriptionsRepositoryProvider, subscriptionAvailabilityInteractorProvider));
    this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
    this.statsPrefsRepositoryProvider = new ru_cyvatix_di_AppComponent_statsPrefsRepository(appComponentParam);
    this.appCrashHandlerProvider = new ru_cyvatix_di_AppComponent_appCrashHandler(appComponentParam);
    // The only adapter reading from SearchingDependencies; the app-rate interactor combines it
    // with three AppComponent adapters.
    this.rateAppStatisticsProvider = new ru_cyvatix_screen_searching_SearchingDependencies_rateAppStatistics(searchingDependenciesParam);
    this.appRateSuggestionInteractorProvider = AppRateSuggestionInteractor_Factory.create(appPreferencesProvider, statsPrefsRepositoryProvider, appCrashHandlerProvider, rateAppStatisticsProvider);
    // Memoized, so the single app-rate interactor created inside it is built when the delegate is
    // first requested.
    this.appRateSuggestionProviderDelegateProvider = DoubleCheck.provider(AppRateSuggestionProviderDelegate_Factory.create(appRateSuggestionInteractorProvider));
  }

  @Override
  public FeatureFlagsRepository getFeatureFlagsRepository() {
    // Passes through AppComponent's instance unchanged, apart from the null check.
    return checkNotNullFromComponent(appComponent.featureFlagsRepository());
  }

  @Override
  public PlaneImageCacher getPlaneImageCacher() {
    return checkNotNullFromComponent(appComponent.planeImageCacher());
  }

  /**
   * Each call builds a new presenter with its own interactor, router, error composer, string
   * builder and use cases. The rate-app router comes from SearchingDependencies, and everything
   * not built here comes from AppComponent.
   */
  @Override
  public SearchingPresenter getSearchingPresenter() {
    return new SearchingPresenter(checkNotNullFromComponent(appComponent.appPreferences()), networkErrorStringComposer(), checkNotNullFromComponent(appComponent.eventBus()), searchingInteractor(), searchingRouter(), checkNotNullFromComponent(appComponent.searchParamsRepository()), checkNotNullFromComponent(appComponent.searchDashboard()), checkNotNullFromComponent(appComponent.appBuildInfo()), shouldUseBannerConfigUseCase(), checkNotNullFromComponent(appComponent.performanceTracker()), checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository()), subscriptionAvailabilityInteractor(), appRateSuggestionInteractor(), checkNotNullFromComponent(searchingDependencies.rateAppRouter()), checkNotNullFromComponent(appComponent.appRouter()), checkNotNullFromComponent(appComponent.presentationSupportContactsProvider()), checkNotNullFromComponent(appComponent.firebaseAbTestsRepository()), searchingStringBuilder(), checkNotNullFromComponent(appComponent.searchProgressUpdater()), checkNotNullFromComponent(appComponent.getBannerConfigurationUseCase()), enableHotelsBadgeUseCase());
  }

  @Override
  public String appName() {
    // Taken from SearchingDependencies rather than AppComponent; a null name fails with
    // NullPointerException.
    return checkNotNullFromComponent(searchingDependencies.appName());
  }

  /**
   * Setters may be called in any order and repeated, with the last value kept. A null argument is
   * rejected at the setter, and a source that was never set is rejected at build.
   */
  public static final class Builder implements SearchingComponent.Builder {
    public FragmentModule fragmentModule;

    public AppComponent appComponent;

    public SearchingDependencies searchingDependencies;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws NullPointerException at once, so a null never reaches build.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder searchingDependencies(SearchingDependencies searchingDependencies) {
      this.searchingDependencies = checkNotNull(searchingDependencies);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public SearchingComponent build() {
      // Checks run in this order, so when several sources are missing the error names AppComponent
      // first; checkBuilderRequirement throws IllegalStateException for an unset source.
      checkBuilderRequirement(appComponent, AppComponent.class);
      checkBuilderRequirement(searchingDependencies, SearchingDependencies.class);
      checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // The constructor receives the sources in FragmentModule, AppComponent,
      // SearchingDependencies order, which differs from the order checked above.
      return new DaggerSearchingComponent(fragmentModule, appComponent, searchingDependencies);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider; it holds no state beyond the component, so
   * each get calls the accessor again.
   */
  public static final class ru_cyvatix_di_AppComponent_appBuildInfo implements Provider<AppBuildInfo> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appBuildInfo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppBuildInfo get() {
      // Feeds SubscriptionAvailabilityInteractor_Factory, whose product is consumed once by the
      // memoized subscription delegate.
      return checkNotNullFromComponent(appComponent.appBuildInfo());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_appCrashHandler implements Provider<AppCrashHandler> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appCrashHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppCrashHandler get() {
      // Used only by the app-rate interactor factory; a null handler throws NullPointerException
      // when the delegate is first built.
      return checkNotNullFromComponent(appComponent.appCrashHandler());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      // Read only when the memoized app-rate delegate is first built, not when the component is
      // constructed.
      return checkNotNullFromComponent(appComponent.appPreferences());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_directionSubscriptionsRepository implements Provider<DirectionSubscriptionsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_directionSubscriptionsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectionSubscriptionsRepository get() {
      // Read when the memoized subscription delegate is first built.
      return checkNotNullFromComponent(appComponent.directionSubscriptionsRepository());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_searchHistoryRepository implements Provider<HistoryRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchHistoryRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HistoryRepository get() {
      // Like the other adapters, it defers the AppComponent call until get, so a null shows up at
      // first use rather than at construction.
      return checkNotNullFromComponent(appComponent.searchHistoryRepository());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsRepository get() {
      // This provider serves only the subscription delegate; the factory methods above call
      // appComponent.searchParamsRepository directly.
      return checkNotNullFromComponent(appComponent.searchParamsRepository());
    }
  }

  public static final class ru_cyvatix_di_AppComponent_statsPrefsRepository implements Provider<StatsPrefsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statsPrefsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatsPrefsRepository get() {
      // Read by the app-rate interactor factory along with preferences and the crash handler.
      return checkNotNullFromComponent(appComponent.statsPrefsRepository());
    }
  }

  /**
   * Same adapter pattern, but it reads from SearchingDependencies instead of AppComponent.
   */
  public static final class ru_cyvatix_screen_searching_SearchingDependencies_rateAppStatistics implements Provider<RateAppStatistics> {
    public final SearchingDependencies searchingDependencies;

    public ru_cyvatix_screen_searching_SearchingDependencies_rateAppStatistics(SearchingDependencies searchingDependencies) {
      this.searchingDependencies = searchingDependencies;
    }

    @Override
    public RateAppStatistics get() {
      // Invoked at most once per component, through the memoized app-rate delegate chain.
      return checkNotNullFromComponent(searchingDependencies.rateAppStatistics());
    }
  }
}
