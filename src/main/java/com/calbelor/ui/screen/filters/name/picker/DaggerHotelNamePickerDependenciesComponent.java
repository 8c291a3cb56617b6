/*
 * Implements the picker's dependency accessors by forwarding each one to one of three API objects:
 * schedulers from the utilities API, the filters repository from the filters API, and the search
 * repository from the SDK API. Factory.create rejects any null API and stores all three, and each
 * accessor asks its API again on every call, keeping nothing of its own.
 */
package com.calbelor.ui.screen.filters.name.picker;

import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerHotelNamePickerDependenciesComponent implements HotelNamePickerDependenciesComponent {
  public final CoreFiltersApi coreFiltersApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * The parameters arrive in the order utilities, filters, SDK, which differs from the field
   * order; both this constructor and create keep that order.
   */
  private DaggerHotelNamePickerDependenciesComponent(
      CoreUtilsApi coreUtilsApi,
      CoreFiltersApi coreFiltersApi,
      CalbelorSdkApi calbelorSdkApi) {
    this.coreFiltersApi = coreFiltersApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  public static HotelNamePickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    // Throws NullPointerException if the utilities API returns null, and the other two accessors
    // do the same for their APIs.
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements HotelNamePickerDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public HotelNamePickerDependenciesComponent create(
        CoreUtilsApi coreUtilsApi,
        CoreFiltersApi coreFiltersApi,
        CalbelorSdkApi calbelorSdkApi) {
      // All three APIs are checked before construction, so the accessors never dereference a null
      // field.
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreFiltersApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerHotelNamePickerDependenciesComponent(coreUtilsApi, coreFiltersApi, calbelorSdkApi);
    }
  }
}
