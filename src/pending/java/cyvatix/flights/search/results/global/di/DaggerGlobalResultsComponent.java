/*
 * Assembles the global search-results object graph from a single GlobalResultsDependencies object,
 * up to a ResultsSearchScopeObserver that combines search-status observation with banner fetching.
 * Every outside service is read from that object each time it is needed and passed through a null
 * check. The services are the search repository, media banner repository, A/B test repository,
 * build info, banner configuration use case, feature flags, remote config and banner data source.
 * Two construction paths exist. One is the Provider fields wired in initialize, where only the
 * ResultsSearchesRegister provider caches its result. The other is the plain builder methods
 * behind getResultsSearchScopeObserver, which make a fresh tree on every call. Instances come only
 * from factory().create(...), which rejects a null dependencies object before the constructor runs
 * initialize.
 */
package cyvatix.flights.search.results.global.di;

import cyvatix.flights.ads.mediabanner.MediaBannerRepository;
import cyvatix.flights.search.bannerconfiguration.api.GetBannerConfigurationUseCase;
import cyvatix.flights.search.engine.repository.SearchRepository;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase_Factory;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase_Factory;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase_Factory;
import cyvatix.flights.search.results.banner.data.BannerDataSource;
import cyvatix.flights.search.results.banner.data.BannerRepository;
import cyvatix.flights.search.results.banner.data.BannerRepository_Factory;
import cyvatix.flights.search.results.banner.domain.usecase.CreateBannerUseCase;
import cyvatix.flights.search.results.banner.domain.usecase.CreateBannerUseCase_Factory;
import cyvatix.flights.search.results.banner.domain.usecase.FetchBannerUseCase;
import cyvatix.flights.search.results.banner.domain.usecase.FetchBannerUseCase_Factory;
import cyvatix.flights.search.results.banner.domain.usecase.internal.CreateAdMobBannerUseCase;
import cyvatix.flights.search.results.banner.domain.usecase.internal.CreateAdMobBannerUseCase_Factory;
import cyvatix.flights.search.results.banner.domain.usecase.internal.CreateMediaBannerUseCase;
import cyvatix.flights.search.results.banner.domain.usecase.internal.CreateMediaBannerUseCase_Factory;
import cyvatix.flights.search.results.banner.domain.usecase.internal.FetchMediaBannerUseCase;
import cyvatix.flights.search.results.banner.domain.usecase.internal.FetchMediaBannerUseCase_Factory;
import cyvatix.flights.search.results.global.domain.ResultsSearchScopeObserver;
import cyvatix.flights.search.results.global.domain.ResultsSearchScopeObserver_Factory;
import cyvatix.flights.search.results.global.domain.ResultsSearchesRegister;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;

public final class DaggerGlobalResultsComponent implements GlobalResultsComponent {
  /**
   * Cached provider: it wraps resultsSearchScopeObserverProvider in DoubleCheck, so every request
   * for the register type within one component gets the same observer.
   */
  public Provider<ResultsSearchesRegister> provideResultsSearchScopeObserverProvider;

  /**
   * Unscoped provider: each get() builds a new observer with new use cases, and only the
   * DoubleCheck wrapper in initialize reads it.
   */
  public Provider<ResultsSearchScopeObserver> resultsSearchScopeObserverProvider;

  public Provider<ObserveSearchStatusUseCase> observeSearchStatusUseCaseProvider;

  /**
   * Assigned inside the first statement of initialize rather than on its own line, then reused for
   * the start-params use case, so both search-based use cases share one adapter.
   */
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<FetchMediaBannerUseCase> fetchMediaBannerUseCaseProvider;

  public Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public Provider<GetSearchParamsUseCase> getSearchParamsUseCaseProvider;

  public Provider<GetSearchStartParamsUseCase> getSearchStartParamsUseCaseProvider;

  public Provider<CreateBannerUseCase> createBannerUseCaseProvider;

  public Provider<CreateAdMobBannerUseCase> createAdMobBannerUseCaseProvider;

  public Provider<AbTestRepository> firebaseAbTestRepositoryProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<GetBannerConfigurationUseCase> getBannerConfigurationUseCaseProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<CreateMediaBannerUseCase> createMediaBannerUseCaseProvider;

  public Provider<BannerRepository> bannerRepositoryProvider;

  public Provider<BannerDataSource> bannerDataSourceProvider;

  public Provider<FetchBannerUseCase> fetchBannerUseCaseProvider;

  /**
   * Kept so the direct builder methods can call the dependency accessors without going through the
   * Provider fields.
   */
  public final GlobalResultsDependencies globalResultsDependencies;

  /**
   * Private, so callers must go through factory().create. Every Provider field stays null until
   * initialize runs here.
   */
  private DaggerGlobalResultsComponent(GlobalResultsDependencies globalResultsDependenciesParam) {
    this.globalResultsDependencies = globalResultsDependenciesParam;
    initialize(globalResultsDependenciesParam);

  }

  public static GlobalResultsComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Asks the dependencies for searchRepository on every call; checkNotNullFromComponent throws if
   * that accessor returns null instead of letting a null reach the use case.
   */
  public final ObserveSearchStatusUseCase observeSearchStatusUseCase() {
    return new ObserveSearchStatusUseCase(Preconditions.checkNotNullFromComponent(globalResultsDependencies.searchRepository()));
  }

  public final FetchMediaBannerUseCase fetchMediaBannerUseCase() {
    return new FetchMediaBannerUseCase(Preconditions.checkNotNullFromComponent(globalResultsDependencies.mediaBannerRepository()));
  }

  public final GetSearchStartParamsUseCase getSearchStartParamsUseCase() {
    return new GetSearchStartParamsUseCase(Preconditions.checkNotNullFromComponent(globalResultsDependencies.searchRepository()));
  }

  /**
   * Chained: this builds a new GetSearchStartParamsUseCase, which reads searchRepository, so one
   * call here means exactly one searchRepository() call.
   */
  public final GetSearchParamsUseCase getSearchParamsUseCase() {
    return new GetSearchParamsUseCase(getSearchStartParamsUseCase());
  }

  /**
   * The five dependencies go in constructor order, the same order used for
   * CreateAdMobBannerUseCase_Factory.create in initialize. Swapping two arguments of matching type
   * would compile and wire the wrong object.
   */
  public final CreateAdMobBannerUseCase createAdMobBannerUseCase() {
    return new CreateAdMobBannerUseCase(Preconditions.checkNotNullFromComponent(globalResultsDependencies.firebaseAbTestRepository()), Preconditions.checkNotNullFromComponent(globalResultsDependencies.appBuildInfo()), Preconditions.checkNotNullFromComponent(globalResultsDependencies.getBannerConfigurationUseCase()), Preconditions.checkNotNullFromComponent(globalResultsDependencies.featureFlagsRepository()), Preconditions.checkNotNullFromComponent(globalResultsDependencies.remoteConfigRepository()));
  }

  /**
   * mediaBannerRepository is read here and again in fetchMediaBannerUseCase. Whether both reads
   * yield one instance is up to the dependencies object, not this class.
   */
  public final CreateMediaBannerUseCase createMediaBannerUseCase() {
    return new CreateMediaBannerUseCase(Preconditions.checkNotNullFromComponent(globalResultsDependencies.mediaBannerRepository()));
  }

  /**
   * The AdMob builder comes first and the media builder second, matching the argument order on the
   * provider path in initialize.
   */
  public final CreateBannerUseCase createBannerUseCase() {
    return new CreateBannerUseCase(createAdMobBannerUseCase(), createMediaBannerUseCase());
  }

  public final BannerRepository bannerRepository() {
    return new BannerRepository(Preconditions.checkNotNullFromComponent(globalResultsDependencies.bannerDataSource()));
  }

  /**
   * Builds the whole banner tree per call. Tracing the callees, one call reads
   * mediaBannerRepository twice (fetch and create media) and searchRepository once. It also reads
   * bannerDataSource once and each of the five AdMob dependencies once.
   */
  public final FetchBannerUseCase fetchBannerUseCase() {
    return new FetchBannerUseCase(fetchMediaBannerUseCase(), getSearchParamsUseCase(), createBannerUseCase(), bannerRepository());
  }

  /**
   * Order matters here: each provider must be assigned before a later Factory.create receives it,
   * because Java passes the field's value at that moment. For example, moving the start-params
   * line above the first statement would pass a null searchRepositoryProvider to
   * GetSearchStartParamsUseCase_Factory.create.
   */
  public final void initialize(final GlobalResultsDependencies globalResultsDependenciesParam) {
    // The nested assignment also stores the searchRepository adapter in its field so the
    // start-params provider two lines below can reuse it.
    this.observeSearchStatusUseCaseProvider = ObserveSearchStatusUseCase_Factory.create(searchRepositoryProvider = new cyvatix_flights_search_results_global_di_GlobalResultsDependencies_searchRepository(globalResultsDependenciesParam));
    this.fetchMediaBannerUseCaseProvider = FetchMediaBannerUseCase_Factory.create(mediaBannerRepositoryProvider = new cyvatix_flights_search_results_global_di_GlobalResultsDependencies_mediaBannerRepository(globalResultsDependenciesParam));
    // The start-params provider is created inline, kept in its field, and fed straight into the
    // search-params provider.
    this.getSearchParamsUseCaseProvider = GetSearchParamsUseCase_Factory.create(getSearchStartParamsUseCaseProvider = GetSearchStartParamsUseCase_Factory.create(searchRepositoryProvider));
    // This and the next four adapters only capture the dependencies object; none of its accessors
    // is called until some get() runs.
    this.firebaseAbTestRepositoryProvider = new cyvatix_flights_search_results_global_di_GlobalResultsDependencies_firebaseAbTestRepository(globalResultsDependenciesParam);
    this.appBuildInfoProvider = new cyvatix_flights_search_results_global_di_GlobalResultsDependencies_appBuildInfo(globalResultsDependenciesParam);
    this.getBannerConfigurationUseCaseProvider = new cyvatix_flights_search_results_global_di_GlobalResultsDependencies_getBannerConfigurationUseCase(globalResultsDependenciesParam);
    this.featureFlagsRepositoryProvider = new cyvatix_flights_search_results_global_di_GlobalResultsDependencies_featureFlagsRepository(globalResultsDependenciesParam);
    this.remoteConfigRepositoryProvider = new cyvatix_flights_search_results_global_di_GlobalResultsDependencies_remoteConfigRepository(globalResultsDependenciesParam);
    // Argument order mirrors createAdMobBannerUseCase so both paths build the same kind of object.
    this.createAdMobBannerUseCaseProvider = CreateAdMobBannerUseCase_Factory.create(firebaseAbTestRepositoryProvider, appBuildInfoProvider, getBannerConfigurationUseCaseProvider, featureFlagsRepositoryProvider, remoteConfigRepositoryProvider);
    this.createMediaBannerUseCaseProvider = CreateMediaBannerUseCase_Factory.create(mediaBannerRepositoryProvider);
    this.createBannerUseCaseProvider = CreateBannerUseCase_Factory.create(createAdMobBannerUseCaseProvider, createMediaBannerUseCaseProvider);
    // bannerDataSourceProvider is assigned inline, like the search repository adapter, and wrapped
    // at once by the repository provider.
    this.bannerRepositoryProvider = BannerRepository_Factory.create(bannerDataSourceProvider = new cyvatix_flights_search_results_global_di_GlobalResultsDependencies_bannerDataSource(globalResultsDependenciesParam));
    // Receives four providers built above, so this line must stay after all of them.
    this.fetchBannerUseCaseProvider = FetchBannerUseCase_Factory.create(fetchMediaBannerUseCaseProvider, getSearchParamsUseCaseProvider, createBannerUseCaseProvider, bannerRepositoryProvider);
    this.resultsSearchScopeObserverProvider = ResultsSearchScopeObserver_Factory.create(observeSearchStatusUseCaseProvider, fetchBannerUseCaseProvider);
    // DoubleCheck caches the first get() result and returns it afterwards. The raw cast lets the
    // provider of the concrete observer be stored under the register type.
    this.provideResultsSearchScopeObserverProvider = DoubleCheck.provider((Provider) resultsSearchScopeObserverProvider);
  }

  @Override
  public ResultsSearchesRegister getResultsSearchesRegister() {
    return provideResultsSearchScopeObserverProvider.get();
  }

  @Override
  public ResultsSearchScopeObserver getResultsSearchScopeObserver() {
    return new ResultsSearchScopeObserver(observeSearchStatusUseCase(), fetchBannerUseCase());
  }

  /**
   * Stateless, and its private constructor means factory() is the only way to obtain one.
   */
  public static final class Factory implements GlobalResultsComponent.Factory {
    private Factory() {
    }

    @Override
    public GlobalResultsComponent create(GlobalResultsDependencies globalResultsDependencies) {
      // Fails fast on a null argument, so the component and its adapters never hold a null
      // dependencies reference; null results from individual accessors are caught later, per call.
      Preconditions.checkNotNull(globalResultsDependencies);
      return new DaggerGlobalResultsComponent(globalResultsDependencies);
    }
  }

  /**
   * Adapter that turns one dependency accessor into a Provider; each get() calls the accessor
   * again and caches nothing.
   */
  public static final class cyvatix_flights_search_results_global_di_GlobalResultsDependencies_searchRepository implements Provider<SearchRepository> {
    public final GlobalResultsDependencies globalResultsDependencies;

    public cyvatix_flights_search_results_global_di_GlobalResultsDependencies_searchRepository(GlobalResultsDependencies globalResultsDependencies) {
      this.globalResultsDependencies = globalResultsDependencies;
    }

    @Override
    public SearchRepository get() {
      // A null from searchRepository() throws here at get() time, not at component creation.
      return Preconditions.checkNotNullFromComponent(globalResultsDependencies.searchRepository());
    }
  }

  public static final class cyvatix_flights_search_results_global_di_GlobalResultsDependencies_mediaBannerRepository implements Provider<MediaBannerRepository> {
    public final GlobalResultsDependencies globalResultsDependencies;

    public cyvatix_flights_search_results_global_di_GlobalResultsDependencies_mediaBannerRepository(GlobalResultsDependencies globalResultsDependencies) {
      this.globalResultsDependencies = globalResultsDependencies;
    }

    @Override
    public MediaBannerRepository get() {
      // Shared by the fetch and create media banner providers, so each of their get() calls reads
      // the accessor once.
      return Preconditions.checkNotNullFromComponent(globalResultsDependencies.mediaBannerRepository());
    }
  }

  public static final class cyvatix_flights_search_results_global_di_GlobalResultsDependencies_firebaseAbTestRepository implements Provider<AbTestRepository> {
    public final GlobalResultsDependencies globalResultsDependencies;

    public cyvatix_flights_search_results_global_di_GlobalResultsDependencies_firebaseAbTestRepository(GlobalResultsDependencies globalResultsDependencies) {
      this.globalResultsDependencies = globalResultsDependencies;
    }

    @Override
    public AbTestRepository get() {
      // Forwarded on each get() to the dependencies' firebaseAbTestRepository accessor; only the
      // AdMob banner provider uses this adapter.
      return Preconditions.checkNotNullFromComponent(globalResultsDependencies.firebaseAbTestRepository());
    }
  }

  public static final class cyvatix_flights_search_results_global_di_GlobalResultsDependencies_appBuildInfo implements Provider<AppBuildInfo> {
    public final GlobalResultsDependencies globalResultsDependencies;

    public cyvatix_flights_search_results_global_di_GlobalResultsDependencies_appBuildInfo(GlobalResultsDependencies globalResultsDependencies) {
      this.globalResultsDependencies = globalResultsDependencies;
    }

    @Override
    public AppBuildInfo get() {
      // Returns whatever appBuildInfo() yields at call time, null-checked; nothing is cached
      // between calls.
      return Preconditions.checkNotNullFromComponent(globalResultsDependencies.appBuildInfo());
    }
  }

  public static final class cyvatix_flights_search_results_global_di_GlobalResultsDependencies_getBannerConfigurationUseCase implements Provider<GetBannerConfigurationUseCase> {
    public final GlobalResultsDependencies globalResultsDependencies;

    public cyvatix_flights_search_results_global_di_GlobalResultsDependencies_getBannerConfigurationUseCase(GlobalResultsDependencies globalResultsDependencies) {
      this.globalResultsDependencies = globalResultsDependencies;
    }

    @Override
    public GetBannerConfigurationUseCase get() {
      // The banner configuration use case comes from outside rather than being built here, so its
      // own dependencies are outside this component.
      return Preconditions.checkNotNullFromComponent(globalResultsDependencies.getBannerConfigurationUseCase());
    }
  }

  public static final class cyvatix_flights_search_results_global_di_GlobalResultsDependencies_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final GlobalResultsDependencies globalResultsDependencies;

    public cyvatix_flights_search_results_global_di_GlobalResultsDependencies_featureFlagsRepository(GlobalResultsDependencies globalResultsDependencies) {
      this.globalResultsDependencies = globalResultsDependencies;
    }

    @Override
    public FeatureFlagsRepository get() {
      // Re-read on every get(); feature-flag state therefore reflects whatever object the
      // dependencies currently return.
      return Preconditions.checkNotNullFromComponent(globalResultsDependencies.featureFlagsRepository());
    }
  }

  public static final class cyvatix_flights_search_results_global_di_GlobalResultsDependencies_remoteConfigRepository implements Provider<AsRemoteConfigRepository> {
    public final GlobalResultsDependencies globalResultsDependencies;

    public cyvatix_flights_search_results_global_di_GlobalResultsDependencies_remoteConfigRepository(GlobalResultsDependencies globalResultsDependencies) {
      this.globalResultsDependencies = globalResultsDependencies;
    }

    @Override
    public AsRemoteConfigRepository get() {
      // Same pattern as the other adapters: one accessor call per get(), with a null result
      // throwing.
      return Preconditions.checkNotNullFromComponent(globalResultsDependencies.remoteConfigRepository());
    }
  }

  public static final class cyvatix_flights_search_results_global_di_GlobalResultsDependencies_bannerDataSource implements Provider<BannerDataSource> {
    public final GlobalResultsDependencies globalResultsDependencies;

    public cyvatix_flights_search_results_global_di_GlobalResultsDependencies_bannerDataSource(GlobalResultsDependencies globalResultsDependencies) {
      this.globalResultsDependencies = globalResultsDependencies;
    }

    @Override
    public BannerDataSource get() {
      // Feeds BannerRepository_Factory; a null banner data source throws here on the first
      // repository creation rather than in the constructor.
      return Preconditions.checkNotNullFromComponent(globalResultsDependencies.bannerDataSource());
    }
  }
}
