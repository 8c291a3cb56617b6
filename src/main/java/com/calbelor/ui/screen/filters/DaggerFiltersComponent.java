/*
 * Builds the filters screen's object graph from a FiltersDependencies. All providers are wired
 * once in initialize, and each accessor then reads from them. The filters and sort are taken from
 * the filters repository on first request and then kept, and so are the interactor, router and
 * presenter, so every call on one graph returns the same instances of these. The other values are
 * read through from the dependencies on each call and checked for null. A graph is made only
 * through factory().create(dependencies).
 */
package com.calbelor.ui.screen.filters;

import com.calbelor.core.filters.Filters;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.filters.Sort;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The filters screen's graph over its dependencies: the filters and sort of the search current
 * when the screen's graph is made, one interactor, router and presenter for the graph's life.
 */
public final class DaggerFiltersComponent implements FiltersComponent {
  /**
   * Kept for the accessors that read straight through to the dependencies rather than through a
   * provider.
   */
  private final FiltersDependencies dependencies;

  private Provider<FiltersRepository> filtersRepositoryProvider;

  private Provider<Filters> provideFiltersProvider;

  private Provider<Sort> provideSortProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<FiltersInteractor> filtersInteractorProvider;

  private Provider<FiltersRouter> filtersRouterProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<FiltersPresenter> filtersPresenterProvider;

  /**
   * Private, so construction goes through the Factory, which null-checks the dependencies first.
   */
  private DaggerFiltersComponent(FiltersComponent.FiltersModule filtersModule, FiltersDependencies dependencies) {
    this.dependencies = dependencies;
    initialize(filtersModule, dependencies);
  }

  public static FiltersComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final FiltersComponent.FiltersModule filtersModule, final FiltersDependencies dependencies) {
    Provider<BuildInfo> buildInfoProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.buildInfo());
    Provider<DeviceInfo> deviceInfoProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.deviceInfo());
    Provider<StringProvider> stringProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.stringProvider());
    this.filtersRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.filtersRepository());
    // DoubleCheck caches the first result, so the filters are read from the repository once, when
    // filters() or the interactor first asks for them. Later changes in the repository do not
    // reach this graph.
    this.provideFiltersProvider = DoubleCheck.provider(FiltersComponent_FiltersModule_ProvideFiltersFactory.create(filtersModule, filtersRepositoryProvider));
    this.provideSortProvider = DoubleCheck.provider(FiltersComponent_FiltersModule_ProvideSortFactory.create(filtersModule, filtersRepositoryProvider));
    this.searchRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.searchRepository());
    // Each provider must be assigned before it is passed on, because the interactor takes the
    // filters, sort, filters repository and search repository providers set above.
    this.filtersInteractorProvider = DoubleCheck.provider(FiltersInteractor_Factory.create(buildInfoProvider, deviceInfoProvider, provideFiltersProvider, filtersRepositoryProvider, searchRepositoryProvider, provideSortProvider, stringProvider));
    // The router wraps the app router read at its first request, and it is cached, so the
    // presenter and router() share the same instance.
    this.filtersRouterProvider = DoubleCheck.provider((Provider<FiltersRouter>) () -> new FiltersRouter(Preconditions.checkNotNullFromComponent(dependencies.appRouter())));
    this.rxSchedulersProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.rxSchedulers());
    // The presenter gets the cached interactor and router, so presenter(), interactor() and
    // router() hand out objects wired to each other.
    this.filtersPresenterProvider = DoubleCheck.provider(FiltersPresenter_Factory.create(filtersInteractorProvider, filtersRouterProvider, rxSchedulersProvider));
  }

  @Override
  public FiltersPresenter presenter() {
    return filtersPresenterProvider.get();
  }

  @Override
  public FiltersRouter router() {
    return filtersRouterProvider.get();
  }

  @Override
  public FiltersInteractor interactor() {
    return filtersInteractorProvider.get();
  }

  @Override
  public Filters filters() {
    return provideFiltersProvider.get();
  }

  @Override
  public Sort sort() {
    return provideSortProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    return searchRepositoryProvider.get();
  }

  /**
   * Not held in a provider: each call asks the dependencies again and throws if they return null.
   */
  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(dependencies.profilePreferences());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(dependencies.stringProvider());
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    return Preconditions.checkNotNullFromComponent(dependencies.distanceFormatter());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return rxSchedulersProvider.get();
  }

  private static final class Factory implements FiltersComponent.Factory {
    @Override
    public FiltersComponent create(FiltersDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new DaggerFiltersComponent(new FiltersComponent.FiltersModule(), dependencies);
    }
  }
}
