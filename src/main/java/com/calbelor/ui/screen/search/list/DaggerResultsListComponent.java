/*
 * Wires the results list's presenter. The factory checks both arguments for null and constructs
 * the component. initialize turns each dependency getter into a provider and builds the
 * interactor's factory from the search, filters and profile providers. It then feeds that factory,
 * the router and the schedulers into the presenter's factory, wrapped in DoubleCheck.
 */
package com.calbelor.ui.screen.search.list;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.search.SearchFeatureDependencies;
import com.calbelor.ui.screen.search.SearchRouter;
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor;
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor_Factory;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The results list's graph over the search screen's dependencies and router; the presenter is kept
 * for the component's life.
 */
public final class DaggerResultsListComponent implements ResultsListComponent {
  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<FiltersRepository> filtersRepositoryProvider;

  private Provider<ProfilePreferences> profilePreferencesProvider;

  private Provider<ResultsListInteractor> resultsListInteractorProvider;

  private Provider<SearchRouter> routerProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<ResultsListPresenter> resultsListPresenterProvider;

  private DaggerResultsListComponent(SearchFeatureDependencies dependencies, SearchRouter router) {
    initialize(dependencies, router);
  }

  public static ResultsListComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final SearchFeatureDependencies dependencies, final SearchRouter router) {
    // Each lambda calls the dependencies' getter on every get() and throws if the getter returns
    // null.
    this.searchRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.searchRepository());
    this.filtersRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.filtersRepository());
    this.profilePreferencesProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.profilePreferences());
    // The interactor is not scoped, so a new one is made each time a presenter is built. The
    // presenter is built only once.
    this.resultsListInteractorProvider = ResultsListInteractor_Factory.create(searchRepositoryProvider, filtersRepositoryProvider, profilePreferencesProvider);
    // The given router instance is handed out as is, so the list observes the navigation events of
    // the same router its caller uses.
    this.routerProvider = InstanceFactory.create(router);
    this.rxSchedulersProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.rxSchedulers());
    // DoubleCheck builds the presenter at the first presenter() call and returns that instance
    // afterwards, also across threads.
    this.resultsListPresenterProvider = DoubleCheck.provider(ResultsListPresenter_Factory.create(resultsListInteractorProvider, routerProvider, rxSchedulersProvider));
  }

  @Override
  public ResultsListPresenter presenter() {
    return resultsListPresenterProvider.get();
  }

  private static final class Factory implements ResultsListComponent.Factory {
    @Override
    public ResultsListComponent create(SearchFeatureDependencies dependencies, SearchRouter router) {
      // A null argument throws here, at creation, rather than later inside a provider.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(router);
      return new DaggerResultsListComponent(dependencies, router);
    }
  }
}
