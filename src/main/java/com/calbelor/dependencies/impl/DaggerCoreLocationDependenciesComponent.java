/*
 * Serves the location feature's dependencies by forwarding to three upstream APIs. ApplicationApi
 * supplies the Application, build info and the permission helper. CoreUtilsApi supplies the
 * schedulers, and NetworkApi supplies the backend API. The component is built only through
 * factory().create, which rejects null inputs, and each accessor rejects a null result.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerCoreLocationDependenciesComponent implements
    CoreLocationDependenciesComponent {
  public final NetworkApi networkApi;

  public final CoreUtilsApi coreUtilsApi;

  public final ApplicationApi applicationApi;

  /**
   * The constructor order (application, utils, network) must match the argument order used in
   * create.
   */
  private DaggerCoreLocationDependenciesComponent(ApplicationApi applicationApiParam,
      CoreUtilsApi coreUtilsApiParam, NetworkApi networkApiParam) {
    this.networkApi = networkApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.applicationApi = applicationApiParam;
  }

  public static CoreLocationDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public BuildInfo buildInfo() {
    // Build info and the permission helper both come from ApplicationApi. If either upstream
    // method returns null, this throws NullPointerException on access.
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public CalbelorApi calbelorApi() {
    // The backend API is requested from NetworkApi again on every call. Nothing is held here
    // beyond the NetworkApi reference.
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
  }

  @Override
  public MrButler mrButler() {
    return Preconditions.checkNotNullFromComponent(applicationApi.mrButler());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  public static final class Factory implements CoreLocationDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreLocationDependenciesComponent create(ApplicationApi applicationApi,
        CoreUtilsApi coreUtilsApi, NetworkApi networkApi) {
      // Checking all three arguments first means a partially wired component is never returned.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(networkApi);
      return new DaggerCoreLocationDependenciesComponent(applicationApi, coreUtilsApi, networkApi);
    }
  }
}
