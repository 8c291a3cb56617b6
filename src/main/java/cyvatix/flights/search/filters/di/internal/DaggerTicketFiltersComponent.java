/*
 * Builds the object graph for the ticket filters screen on demand from one CyvatixDependencies
 * instance. Each accessor constructs fresh objects with new on every call and caches nothing, so
 * one presenter graph holds several distinct copies of types such as GetSearchResultUseCase and
 * FiltersStatisticsInteractor. Repositories, trackers and schedulers come from cyvatixDependencies
 * and are null-checked as they are fetched. ViewStateFactoryModule chooses the view state factory.
 * Callers get a component through factory().create(...) and then call getPresenter().
 */
package cyvatix.flights.search.filters.di.internal;

import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.result.ObserveSearchResultUseCase;
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase;
import cyvatix.flights.search.filters.domain.ApplyFiltersToResultsUseCase;
import cyvatix.flights.search.filters.domain.ObserveResultsChangedAndMakeCopyUseCase;
import cyvatix.flights.search.filters.domain.SaveClearResultsUseCase;
import cyvatix.flights.search.filters.domain.SaveFilterResultsUseCaseImpl;
import cyvatix.flights.search.filters.presentation.FiltersContract;
import cyvatix.flights.search.filters.presentation.FiltersFragment;
import cyvatix.flights.search.filters.presentation.FiltersInteractor;
import cyvatix.flights.search.filters.presentation.FiltersPresenter;
import cyvatix.flights.search.filters.presentation.FiltersRouter;
import cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory;

import dagger.internal.Preconditions;

import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.screen.filters.statistics.FiltersStatistics;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;

public final class DaggerTicketFiltersComponent implements TicketFiltersComponent {
  /**
   * Every repository, tracker and scheduler below is read from this object. Its getters are called
   * again on each accessor call rather than read once and stored.
   */
  public final CyvatixDependencies cyvatixDependencies;

  /**
   * Kept only so it can be passed to ViewStateFactoryModule_ProvideViewStateFactoryFactory when
   * filtersViewStateFactory() runs.
   */
  public final ViewStateFactoryModule viewStateFactoryModule;

  /**
   * Private, so a component can only be made through Factory.create, which has already rejected
   * null arguments.
   */
  private DaggerTicketFiltersComponent(ViewStateFactoryModule viewStateFactoryModule,
      CyvatixDependencies cyvatixDependencies) {

    this.cyvatixDependencies = cyvatixDependencies;
    this.viewStateFactoryModule = viewStateFactoryModule;
  }

  public static TicketFiltersComponent.Factory factory() {
    return new DaggerTicketFiltersComponent.Factory();
  }

  public final FiltersStatistics filtersStatistics() {
    // Each dependency getter is checked for null when it is called. A missing binding in
    // CyvatixDependencies therefore fails when this accessor runs, not when the component is
    // created.
    return new FiltersStatistics(Preconditions.checkNotNullFromComponent(cyvatixDependencies.statisticsTracker()));
  }

  /**
   * Calls filtersStatistics() itself, so each interactor gets its own FiltersStatistics object.
   */
  public final FiltersStatisticsInteractor filtersStatisticsInteractor() {
    return new FiltersStatisticsInteractor(Preconditions.checkNotNullFromComponent(cyvatixDependencies.resultsStatsPersistentData()), filtersStatistics(),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersRepository()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchParamsRepository()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersStatsPersistentData()));
  }

  public final SaveFilterResultsUseCaseImpl saveFilterResultsUseCaseImpl() {
    return new SaveFilterResultsUseCaseImpl(Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchDataRepository()), 
    Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersRepository()));
  }

  public final GetSearchResultUseCase getSearchResultUseCase() {
    return new GetSearchResultUseCase(Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchResultRepository()));
  }

  public final ObserveSearchStatusUseCase observeSearchStatusUseCase() {
    return new ObserveSearchStatusUseCase(Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchRepository()));
  }

  /**
   * Each call also builds a new GetSearchResultUseCase and a new ObserveSearchStatusUseCase to
   * pass in.
   */
  public final ObserveSearchResultUseCase observeSearchResultUseCase() {
    return new ObserveSearchResultUseCase(getSearchResultUseCase(), observeSearchStatusUseCase());
  }

  /**
   * One call builds four objects: this use case, ObserveSearchResultUseCase,
   * GetSearchResultUseCase and ObserveSearchStatusUseCase.
   */
  public final ObserveResultsChangedAndMakeCopyUseCase observeResultsChangedAndMakeCopyUseCase() {
    return new ObserveResultsChangedAndMakeCopyUseCase(Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchDataRepository()), observeSearchResultUseCase(),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.lastStartedSearchSignRepository()));
  }

  public final SaveClearResultsUseCase saveClearResultsUseCase() {
    // The SaveFilterResultsUseCase here comes from cyvatixDependencies. It is a different
    // instance from the SaveFilterResultsUseCaseImpl this component builds for FiltersInteractor.
    return new SaveClearResultsUseCase(Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchDataRepository()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.saveFilterResultsUseCase()),
        getSearchResultUseCase(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.lastStartedSearchSignRepository()));
  }

  /**
   * Five of the ten arguments come straight from cyvatixDependencies and five are built here.
   * filtersRepository() is read three times in one call: here, inside
   * filtersStatisticsInteractor() and inside saveFilterResultsUseCaseImpl(). Whether those three
   * share one repository depends on what that getter returns.
   */
  public final FiltersInteractor filtersInteractor() {
    // ApplyFiltersToResultsUseCase takes no dependencies, so it is constructed inline.
    return new FiltersInteractor(Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersRepository()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchParamsRepository()),
        filtersStatisticsInteractor(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.sortTypeRepository()), saveFilterResultsUseCaseImpl(),
        observeResultsChangedAndMakeCopyUseCase(), new ApplyFiltersToResultsUseCase(), saveClearResultsUseCase(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersHistoryRepository()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersPreviousStateRepository()));
  }

  public final FiltersRouter filtersRouter() {
    return new FiltersRouter(Preconditions.checkNotNullFromComponent(cyvatixDependencies.appRouter()));
  }

  /**
   * Version 1 view state factory. filtersViewStateFactory() builds both this one and version 2 on
   * every call, whichever one the module returns.
   */
  public final FiltersViewStateFactory filtersViewStateFactory2() {
    return new FiltersViewStateFactory(Preconditions.checkNotNullFromComponent(cyvatixDependencies.deviceDataProvider()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.appBuildInfo()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.blockingPlacesRepository()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchParamsRepository()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.sortTypeRepository()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersPreviousStateRepository()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.appBuildInfo()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.firebaseRemoteConfigRepository()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.abTestsRepository()));
  }

  /**
   * Unlike version 1, it takes GetSearchResultUseCase and lastStartedSearchSignRepository and does
   * not take blockingPlacesRepository.
   */
  public final cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory filtersViewStateFactory3() {
    return new cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory(Preconditions.checkNotNullFromComponent(cyvatixDependencies.deviceDataProvider()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.appBuildInfo()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.searchParamsRepository()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.lastStartedSearchSignRepository()), getSearchResultUseCase(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.sortTypeRepository()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.filtersPreviousStateRepository()), Preconditions.checkNotNullFromComponent(cyvatixDependencies.firebaseRemoteConfigRepository()),
        Preconditions.checkNotNullFromComponent(cyvatixDependencies.abTestsRepository()));
  }

  /**
   * Both versions are fully built before the module sees them. The module's return value is passed
   * through, and a null return throws NullPointerException in checkNotNullFromProvides.
   */
  public final cyvatix.flights.search.filters.presentation.FiltersViewStateFactory filtersViewStateFactory() {
    return ViewStateFactoryModule_ProvideViewStateFactoryFactory.provideViewStateFactory(viewStateFactoryModule, filtersViewStateFactory2(), filtersViewStateFactory3());
  }

  /**
   * Top of the graph. filtersStatisticsInteractor() is called here and again inside
   * filtersInteractor(), so the presenter and its interactor hold two different
   * FiltersStatisticsInteractor instances. GetSearchResultUseCase is likewise built separately for
   * observeSearchResultUseCase(), saveClearResultsUseCase() and the version 2 view state factory.
   */
  public final FiltersPresenter filtersPresenter() {
    return new FiltersPresenter(filtersInteractor(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.performanceTracker()), filtersRouter(),
        filtersStatisticsInteractor(), filtersViewStateFactory(), Preconditions.checkNotNullFromComponent(cyvatixDependencies.rxSchedulers()));
  }

  @Override
  public FiltersContract.Presenter getPresenter() {
    // Each call returns a new presenter with a new graph under it. A caller that needs one stable
    // presenter must keep the returned reference.
    return filtersPresenter();
  }

  /**
   * Performs no field injection and does not modify the fragment.
   */
  @Override
  public void inject(FiltersFragment filtersFragment) {

  }

  /**
   * Holds no state. Each create call produces an independent component with its own
   * ViewStateFactoryModule.
   */
  public static final class Factory implements TicketFiltersComponent.Factory {
    private Factory() {
    }

    @Override
    public TicketFiltersComponent create(CyvatixDependencies cyvatixDependencies, FragmentModule fragmentModule) {
      // Both arguments must be non-null. A null fails here with NullPointerException before any
      // component exists.
      Preconditions.checkNotNull(cyvatixDependencies);
      Preconditions.checkNotNull(fragmentModule);
      return new DaggerTicketFiltersComponent(new ViewStateFactoryModule(), cyvatixDependencies);
    }
  }
}
