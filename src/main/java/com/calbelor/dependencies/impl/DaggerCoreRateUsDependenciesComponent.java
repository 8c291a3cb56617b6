/*
 * Provides only the Application to the rate-us module, forwarding to an ApplicationApi supplied
 * through factory().create. The accessor fails with NullPointerException if ApplicationApi returns
 * null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerCoreRateUsDependenciesComponent implements
    CoreRateUsDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreRateUsDependenciesComponent(ApplicationApi applicationApiParam) {
    this.applicationApi = applicationApiParam;
  }

  public static CoreRateUsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  public static final class Factory implements CoreRateUsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreRateUsDependenciesComponent create(ApplicationApi applicationApi) {
      // This null check is the only guard on applicationApi. Because the constructor is private,
      // create is the sole way in.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreRateUsDependenciesComponent(applicationApi);
    }
  }
}
