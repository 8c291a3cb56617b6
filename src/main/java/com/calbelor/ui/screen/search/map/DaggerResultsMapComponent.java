/*
 * Wires the results map screen. The private constructor builds the presenter from the search
 * feature's dependencies and the caller's router. Each getter then forwards a dependency from that
 * same source at call time, and throws if it comes back null. The nested Factory is the only way
 * to build a component, and it rejects a null dependencies object or router first.
 */
package com.calbelor.ui.screen.search.map;

import com.calbelor.analytics.app.AppAnalyticsData;
import com.calbelor.analytics.favorites.FavoritesAnalytics;
import com.calbelor.analytics.search.SearchAnalyticsInteractor;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.sdk.model.Search;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.search.SearchFeatureDependencies;
import com.calbelor.ui.screen.search.SearchRouter;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Preconditions;

/**
 * The results map's graph over the search screen's dependencies and router: one presenter for the
 * component's life; as a hotel group's dependencies it gives the current search's params.
 */
public final class DaggerResultsMapComponent implements ResultsMapComponent {
  /**
   * Kept so that the getters query the feature dependencies at each call. Only the presenter's
   * inputs are read at construction.
   */
  private final SearchFeatureDependencies dependencies;

  private final SearchRouter router;

  private final ResultsMapPresenter presenter;

  private DaggerResultsMapComponent(SearchFeatureDependencies dependenciesParam, SearchRouter routerParam) {
    this.dependencies = dependenciesParam;
    this.router = routerParam;
    // The component passes itself, as HotelGroupDependencies, into ResultsMapRouter together with
    // the router, and the router also goes to the presenter directly. A null search repository,
    // scheduler source or price formatter fails construction here.
    this.presenter = new ResultsMapPresenter(
        Preconditions.checkNotNullFromComponent(dependenciesParam.searchRepository()),
        new ResultsMapRouter(this, routerParam),
        routerParam,
        Preconditions.checkNotNullFromComponent(dependenciesParam.rxSchedulers()),
        Preconditions.checkNotNullFromComponent(dependenciesParam.priceFormatter()));
  }

  /**
   * Returns a fresh Factory on each call. Factory holds no state, so any instance builds
   * independent components.
   */
  public static ResultsMapComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public ResultsMapPresenter presenter() {
    return presenter;
  }

  @Override
  public SearchAnalyticsInteractor getSearchAnalyticsInteractor() {
    // Each getter reads its dependency anew on every call, so a null shows up where it is
    // requested.
    return Preconditions.checkNotNullFromComponent(dependencies.searchAnalyticsInteractor());
  }

  @Override
  public BuildInfo getBuildInfo() {
    return Preconditions.checkNotNullFromComponent(dependencies.buildInfo());
  }

  @Override
  public FavoritesRepository getFavoritesRepository() {
    return Preconditions.checkNotNullFromComponent(dependencies.favoritesRepository());
  }

  @Override
  public SearchRepository getSearchRepository() {
    return Preconditions.checkNotNullFromComponent(dependencies.searchRepository());
  }

  @Override
  public FiltersRepository getFiltersRepository() {
    return Preconditions.checkNotNullFromComponent(dependencies.filtersRepository());
  }

  /** The params of the search in the search stream (a group opens only from its results). */
  @Override
  public SearchParams getSearchParams() {
    // The search is read at call time, not when the component was built. If no search has been
    // emitted yet, the null check throws here instead of returning params.
    Search search = Preconditions.checkNotNullFromComponent(dependencies.searchRepository().getSearchStream().getValue());
    return search.getInitialData().getSearchParams();
  }

  @Override
  public ProfilePreferences getProfilePreferences() {
    return Preconditions.checkNotNullFromComponent(dependencies.profilePreferences());
  }

  @Override
  public SearchRouter getRouter() {
    // Returned as given, with no check here, because Factory.create has already rejected a null
    // router.
    return router;
  }

  @Override
  public RxSchedulers getRxSchedulers() {
    return Preconditions.checkNotNullFromComponent(dependencies.rxSchedulers());
  }

  @Override
  public AppAnalyticsData getAppAnalyticsData() {
    return Preconditions.checkNotNullFromComponent(dependencies.appAnalyticsData());
  }

  @Override
  public FavoritesAnalytics getFavoritesAnalytics() {
    return Preconditions.checkNotNullFromComponent(dependencies.favoritesAnalytics());
  }

  public static final class Factory implements ResultsMapComponent.Factory {
    private Factory() {
    }

    @Override
    public ResultsMapComponent create(SearchFeatureDependencies dependencies, SearchRouter router) {
      // Both arguments are checked before construction, because the constructor reads the
      // dependencies at once and hands the router to the presenter.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(router);
      return new DaggerResultsMapComponent(dependencies, router);
    }
  }
}
