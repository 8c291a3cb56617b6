/*
 * Supplies the price row's dependencies by reading each one from a module API: filters repository
 * from the filters API, search repository from the SDK, price formatter from the search API,
 * profile preferences from the profile API and Rx schedulers from the utils API. Nothing is
 * cached; every accessor call asks its API again and throws if the API returns null.
 */
package com.calbelor.ui.screen.filters.price;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.CoreSearchApi;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Preconditions;

public final class DaggerPriceFilterDependenciesComponent implements PriceFilterDependenciesComponent {
  /**
   * The APIs are held as passed in; the accessors below read from them on each call.
   */
  private final CoreProfileApi coreProfileApi;
  private final CoreUtilsApi coreUtilsApi;
  private final CoreFiltersApi coreFiltersApi;
  private final CalbelorSdkApi calbelorSdkApi;
  private final CoreSearchApi coreSearchApi;

  private DaggerPriceFilterDependenciesComponent(CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
      CoreFiltersApi coreFiltersApi, CalbelorSdkApi calbelorSdkApi, CoreSearchApi coreSearchApi) {
    this.coreProfileApi = coreProfileApi;
    this.coreUtilsApi = coreUtilsApi;
    this.coreFiltersApi = coreFiltersApi;
    this.calbelorSdkApi = calbelorSdkApi;
    this.coreSearchApi = coreSearchApi;
  }

  public static PriceFilterDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public FiltersRepository filtersRepository() {
    // Called once per presenter built by DaggerPriceFilterComponent, since that component does not
    // keep what it gets.
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public PriceFormatter priceFormatter() {
    return Preconditions.checkNotNullFromComponent(coreSearchApi.priceFormatter());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  private static final class Factory implements PriceFilterDependenciesComponent.Factory {
    @Override
    public PriceFilterDependenciesComponent create(ApplicationApi applicationApi, CoreProfileApi coreProfileApi,
        CoreUtilsApi coreUtilsApi, CoreFiltersApi coreFiltersApi, CalbelorSdkApi calbelorSdkApi,
        CoreSearchApi coreSearchApi) {
      // Each of the six arguments is checked before the component is built, so a null API fails at
      // create() rather than at a later accessor call.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(coreSearchApi);
      return new DaggerPriceFilterDependenciesComponent(coreProfileApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi,
          coreSearchApi);
    }
  }
}
