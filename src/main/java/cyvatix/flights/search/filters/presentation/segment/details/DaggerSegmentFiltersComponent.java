/*
 * Assembles the segment filters screen's presenter from services on an AppComponent. The Builder
 * takes an AppComponent and a FragmentModule, build() adds new SegmentFiltersModule and
 * ViewStateFactoryModule instances, and the constructor stores all four before initialize wires
 * lazy interactor providers. getPresenter then combines three parts: an interactor chosen by
 * SegmentFiltersModule, a view-state factory chosen by ViewStateFactoryModule from its v1 and v2
 * forms, and a router. Nothing is cached, so each call builds a new graph of objects.
 */
package cyvatix.flights.search.filters.presentation.segment.details;

import cyvatix.flights.search.engine.usecase.result.GetSearchResultUseCase;
import cyvatix.flights.search.filters.data.FiltersRepository;
import cyvatix.flights.search.filters.di.internal.ViewStateFactoryModule;
import cyvatix.flights.search.filters.di.internal.ViewStateFactoryModule_ProvideViewStateFactoryFactory;
import cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;

public final class DaggerSegmentFiltersComponent implements SegmentFiltersComponent {
  public final SegmentFiltersModule segmentFiltersModule;

  public final ViewStateFactoryModule viewStateFactoryModule;

  public final FragmentModule fragmentModule;

  public final AppComponent appComponent;

  /**
   * Shared by both interactor providers; it asks the AppComponent for the repository on each get()
   * rather than once at construction.
   */
  public Provider<FiltersRepository> filtersRepositoryProvider;

  public Provider<SegmentFiltersInteractorV1> segmentFiltersInteractorV1Provider;

  public Provider<SegmentFiltersInteractorV2> segmentFiltersInteractorV2Provider;

  /**
   * Fields are assigned before initialize runs, and interactor() relies on the providers that
   * initialize sets, so initialize must finish before any accessor is called.
   */
  private DaggerSegmentFiltersComponent(SegmentFiltersModule segmentFiltersModuleParam, ViewStateFactoryModule viewStateFactoryModuleParam, FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.segmentFiltersModule = segmentFiltersModuleParam;
    this.viewStateFactoryModule = viewStateFactoryModuleParam;
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
    initialize(segmentFiltersModuleParam, viewStateFactoryModuleParam, fragmentModuleParam, appComponentParam);
  }

  public static SegmentFiltersComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Passes providers rather than built interactors, so the module decides which version to get; a
   * null return from the module throws NullPointerException.
   */
  public final SegmentFiltersContract.Interactor interactor() {
    return SegmentFiltersModule_InteractorFactory.interactor(segmentFiltersModule, segmentFiltersInteractorV1Provider, segmentFiltersInteractorV2Provider);
  }

  public final FiltersViewStateFactory filtersViewStateFactory2() {
    // Every repository and info object comes from the AppComponent, and any null one throws
    // NullPointerException before the v1 factory is constructed.
    return new FiltersViewStateFactory(Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()), Preconditions.checkNotNullFromComponent(appComponent.sortTypeRepository()), Preconditions.checkNotNullFromComponent(appComponent.filtersPreviousStateRepository()), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), Preconditions.checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository()), Preconditions.checkNotNullFromComponent(appComponent.abTestsRepository()));
  }

  public final GetSearchResultUseCase getSearchResultUseCase() {
    return new GetSearchResultUseCase(Preconditions.checkNotNullFromComponent(appComponent.searchResultRepository()));
  }

  public final cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory filtersViewStateFactory3(
      ) {
    // Unlike the v1 factory, this one also needs the last started search sign and a
    // GetSearchResultUseCase, which getSearchResultUseCase builds anew on each call.
    return new cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory(
        Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()),
        Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()),
        Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.lastStartedSearchSignRepository()),
        getSearchResultUseCase(),
        Preconditions.checkNotNullFromComponent(appComponent.sortTypeRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.filtersPreviousStateRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.firebaseRemoteConfigRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.abTestsRepository()));
  }

  public final cyvatix.flights.search.filters.presentation.FiltersViewStateFactory filtersViewStateFactory() {
    // Both the v1 and v2 factories are built on every call before the module decides the result,
    // so both sets of AppComponent lookups run each time.
    return ViewStateFactoryModule_ProvideViewStateFactoryFactory.provideViewStateFactory(viewStateFactoryModule, filtersViewStateFactory2(), filtersViewStateFactory3());
  }

  public final SegmentFiltersRouter segmentFiltersRouter() {
    // Pairs the app-wide router with the main activity provider taken from the FragmentModule that
    // was given to the Builder.
    return new SegmentFiltersRouter(Preconditions.checkNotNullFromComponent(appComponent.appRouter()), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule));
  }

  public final SegmentFiltersPresenter segmentFiltersPresenter() {
    // Each call yields a new presenter with its own interactor, view-state factory and router.
    return new SegmentFiltersPresenter(interactor(), filtersViewStateFactory(), segmentFiltersRouter(), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
  }

  public final void initialize(final SegmentFiltersModule segmentFiltersModuleParam, final ViewStateFactoryModule viewStateFactoryModuleParam, final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
    // Order matters: both interactor providers wrap filtersRepositoryProvider, so it must be set
    // first.
    this.filtersRepositoryProvider = new ru_cyvatix_di_AppComponent_filtersRepository(appComponentParam);
    this.segmentFiltersInteractorV1Provider = SegmentFiltersInteractorV1_Factory.create(filtersRepositoryProvider);
    this.segmentFiltersInteractorV2Provider = SegmentFiltersInteractorV2_Factory.create(filtersRepositoryProvider);
  }

  @Override
  public SegmentFiltersContract.Presenter getPresenter() {
    return segmentFiltersPresenter();
  }

  public static final class Builder implements SegmentFiltersComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null argument fails here with NullPointerException, and calling the setter again
      // replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModuleParam) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
      return this;
    }

    @Override
    public SegmentFiltersComponent build() {
      // For example, builder().appComponent(c).build() without fragmentModule throws
      // IllegalStateException naming FragmentModule, and no component is created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // The two modules take no input from the caller, so each build gets its own new instances of
      // them.
      return new DaggerSegmentFiltersComponent(new SegmentFiltersModule(), new ViewStateFactoryModule(), fragmentModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.filtersRepository() to a Provider; a null repository throws
   * NullPointerException on get().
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
}
