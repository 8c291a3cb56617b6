/*
 * Builds the ticket-filter feature's object graph from a Dependencies object supplied by the host
 * and a fresh Module, and exposes filter repositories and use cases through the
 * TicketFiltersExternalComponent interface. Callers get an instance via
 * factory().create(dependencies). The constructor stores both arguments and runs initialize, which
 * chains Provider objects so that later providers wrap earlier ones. Providers wrapped by
 * DoubleCheck create their object once per component and return that same instance afterwards, so
 * the use cases that take the filters, presets, baggage or search-params repositories share one
 * instance of each. Use-case methods build new objects on every call, and for four use cases they
 * build both a v1 and a v2 variant and return the result of a Module method given both.
 */
package cyvatix.flights.search.filters.di.external;

import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase;
import cyvatix.flights.search.engine.usecase.params.GetSearchStartParamsUseCase;
import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase;
import cyvatix.flights.search.filters.data.FilterPresetsRepository;
import cyvatix.flights.search.filters.data.FilterPresetsRepositoryImpl;
import cyvatix.flights.search.filters.data.FilterPresetsRepositoryImpl_Factory;
import cyvatix.flights.search.filters.data.FiltersHistoryRepository;
import cyvatix.flights.search.filters.data.FiltersHistoryRepositoryImpl;
import cyvatix.flights.search.filters.data.FiltersHistoryRepositoryImpl_Factory;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.data.FiltersRepositoryImpl;
import cyvatix.flights.search.filters.data.FiltersRepositoryImpl_Factory;
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository;
import cyvatix.flights.search.filters.data.PreviousFiltersStateRepository_Factory;
import cyvatix.flights.search.filters.domain.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase;
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCase;
import cyvatix.flights.search.filters.domain.CreateAndSaveFiltersUseCaseImpl;
import cyvatix.flights.search.filters.domain.GetFiltersUseCase;
import cyvatix.flights.search.filters.domain.GetFiltersUseCaseImpl;
import cyvatix.flights.search.filters.domain.SaveFilterResultsUseCase;
import cyvatix.flights.search.filters.domain.SaveFilterResultsUseCaseImpl;
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCase;
import cyvatix.flights.search.filters.domain.SwapMetropolisFiltersUseCaseImpl;
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase;
import cyvatix.flights.search.filters.domain.v1.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl;
import cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase;
import cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase;
import cyvatix.flights.search.filters.domain.v1.FilterTicketsByAirportUseCase;
import cyvatix.flights.search.filters.domain.v1.HasFilteredTicketsByAirportIataUseCase;
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter;
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouterImpl;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker;
import cyvatix.flights.search.layovers.checkers.AirportChangeLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker;
import cyvatix.flights.search.layovers.checkers.InconvenientLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.LongLayoverChecker;
import cyvatix.flights.search.layovers.checkers.LongLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker;
import cyvatix.flights.search.layovers.checkers.OvernightLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker;
import cyvatix.flights.search.layovers.checkers.ShortLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker;
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker_Factory;
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker;
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker_Factory;
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector;
import cyvatix.flights.search.transferhints.detector.VisaRequiredHintDetector;
import cyvatix.flights.search.travelrestrictions.distribution.CountTicketsRestrictionsDistributionUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUncertainUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.DetectIfTicketUnreliableUseCase;
import cyvatix.flights.search.travelrestrictions.distribution.ExtractTicketsRestrictionsDistributionUseCase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.db.model.FiltersDatabaseModel;
import ru.cyvatix.db.model.FiltersDatabaseModel_Factory;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository_Factory;
import ru.cyvatix.repositories.searching.SearchMetricsRepository;
import ru.cyvatix.repositories.searching.SearchMetricsRepository_Factory;
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl;
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl_Factory;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository_Factory;
import ru.cyvatix.search.SearchInfo;

public final class DaggerTicketFiltersExternalComponent implements TicketFiltersExternalComponent {
  /**
   * Host-supplied source of outside objects. Each accessor is read only when a provider or use
   * case needs the object, and its result is null-checked at that moment.
   */
  public final Dependencies dependencies;

  /**
   * Module created in Factory.create; consulted only to choose between the v1 and v2 variants of
   * four use cases.
   */
  public final Module module;

  public Provider<FilterPresetsRepositoryImpl> filterPresetsRepositoryImplProvider;

  public Provider<FiltersRepositoryImpl> filtersRepositoryImplProvider;

  /**
   * Adapter that asks dependencies for the SQLite helper on each get, without caching.
   */
  public Provider<OrmLiteSqliteOpenHelper> ormLiteSqliteOpenHelperProvider;

  /**
   * Unscoped, so each get builds a new FiltersDatabaseModel. Its only consumer here is the
   * DoubleCheck history-repository provider, which asks for it once.
   */
  public Provider<FiltersDatabaseModel> filtersDatabaseModelProvider;

  public Provider<PreviousFiltersStateRepository> previousFiltersStateRepositoryProvider;

  public Provider<FiltersHistoryRepositoryImpl> filtersHistoryRepositoryImplProvider;

  /**
   * Unscoped: each get builds a new InconvenientLayoverChecker along with new sub-checkers.
   */
  public Provider<InconvenientLayoverChecker> inconvenientLayoverCheckerProvider;

  public Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  public Provider<SearchInfo> searchInfoProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<BlockingPlacesRepository> blockingPlacesRepositoryProvider;

  public Provider<SearchParamsRepositoryV1Impl> searchParamsRepositoryV1ImplProvider;

  public Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  private DaggerTicketFiltersExternalComponent(Module moduleParam, Dependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
    this.module = moduleParam;
    // initialize must run after both fields are set. Until it returns, every provider field is
    // null, and any accessor that reads one would throw NullPointerException.
    initialize(moduleParam, dependenciesParam);
  }

  public static TicketFiltersExternalComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assigns the provider fields in dependency order. Each create call receives the current value
   * of the fields it reads, so moving a line above a provider it depends on would hand it null and
   * fail on the first get. The raw Provider casts pass an implementation-typed provider where an
   * interface-typed one is expected, which the unchecked suppression permits.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Module moduleParam, final Dependencies dependenciesParam) {
    this.filterPresetsRepositoryImplProvider = DoubleCheck.provider(FilterPresetsRepositoryImpl_Factory.create());
    this.filtersRepositoryImplProvider = DoubleCheck.provider(FiltersRepositoryImpl_Factory.create());
    // Nothing is read from dependencies here; the helper is fetched when a database model is
    // built.
    this.ormLiteSqliteOpenHelperProvider = new cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_ormLiteSqliteOpenHelper(dependenciesParam);
    this.filtersDatabaseModelProvider = FiltersDatabaseModel_Factory.create(ormLiteSqliteOpenHelperProvider);
    // Given the DoubleCheck provider rather than the bare factory, so it receives the same cached
    // FiltersRepositoryImpl as every other consumer.
    this.previousFiltersStateRepositoryProvider = DoubleCheck.provider(PreviousFiltersStateRepository_Factory.create((Provider) filtersRepositoryImplProvider));
    // Combines the database model, the filters repository and the previous-state repository. Being
    // cached, it is built on the first getFiltersHistoryRepository call and reused after that.
    this.filtersHistoryRepositoryImplProvider = DoubleCheck.provider(FiltersHistoryRepositoryImpl_Factory.create(filtersDatabaseModelProvider, (Provider) filtersRepositoryImplProvider, (Provider) previousFiltersStateRepositoryProvider));
    // The sub-checker factories are unscoped, so every get of this provider builds five fresh
    // sub-checkers together with the InconvenientLayoverChecker.
    this.inconvenientLayoverCheckerProvider = InconvenientLayoverChecker_Factory.create(AirportChangeLayoverChecker_Factory.create(), LongLayoverChecker_Factory.create(), OvernightLayoverChecker_Factory.create(), ShortLayoverChecker_Factory.create(), VisaRequiredLayoverChecker_Factory.create());
    // Receives the unscoped inconvenient-checker provider, so each sightseeing checker gets its
    // own inconvenient checker instance.
    this.sightseeingLayoverCheckerProvider = SightseeingLayoverChecker_Factory.create(AirportChangeLayoverChecker_Factory.create(), inconvenientLayoverCheckerProvider, OvernightLayoverChecker_Factory.create(), VisaRequiredLayoverChecker_Factory.create());
    // Like the SQLite adapter, this defers the searchInfo lookup until get, which first happens
    // when the search-params repository below is built.
    this.searchInfoProvider = new cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_searchInfo(dependenciesParam);
    this.placesRepositoryProvider = new cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_placesRepository(dependenciesParam);
    this.blockingPlacesRepositoryProvider = BlockingPlacesRepository_Factory.create(placesRepositoryProvider);
    // Cached per component; the search info and the blocking places repository it needs are
    // fetched when it is first requested.
    this.searchParamsRepositoryV1ImplProvider = DoubleCheck.provider(SearchParamsRepositoryV1Impl_Factory.create(searchInfoProvider, blockingPlacesRepositoryProvider));
    // Cached; it takes its layover checker through the unscoped provider, so it does not share a
    // checker with sightseeingLayoverChecker() below.
    this.searchMetricsRepositoryProvider = DoubleCheck.provider(SearchMetricsRepository_Factory.create(sightseeingLayoverCheckerProvider, (Provider) searchParamsRepositoryV1ImplProvider));
    // Built over the cached metrics repository, so baggage info and search metrics use a single
    // metrics repository per component.
    this.baggageInfoRepositoryProvider = DoubleCheck.provider(BaggageInfoRepository_Factory.create(searchMetricsRepositoryProvider));
  }

  @Override
  public GlobalFiltersRouter getGlobalFiltersRouter() {
    return globalFiltersRouterImpl();
  }

  @Override
  public FilterPresetsRepository getFilterPresetsRepository() {
    // Returns the component-wide presets repository; repeated calls give the same instance.
    return filterPresetsRepositoryImplProvider.get();
  }

  @Override
  public FiltersRepository getFiltersRepository() {
    return filtersRepositoryImplProvider.get();
  }

  @Override
  public FiltersHistoryRepository getFiltersHistoryRepository() {
    // The first call also builds the database model and the previous-state repository it depends
    // on.
    return filtersHistoryRepositoryImplProvider.get();
  }

  @Override
  public PreviousFiltersStateRepository getPreviousFiltersStateRepository() {
    return previousFiltersStateRepositoryProvider.get();
  }

  @Override
  public GetFiltersUseCase getGetFiltersUseCase() {
    // A new use case on each call, wrapping the shared filters repository.
    return getFiltersUseCaseImpl();
  }

  public cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase getCreateHeadFilterUseCase() {
    // Both head-filter variants are fully built before the module chooses. So every dependency
    // that either one reads, such as searchDataRepository for v1 and
    // lastStartedSearchSignRepository for v2, must return non-null on each call, or
    // checkNotNullFromComponent throws.
    return Module_ProvideCreateHeadFilterUseCaseFactory.provideCreateHeadFilterUseCase(module, createHeadFilterUseCase(), createHeadFilterUseCase2());
  }

  public final GlobalFiltersRouterImpl globalFiltersRouterImpl() {
    // appRouter is fetched again on every call and rejected with NullPointerException if it is
    // null.
    return new GlobalFiltersRouterImpl(Preconditions.checkNotNullFromComponent(dependencies.appRouter()));
  }

  public final GetFiltersUseCaseImpl getFiltersUseCaseImpl() {
    return new GetFiltersUseCaseImpl(filtersRepositoryImplProvider.get());
  }

  public final InconvenientLayoverChecker inconvenientLayoverChecker() {
    // Builds its own checker tree, separate from the one behind
    // inconvenientLayoverCheckerProvider; sightseeingLayoverChecker uses it for the v1 head
    // filter.
    return new InconvenientLayoverChecker(new AirportChangeLayoverChecker(), new LongLayoverChecker(), new OvernightLayoverChecker(), new ShortLayoverChecker(), new VisaRequiredLayoverChecker());
  }

  public final SightseeingLayoverChecker sightseeingLayoverChecker() {
    // Each call creates its own inconvenient checker through inconvenientLayoverChecker().
    return new SightseeingLayoverChecker(new AirportChangeLayoverChecker(), inconvenientLayoverChecker(), new OvernightLayoverChecker(), new VisaRequiredLayoverChecker());
  }

  public final GetFilterPresetsUseCase getFilterPresetsUseCase() {
    // A new use case on each call over the shared presets repository; the two head-filter variants
    // therefore get separate instances.
    return new GetFilterPresetsUseCase(filterPresetsRepositoryImplProvider.get());
  }

  public final FilterTicketsByAirportUseCase filterTicketsByAirportUseCase() {
    // v1 airport filtering reads from searchDataRepository and searchParamsRepository, both
    // fetched and null-checked on each call.
    return new FilterTicketsByAirportUseCase(Preconditions.checkNotNullFromComponent(dependencies.searchDataRepository()), Preconditions.checkNotNullFromComponent(dependencies.searchParamsRepository()));
  }

  public final CountTicketsRestrictionsDistributionUseCase countTicketsRestrictionsDistributionUseCase() {
    // Fresh detectors on each call. The head-filter use cases also receive their own separate
    // DetectIf instances alongside this one.
    return new CountTicketsRestrictionsDistributionUseCase(new DetectIfTicketUncertainUseCase(), new DetectIfTicketUnreliableUseCase());
  }

  public final ExtractTicketsRestrictionsDistributionUseCase extractTicketsRestrictionsDistributionUseCase() {
    // Pairs the host's ticket-tags use case with a new counting use case, and is built anew for
    // each head-filter variant.
    return new ExtractTicketsRestrictionsDistributionUseCase(Preconditions.checkNotNullFromComponent(dependencies.getTicketsTagsUseCase()), countTicketsRestrictionsDistributionUseCase());
  }

  public final CreateHeadFilterUseCase createHeadFilterUseCase() {
    // The v1 head filter takes fourteen collaborators: null-checked host repositories, freshly
    // built checkers and use cases, and the cached baggage and search-params-v1 repositories that
    // are shared with the rest of the component.
    return new CreateHeadFilterUseCase(Preconditions.checkNotNullFromComponent(dependencies.searchParamsRepository()), Preconditions.checkNotNullFromComponent(dependencies.mobileIntelligenceRepository()), Preconditions.checkNotNullFromComponent(dependencies.planesRepository()), new VisaRequiredLayoverChecker(), sightseeingLayoverChecker(), getFilterPresetsUseCase(), baggageInfoRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.localeRepository()), searchParamsRepositoryV1ImplProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.searchDataRepository()), filterTicketsByAirportUseCase(), extractTicketsRestrictionsDistributionUseCase(), new DetectIfTicketUnreliableUseCase(), new DetectIfTicketUncertainUseCase());
  }

  public final GetSearchResultUseCase getSearchResultUseCase() {
    // Wraps searchResultRepository, fetched from dependencies on each call.
    return new GetSearchResultUseCase(Preconditions.checkNotNullFromComponent(dependencies.searchResultRepository()));
  }

  public final GetSearchStartParamsUseCase getSearchStartParamsUseCase() {
    return new GetSearchStartParamsUseCase(Preconditions.checkNotNullFromComponent(dependencies.searchRepository()));
  }

  public final GetSearchParamsUseCase getSearchParamsUseCase() {
    // Wraps its own new start-params use case; nothing in this chain is cached.
    return new GetSearchParamsUseCase(getSearchStartParamsUseCase());
  }

  public final cyvatix.flights.search.filters.domain.v2.FilterTicketsByAirportUseCase filterTicketsByAirportUseCase2() {
    // Unlike v1, it reads through the last-started-search sign repository plus new result and
    // params use cases, not the search-data and params repositories.
    return new cyvatix.flights.search.filters.domain.v2.FilterTicketsByAirportUseCase(Preconditions.checkNotNullFromComponent(dependencies.lastStartedSearchSignRepository()), getSearchResultUseCase(), getSearchParamsUseCase());
  }

  public final cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase createHeadFilterUseCase2() {
    // The v2 head filter uses hint detectors instead of the v1 layover checkers. It gets its own
    // v2 airport filter and its own result and params use cases, none shared with the v1 variant
    // built in the same call.
    return new cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase(getFilterPresetsUseCase(), Preconditions.checkNotNullFromComponent(dependencies.copyTicketUseCase()), getSearchResultUseCase(), getSearchParamsUseCase(), Preconditions.checkNotNullFromComponent(dependencies.lastStartedSearchSignRepository()), new VisaRequiredHintDetector(), new SightseeingTransferHintDetector(), new OvernightTransferHintDetector(), Preconditions.checkNotNullFromComponent(dependencies.localeRepository()), filterTicketsByAirportUseCase2(), Preconditions.checkNotNullFromComponent(dependencies.copySearchResultUseCase()), extractTicketsRestrictionsDistributionUseCase(), new DetectIfTicketUnreliableUseCase(), new DetectIfTicketUncertainUseCase());
  }

  public cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase getHasFilteredTicketsByAirportIataUseCase() {
    // Same pattern as the head filter: both IATA-check variants are built, with their dependencies
    // fetched, on every call, and then the module result is returned.
    return Module_ProvideHasFilteredTicketsByAirportIataUseCaseFactory.provideHasFilteredTicketsByAirportIataUseCase(module, hasFilteredTicketsByAirportIataUseCase(), hasFilteredTicketsByAirportIataUseCase2());
  }

  public final HasFilteredTicketsByAirportIataUseCase hasFilteredTicketsByAirportIataUseCase() {
    return new HasFilteredTicketsByAirportIataUseCase(Preconditions.checkNotNullFromComponent(dependencies.searchDataRepository()), Preconditions.checkNotNullFromComponent(dependencies.searchParamsRepository()));
  }

  public final cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase hasFilteredTicketsByAirportIataUseCase2() {
    return new cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase(Preconditions.checkNotNullFromComponent(dependencies.lastStartedSearchSignRepository()), getSearchResultUseCase(), getSearchParamsUseCase());
  }

  @Override
  public CreateAndSaveFiltersUseCase getCreateAndSaveFiltersUseCase() {
    return createAndSaveFiltersUseCaseImpl();
  }

  public final CreateAndSaveFiltersUseCaseImpl createAndSaveFiltersUseCaseImpl() {
    // Each call triggers three module choices, so it builds six variant objects (head filter, IATA
    // check and ticket count, in v1 and v2) plus their dependency trees. Only the filters
    // repository among them is a shared instance.
    return new CreateAndSaveFiltersUseCaseImpl(getCreateHeadFilterUseCase(), getHasFilteredTicketsByAirportIataUseCase(), Preconditions.checkNotNullFromComponent(dependencies.searchParamsRepository()), filtersRepositoryImplProvider.get(), getCountTicketsUseCase());
  }

  public cyvatix.flights.search.filters.domain.CountTicketsUseCase getCountTicketsUseCase() {
    // Both counting variants are built on every call before the module picks one.
    return Module_ProvideCountTicketsUseCaseFactory.provideCountTicketsUseCase(module, countTicketsUseCase(), countTicketsUseCase2());
  }

  public final CountTicketsUseCase countTicketsUseCase() {
    // v1 counting receives a newly built v1 airport filter, not one shared with the head filter.
    return new CountTicketsUseCase(Preconditions.checkNotNullFromComponent(dependencies.searchDataRepository()), filterTicketsByAirportUseCase());
  }

  public final cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase countTicketsUseCase2() {
    // v2 counting pairs the sign repository with its own result use case and its own v2 airport
    // filter.
    return new cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase(Preconditions.checkNotNullFromComponent(dependencies.lastStartedSearchSignRepository()), getSearchResultUseCase(), filterTicketsByAirportUseCase2());
  }

  @Override
  public SwapMetropolisFiltersUseCase getSwapMetropolisFiltersUseCase() {
    return swapMetropolisFiltersUseCaseImpl();
  }

  public final SwapMetropolisFiltersUseCaseImpl swapMetropolisFiltersUseCaseImpl() {
    // Holds the same cached repository instance that getFiltersRepository returns.
    return new SwapMetropolisFiltersUseCaseImpl(filtersRepositoryImplProvider.get());
  }

  @Override
  public SaveFilterResultsUseCase getSaveFilterResultsUseCase() {
    return saveFilterResultsUseCaseImpl();
  }

  public final SaveFilterResultsUseCaseImpl saveFilterResultsUseCaseImpl() {
    // Combines searchDataRepository from dependencies with the shared filters repository.
    return new SaveFilterResultsUseCaseImpl(Preconditions.checkNotNullFromComponent(dependencies.searchDataRepository()), filtersRepositoryImplProvider.get());
  }

  @Override
  public CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase getCountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase() {
    // Both price-delta variants are built over the same cached filters repository before the
    // module picks one.
    return Module_ProvideCountDeltaBetweenOneAirportAndMetropolitanUseCaseFactory.provideCountDeltaBetweenOneAirportAndMetropolitanUseCase(module, countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl(), countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl2());
  }

  public final CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl() {
    return new CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl(filtersRepositoryImplProvider.get());
  }

  public final cyvatix.flights.search.filters.domain.v2.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl countMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl2(
      ) {
    return new cyvatix.flights.search.filters.domain.v2.CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCaseImpl(filtersRepositoryImplProvider.get());
  }

  /**
   * The private constructors of this class and of the component leave factory() as the only way to
   * obtain a component.
   */
  public static final class Factory implements TicketFiltersExternalComponent.Factory {
    private Factory() {
    }

    @Override
    public TicketFiltersExternalComponent create(Dependencies dependencies) {
      // Rejects null dependencies with NullPointerException before any wiring happens.
      Preconditions.checkNotNull(dependencies);
      // Each component gets its own Module instance.
      return new DaggerTicketFiltersExternalComponent(new Module(), dependencies);
    }
  }

  /**
   * Adapter that defers dependencies.ormLiteSqliteOpenHelper() until get is called.
   */
  public static final class cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_ormLiteSqliteOpenHelper implements Provider<OrmLiteSqliteOpenHelper> {
    public final Dependencies dependencies;

    public cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_ormLiteSqliteOpenHelper(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public OrmLiteSqliteOpenHelper get() {
      // Calls through on every get without caching, and throws NullPointerException if the host
      // returns null.
      return Preconditions.checkNotNullFromComponent(dependencies.ormLiteSqliteOpenHelper());
    }
  }

  /**
   * Adapter that defers dependencies.searchInfo() until get.
   */
  public static final class cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_searchInfo implements Provider<SearchInfo> {
    public final Dependencies dependencies;

    public cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_searchInfo(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public SearchInfo get() {
      // Re-queried on every get; a null result throws instead of reaching the search-params
      // repository.
      return Preconditions.checkNotNullFromComponent(dependencies.searchInfo());
    }
  }

  /**
   * Adapter that defers dependencies.placesRepository() until the blocking places repository needs
   * it.
   */
  public static final class cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_placesRepository implements Provider<PlacesRepository> {
    public final Dependencies dependencies;

    public cyvatix_flights_search_filters_di_external_TicketFiltersExternalComponent_Dependencies_placesRepository(Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PlacesRepository get() {
      // No caching here. Each get asks the host again, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(dependencies.placesRepository());
    }
  }
}
