/*
 * Exposes the Application and BuildInfo to the profile module, both read from a single
 * ApplicationApi. The component is created through factory().create, which rejects a null
 * ApplicationApi. Each accessor re-queries that API per call and throws NullPointerException on a
 * null result.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerCoreProfileDependenciesComponent implements
    CoreProfileDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreProfileDependenciesComponent(ApplicationApi applicationApiParam) {
    this.applicationApi = applicationApiParam;
  }

  public static CoreProfileDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public BuildInfo buildInfo() {
    // Build info is fetched fresh per call, so any change ApplicationApi makes to what it returns
    // is seen immediately.
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  public static final class Factory implements CoreProfileDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreProfileDependenciesComponent create(ApplicationApi applicationApi) {
      // A null ApplicationApi throws NullPointerException here, before the private constructor
      // runs.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreProfileDependenciesComponent(applicationApi);
    }
  }
}
