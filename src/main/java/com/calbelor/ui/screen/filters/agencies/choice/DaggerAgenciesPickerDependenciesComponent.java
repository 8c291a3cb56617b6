/*
 * Exposes build info, device info, filters repository, search repository, string provider and
 * schedulers by forwarding each call to one of four API objects handed to Factory.create. Nothing
 * is cached: every accessor asks its source again and throws NullPointerException if that source
 * returns null. Device info, string provider and schedulers all come from coreUtilsApi, build info
 * from applicationApi, the filters repository from coreFiltersApi and the search repository from
 * calbelorSdkApi.
 */
package com.calbelor.ui.screen.filters.agencies.choice;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.filters.CoreFiltersApi;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAgenciesPickerDependenciesComponent implements AgenciesPickerDependenciesComponent {
  // The four sources are fixed at construction and never reassigned; Factory.create ensures none
  // is null.
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreFiltersApi coreFiltersApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerAgenciesPickerDependenciesComponent(ApplicationApi applicationApiParam,
      CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreFiltersApi = coreFiltersApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  // Returns a new Factory on each call; the Factory has no fields, so any instance behaves the
  // same.
  public static AgenciesPickerDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public FiltersRepository filtersRepository() {
    return Preconditions.checkNotNullFromComponent(coreFiltersApi.filtersRepository());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  public static final class Factory implements AgenciesPickerDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public AgenciesPickerDependenciesComponent create(ApplicationApi applicationApiParam,
        CoreUtilsApi coreUtilsApiParam, CoreFiltersApi coreFiltersApiParam,
        CalbelorSdkApi calbelorSdkApiParam) {
      // All four arguments are checked before construction, so a null argument throws
      // NullPointerException and no partly filled component is returned.
      Preconditions.checkNotNull(applicationApiParam);
      Preconditions.checkNotNull(coreUtilsApiParam);
      Preconditions.checkNotNull(coreFiltersApiParam);
      Preconditions.checkNotNull(calbelorSdkApiParam);
      return new DaggerAgenciesPickerDependenciesComponent(applicationApiParam, coreUtilsApiParam, coreFiltersApiParam, calbelorSdkApiParam);
    }
  }
}
