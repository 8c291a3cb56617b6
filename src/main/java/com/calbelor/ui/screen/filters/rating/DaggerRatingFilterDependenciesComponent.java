/*
 * Supplies the rating row's dependencies by passing each request on to the core APIs given to its
 * factory: the filters repository comes from the filters API, and the schedulers come from the
 * utils API.
 */
package com.calbelor.ui.screen.filters.rating;

import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Preconditions;

public final class DaggerRatingFilterDependenciesComponent implements RatingFilterDependenciesComponent {
  private final CoreUtilsApi coreUtilsApi;

  private final CoreFiltersApi coreFiltersApi;

  private DaggerRatingFilterDependenciesComponent(CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi) {
    this.coreUtilsApi = coreUtilsApi;
    this.coreFiltersApi = coreFiltersApi;
  }

  public static RatingFilterDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FiltersRepository filtersRepository() {
    // The filters API is asked again on each call and the result is not cached here; a null result
    // throws.
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  private static final class Factory implements RatingFilterDependenciesComponent.Factory {
    @Override
    public RatingFilterDependenciesComponent create(CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi) {
      // The factory takes three APIs and rejects a null for any of them, but the component stores
      // only the utils and filters APIs.
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerRatingFilterDependenciesComponent(coreUtilsApi, coreFiltersApi);
    }
  }
}
