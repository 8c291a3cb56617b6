/*
 * Supplies the application, build info and device info that network-key code reads: the first two
 * come from an application API and the last from a core-utilities API. factory().create(...)
 * throws NullPointerException on a null argument. Each accessor then queries its upstream API on
 * every call and throws NullPointerException if that API returns null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Preconditions;

public final class DaggerNetworkKeysDependenciesComponent implements NetworkKeysDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  private DaggerNetworkKeysDependenciesComponent(ApplicationApi applicationApiParam,
      CoreUtilsApi coreUtilsApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;

  }

  /**
   * The returned Factory holds no state, so every call yields an equivalent, independent Factory.
   */
  public static NetworkKeysDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  public static final class Factory implements NetworkKeysDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public NetworkKeysDependenciesComponent create(ApplicationApi applicationApi,
        CoreUtilsApi coreUtilsApi) {
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      return new DaggerNetworkKeysDependenciesComponent(applicationApi, coreUtilsApi);
    }
  }
}
