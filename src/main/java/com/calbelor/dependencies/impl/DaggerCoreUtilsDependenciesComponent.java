/*
 * Supplies the utilities module with the Application and its Resources, both read on demand from
 * one ApplicationApi. Creation goes through factory().create with a null check, and each accessor
 * throws NullPointerException if the upstream value is null.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;
import android.content.res.Resources;

import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerCoreUtilsDependenciesComponent implements
    CoreUtilsDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreUtilsDependenciesComponent(ApplicationApi applicationApiParam) {
    this.applicationApi = applicationApiParam;
  }

  public static CoreUtilsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public Resources resources() {
    // Resources are obtained from ApplicationApi on each call rather than derived from
    // application() here. The two accessors stay independent.
    return Preconditions.checkNotNullFromComponent(applicationApi.resources());
  }

  public static final class Factory implements CoreUtilsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreUtilsDependenciesComponent create(ApplicationApi applicationApi) {
      // A null ApplicationApi is rejected before the component exists, so neither accessor can hit
      // a null field.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreUtilsDependenciesComponent(applicationApi);
    }
  }
}
