/*
 * Built through factory().create, which rejects a null dependencies object. The constructor
 * eagerly creates the router from the dependencies' app router, then the presenter from the two
 * repositories, that router and the schedulers. If any dependency method returns null,
 * construction fails at once. The list and map graphs receive the parent's router instance, so
 * they navigate through the same router the presenter holds.
 */
package com.calbelor.ui.screen.search;

import com.calbelor.ui.screen.search.list.DaggerResultsListComponent;
import com.calbelor.ui.screen.search.list.ResultsListComponent;
import com.calbelor.ui.screen.search.map.DaggerResultsMapComponent;
import com.calbelor.ui.screen.search.map.ResultsMapComponent;
import dagger.internal.Preconditions;

/**
 * The search screen's graph: one router and one presenter for the component's life; the list and
 * map graphs are built on each call over the same dependencies and router.
 */
public final class DaggerSearchFeatureComponent implements SearchFeatureComponent {
  private final SearchFeatureDependencies dependencies;

  private final SearchRouter router;

  private final SearchPresenter presenter;

  private DaggerSearchFeatureComponent(SearchFeatureDependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
    // The router must exist before the presenter, which is handed this same instance.
    this.router = new SearchRouter(Preconditions.checkNotNullFromComponent(dependenciesParam.appRouter()));
    // checkNotNullFromComponent throws NullPointerException when a dependency method returns null,
    // so a broken dependency fails here rather than later.
    this.presenter = new SearchPresenter(
        Preconditions.checkNotNullFromComponent(dependenciesParam.searchRepository()),
        Preconditions.checkNotNullFromComponent(dependenciesParam.filtersRepository()),
        router,
        Preconditions.checkNotNullFromComponent(dependenciesParam.rxSchedulers()));
  }

  public static SearchFeatureComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public SearchPresenter presenter() {
    return presenter;
  }

  @Override
  public SearchRouter router() {
    return router;
  }

  @Override
  public ResultsListComponent resultsListComponent() {
    // Nothing is cached here: each call builds a new list graph, so a caller that needs a single
    // instance must keep it.
    return DaggerResultsListComponent.factory().create(dependencies, router);
  }

  @Override
  public ResultsMapComponent resultsMapComponent() {
    return DaggerResultsMapComponent.factory().create(dependencies, router);
  }

  public static final class Factory implements SearchFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public SearchFeatureComponent create(SearchFeatureDependencies dependencies) {
      // A null dependencies object fails here with NullPointerException, before any graph object
      // is created.
      Preconditions.checkNotNull(dependencies);
      return new DaggerSearchFeatureComponent(dependencies);
    }
  }
}
