/*
 * Implements CoreDeveloperDependenciesComponent around a single ApplicationApi. Its factory
 * null-checks the API before construction, and its accessor null-checks the value it reads from
 * that API.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

/**
 * Component for developer settings dependencies exposing only the Application, taken from
 * ApplicationApi.
 */
@SuppressWarnings("unchecked")
public final class DaggerCoreDeveloperDependenciesComponent implements
    CoreDeveloperDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerCoreDeveloperDependenciesComponent(ApplicationApi applicationApiParam) {
    this.applicationApi = applicationApiParam;
  }

  public static CoreDeveloperDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    // The Application is read anew on each call, so a null from the application API throws
    // NullPointerException at this accessor.
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  public static final class Factory implements CoreDeveloperDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreDeveloperDependenciesComponent create(ApplicationApi applicationApi) {
      // Rejecting a null API here means the accessor below never dereferences a missing field.
      Preconditions.checkNotNull(applicationApi);
      return new DaggerCoreDeveloperDependenciesComponent(applicationApi);
    }
  }
}
