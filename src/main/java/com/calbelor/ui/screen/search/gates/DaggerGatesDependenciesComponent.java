/*
 * Implements GatesDependenciesComponent by forwarding each accessor to one of three upstream APIs.
 * Developer preferences come from CoreDeveloperApi; device info, schedulers and strings from
 * CoreUtilsApi; the search repository from CalbelorSdkApi. Nothing is cached, so every call
 * reaches the upstream API again, and a null result throws NullPointerException through
 * checkNotNullFromComponent. The factory insists that all four constructor arguments are non-null
 * before building the component.
 */
package com.calbelor.ui.screen.search.gates;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerGatesDependenciesComponent implements GatesDependenciesComponent {
  public final CoreUtilsApi coreUtilsApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerGatesDependenciesComponent(ApplicationApi applicationApi,
      CoreUtilsApi coreUtilsApi, CoreDeveloperApi coreDeveloperApi,
      CalbelorSdkApi calbelorSdkApi) {

    this.coreDeveloperApi = coreDeveloperApi;
    this.coreUtilsApi = coreUtilsApi;
    this.calbelorSdkApi = calbelorSdkApi;
  }

  public static GatesDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    // Only developer preferences come from CoreDeveloperApi; the other four accessors use the
    // remaining two APIs.
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerPreferences());
  }

  @Override
  public DeviceInfo deviceInfo() {
    // CoreUtilsApi backs three of the five accessors: deviceInfo, rxSchedulers and stringProvider.
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchRepository searchRepository() {
    // This is the only accessor served by CalbelorSdkApi.
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  public static final class Factory implements GatesDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public GatesDependenciesComponent create(ApplicationApi applicationApi, CoreUtilsApi coreUtilsApi,
        CoreDeveloperApi coreDeveloperApi, CalbelorSdkApi calbelorSdkApi) {
      // All four arguments are checked before construction, so passing a null for any of them
      // fails here, not later at an accessor call.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerGatesDependenciesComponent(applicationApi, coreUtilsApi, coreDeveloperApi, calbelorSdkApi);
    }
  }
}
