/*
 * Builds the object graph for the agencies results screen. A Builder collects the parent
 * AppComponent, a FragmentModule and the screen's initial params, and the constructor stores them
 * and calls initialize to wire a chain of Providers for the two agencies data sources.
 * getAgenciesPresenter is the entry point: it assembles the presenter from helper methods, most of
 * which construct a fresh object on every call, and takes shared services from AppComponent with a
 * null check. The five nested Provider classes adapt AppComponent accessors, so those repositories
 * are looked up only when a factory calls get().
 */
package ru.cyvatix.screen.agencies.dependency;

import cyvatix.flights.search.engine.config.SearchConfig;
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository;
import cyvatix.flights.search.engine.repository.SearchRepository;
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase_Factory;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase_Factory;
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase;
import cyvatix.flights.search.engine.usecase.status.GetSearchStatusUseCase_Factory;
import cyvatix.flights.search.gatesdowngrade.usecase.GetGatesDowngradeOptionsUseCase;
import cyvatix.flights.search.legacymigrationutils.internal.usecase.ExtractAirportsUseCase_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirlineMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirlinesMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirlinesMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirportMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirportsMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyAirportsMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyBaggageMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyFlightMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyGateMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyGatesMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyGatesMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyProposalMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyProposalMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyProposalsMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyProposalsMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyTicketMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyTicketMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyTicketSegmentMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyTicketSegmentMapper_Factory;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyTransferMapper;
import cyvatix.flights.search.legacymigrationutils.mapper.LegacyTransferMapper_Factory;
import cyvatix.flights.search.transferhints.detector.RecheckBaggageHintDetector_Factory;
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.screen.agencies.domain.usecase.IsDowngradedGateUseCase;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.screen.agencies.params.ResultsAgenciesInitialParams;
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProvider;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProviderV1Impl;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProviderV1Impl_Factory;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProviderV2Impl;
import ru.cyvatix.screen.agencies.provider.AgenciesDataProviderV2Impl_Factory;
import ru.cyvatix.screen.agencies.router.AgenciesRouter;
import ru.cyvatix.screen.agencies.statistics.AgenciesStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchasebrowser.statistics.BrowserStatisticsInteractor;

/**
 * Implements ResultAgenciesComponent. Instances come only from builder(), because the constructor
 * is private.
 */
@SuppressWarnings("unchecked") public final class DaggerResultAgenciesComponent
    implements ResultAgenciesComponent {
  /**
   * The Provider fields stay null until the constructor runs initialize, which assigns each one
   * once. Factories created later in initialize capture these references.
   */
  public Provider<SearchDataRepository> searchDataRepositoryProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Builds the V1 data source from the search data and search params repositories, both of which
   * are read through AppComponent.
   */
  public Provider<AgenciesDataProviderV1Impl> agenciesDataProviderV1ImplProvider;

  /**
   * Wraps the initial params so they can be passed where a Provider is required. InstanceFactory
   * hands back the same params object on every get().
   */
  public Provider<ResultsAgenciesInitialParams> initialParamsProvider;

  public Provider<FilteredSearchResultRepository> filteredSearchResultRepositoryProvider;

  public Provider<GetFilteredSearchResultUseCase> getFilteredSearchResultUseCaseProvider;

  /**
   * Used by two use cases: the search status use case and the search start params use case.
   */
  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<GetSearchStatusUseCase> getSearchStatusUseCaseProvider;

  public Provider<GetSearchStartParamsUseCase> getSearchStartParamsUseCaseProvider;

  public Provider<SearchConfig> searchConfigProvider;

  /**
   * These mapper providers form a tree that ends in the ticket, airports, airlines and gates
   * mappers, which the V2 data source consumes.
   */
  public Provider<LegacyTransferMapper> legacyTransferMapperProvider;

  public Provider<LegacyTicketSegmentMapper> legacyTicketSegmentMapperProvider;

  public Provider<LegacyProposalMapper> legacyProposalMapperProvider;

  public Provider<LegacyProposalsMapper> legacyProposalsMapperProvider;

  public Provider<LegacyTicketMapper> legacyTicketMapperProvider;

  public Provider<LegacyAirportsMapper> legacyAirportsMapperProvider;

  public Provider<LegacyAirlinesMapper> legacyAirlinesMapperProvider;

  public Provider<LegacyGatesMapper> legacyGatesMapperProvider;

  /**
   * Combines nine providers: the initial params, three search use cases, the search config and
   * four legacy mappers.
   */
  public Provider<AgenciesDataProviderV2Impl> agenciesDataProviderV2ImplProvider;

  /**
   * Always a fresh instance created by Builder.build. Callers never supply it.
   */
  public final ResultAgenciesModule resultAgenciesModule;

  public final ResultsAgenciesInitialParams initialParams;

  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  /**
   * Stores the four inputs for the provision methods, then builds the Provider graph.
   * Builder.build has already rejected null for every input except the module, which it creates
   * itself.
   */
  private DaggerResultAgenciesComponent(FragmentModule fragmentModuleParam,
      ResultAgenciesModule resultAgenciesModuleParam, AppComponent appComponentParam,
      ResultsAgenciesInitialParams initialParamsParam) {
    resultAgenciesModule = resultAgenciesModuleParam;
    initialParams = initialParamsParam;
    appComponent = appComponentParam;
    fragmentModule = fragmentModuleParam;
    initialize(fragmentModuleParam, resultAgenciesModuleParam, appComponentParam, initialParamsParam);
  }

  /**
   * Returns a new Builder each time. appComponent, fragmentModule and initialParams must all be
   * set before build().
   */
  public static ResultAgenciesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both data source providers and the feature flags repository go to the module, which picks the
   * implementation. Because Providers are passed rather than instances, only what the module calls
   * get() on is built.
   */
  public final AgenciesDataProvider agenciesDataProvider() {
    return ResultAgenciesModule_ProvideAgenciesDataProviderFactory.provideAgenciesDataProvider(resultAgenciesModule, agenciesDataProviderV1ImplProvider, agenciesDataProviderV2ImplProvider, Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository()));
  }

  /**
   * Builds a new repository on each call, so every AgenciesViewModelComposer gets its own.
   */
  public final AutofillRepository autofillRepository() {
    return new AutofillRepository(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
  }

  /**
   * deviceDataProvider is also read separately in getAgenciesPresenter, and both reads go through
   * AppComponent.
   */
  public final AgenciesViewModelComposer agenciesViewModelComposer() {
    return new AgenciesViewModelComposer(Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), autofillRepository(), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public final GetGatesDowngradeOptionsUseCase getGatesDowngradeOptionsUseCase() {
    return new GetGatesDowngradeOptionsUseCase(Preconditions.checkNotNullFromComponent(appComponent.gatesDowngradeRepository()));
  }

  /**
   * Builds a new GetGatesDowngradeOptionsUseCase for each IsDowngradedGateUseCase, backed by the
   * gates downgrade repository from AppComponent.
   */
  public final IsDowngradedGateUseCase isDowngradedGateUseCase() {
    return new IsDowngradedGateUseCase(getGatesDowngradeOptionsUseCase());
  }

  /**
   * The module builds the interactor from the initial params, the buy repository, a data provider,
   * the search dashboard, a new composer and a new downgrade check. This data provider comes from
   * a separate call to agenciesDataProvider, apart from the one the presenter receives.
   */
  public final AgenciesInteractor agenciesInteractor() {
    return ResultAgenciesModule_ProvideAgenciesInteractorFactory.provideAgenciesInteractor(resultAgenciesModule, initialParams, Preconditions.checkNotNullFromComponent(appComponent.buyRepository()), agenciesDataProvider(), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), agenciesViewModelComposer(), isDowngradedGateUseCase());
  }

  /**
   * The main activity provider comes from the fragment module, and navigation goes through the
   * app-wide router.
   */
  public final AgenciesRouter agenciesRouter() {
    return new AgenciesRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final BrowserStatistics browserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.searchStatistics()), Preconditions.checkNotNullFromComponent(appComponent.statisticsMapper()), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * Constructs a new BrowserStatistics through browserStatistics() and also reads
   * browserStatisticsPersistentData directly. That gives two reads of the same AppComponent
   * accessor.
   */
  public final BrowserStatisticsInteractor browserStatisticsInteractor() {
    return new BrowserStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()), Preconditions.checkNotNullFromComponent(appComponent.baggageInfoRepository()), browserStatistics(), Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.resultsStatsPersistentData()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  /**
   * Builds the full statistics chain on each call: AgenciesStatistics wraps a new
   * BrowserStatisticsInteractor, which wraps a new BrowserStatistics.
   */
  public final AgenciesStatistics agenciesStatistics() {
    return new AgenciesStatistics(browserStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker()));
  }

  /**
   * Assignment order matters. A factory's create call captures the current value of each Provider
   * field it is given, so every provider must be assigned before any factory that takes it. For
   * example, moving the searchRepositoryProvider line below the next two would hand both use case
   * factories null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FragmentModule fragmentModuleParam,
      final ResultAgenciesModule resultAgenciesModuleParam, final AppComponent appComponentParam,
      final ResultsAgenciesInitialParams initialParamsParam) {
    this.searchDataRepositoryProvider = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
    this.agenciesDataProviderV1ImplProvider = AgenciesDataProviderV1Impl_Factory.create(searchDataRepositoryProvider, searchParamsRepositoryProvider);
    // Must run before the V2 factory on the last line, which takes this provider as its first
    // argument.
    this.initialParamsProvider = InstanceFactory.create(initialParamsParam);
    this.filteredSearchResultRepositoryProvider = new ru_cyvatix_di_AppComponent_filteredSearchResultRepository(appComponentParam);
    this.getFilteredSearchResultUseCaseProvider = GetFilteredSearchResultUseCase_Factory.create(filteredSearchResultRepositoryProvider);
    this.searchRepositoryProvider = new ru_cyvatix_di_AppComponent_searchRepository(appComponentParam);
    // Both use case factories get the same searchRepositoryProvider adapter, and each get() on it
    // asks AppComponent again.
    this.getSearchStatusUseCaseProvider = GetSearchStatusUseCase_Factory.create(searchRepositoryProvider);
    this.getSearchStartParamsUseCaseProvider = GetSearchStartParamsUseCase_Factory.create(searchRepositoryProvider);
    this.searchConfigProvider = new ru_cyvatix_di_AppComponent_searchConfig(appComponentParam);
    // Transfer mapping combines the visa required and recheck baggage hint detectors. The segment
    // mapper on the next line needs this provider, so it is built first.
    this.legacyTransferMapperProvider = LegacyTransferMapper_Factory.create(VisaRequiredHintDetector_Factory.create(), RecheckBaggageHintDetector_Factory.create());
    this.legacyTicketSegmentMapperProvider = LegacyTicketSegmentMapper_Factory.create(legacyTransferMapperProvider, LegacyFlightMapper_Factory.create());
    this.legacyProposalMapperProvider = LegacyProposalMapper_Factory.create(LegacyBaggageMapper_Factory.create());
    this.legacyProposalsMapperProvider = LegacyProposalsMapper_Factory.create(legacyProposalMapperProvider);
    // The ticket mapper depends on the segment mapper and the proposals mapper built above, plus
    // an airports extraction use case.
    this.legacyTicketMapperProvider = LegacyTicketMapper_Factory.create(legacyTicketSegmentMapperProvider, legacyProposalsMapperProvider, ExtractAirportsUseCase_Factory.create());
    this.legacyAirportsMapperProvider = LegacyAirportsMapper_Factory.create(LegacyAirportMapper_Factory.create());
    this.legacyAirlinesMapperProvider = LegacyAirlinesMapper_Factory.create(LegacyAirlineMapper_Factory.create());
    this.legacyGatesMapperProvider = LegacyGatesMapper_Factory.create(LegacyGateMapper_Factory.create());
    // Built last because it consumes nine providers assigned earlier in this method.
    this.agenciesDataProviderV2ImplProvider = AgenciesDataProviderV2Impl_Factory.create(initialParamsProvider, getFilteredSearchResultUseCaseProvider, getSearchStatusUseCaseProvider, getSearchStartParamsUseCaseProvider, searchConfigProvider, legacyTicketMapperProvider, legacyAirportsMapperProvider, legacyAirlinesMapperProvider, legacyGatesMapperProvider);
  }

  /**
   * The presenter receives an interactor, a router, statistics and a data provider, and each of
   * these is built anew on every call to this method. agenciesDataProvider runs twice per
   * presenter: once here and once inside agenciesInteractor.
   */
  @Override
  public AgenciesPresenter getAgenciesPresenter() {
    return new AgenciesPresenter(agenciesInteractor(), agenciesRouter(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()), agenciesStatistics(), Preconditions.checkNotNullFromComponent(appComponent.eventBus()), Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()), agenciesDataProvider());
  }

  /**
   * Collects the three required inputs. ResultAgenciesModule has no setter, because build always
   * creates it.
   */
  public static final class Builder implements ResultAgenciesComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    public ResultsAgenciesInitialParams initialParams;

    private Builder() {}

    /**
     * Fails at once with a NullPointerException on null and returns this so calls can be chained.
     * Calling it again replaces the earlier value.
     */
    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Same null rejection and chaining as appComponent. The value ends up in the router's main
     * activity provider.
     */
    @Override
    public Builder fragmentModule(FragmentModule fragmentModuleParam) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
      return this;
    }

    /**
     * Same null rejection and chaining. The params reach the interactor directly and the V2 data
     * source through InstanceFactory.
     */
    @Override
    public Builder initialParams(ResultsAgenciesInitialParams initialParamsParam) {
      this.initialParams = Preconditions.checkNotNull(initialParamsParam);
      return this;
    }

    /**
     * Throws IllegalStateException, naming the missing type, if any of the three setters was never
     * called. The null checks in the setters mean a skipped setter is the only way a field can be
     * null here.
     */
    @Override
    public ResultAgenciesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(initialParams, ResultsAgenciesInitialParams.class);
      // The constructor takes its arguments in a different order from the setters: fragment module
      // first, then the new module, the app component and the params.
      return new DaggerResultAgenciesComponent(fragmentModule, new ResultAgenciesModule(), appComponent, initialParams);
    }
  }

  /**
   * Adapts AppComponent's filteredSearchResultRepository accessor to a Provider. It holds only the
   * component reference and makes no lookup at construction.
   */
  public static final class ru_cyvatix_di_AppComponent_filteredSearchResultRepository implements Provider<FilteredSearchResultRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_filteredSearchResultRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilteredSearchResultRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.filteredSearchResultRepository());
    }
  }

  /**
   * Adapts AppComponent's searchConfig accessor and looks it up on each get() with the same null
   * check.
   */
  public static final class ru_cyvatix_di_AppComponent_searchConfig implements Provider<SearchConfig> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchConfig(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchConfig get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchConfig());
    }
  }

  /**
   * Adapts AppComponent's searchDataRepository accessor. The V1 data source factory uses it.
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
   * Adapts AppComponent's searchParamsRepository accessor. The V1 data source factory uses it as
   * its second dependency.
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
   * Adapts AppComponent's searchRepository accessor. The status and start params use case
   * factories share one instance of this adapter.
   */
  public static final class ru_cyvatix_di_AppComponent_searchRepository implements Provider<SearchRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchRepository());
    }
  }
}
