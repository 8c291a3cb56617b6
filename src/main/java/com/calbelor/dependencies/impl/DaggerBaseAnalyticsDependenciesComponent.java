package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

/**
 * Component for base analytics dependencies; the Application is read from ApplicationApi on every
 * call. NetworkKeysApi is required by the factory but no accessor reads it, so it is not stored.
 */
@SuppressWarnings("unchecked")
public final class DaggerBaseAnalyticsDependenciesComponent implements
    BaseAnalyticsDependenciesComponent {
  public final ApplicationApi applicationApi;

  private DaggerBaseAnalyticsDependenciesComponent(ApplicationApi applicationApiParam,
      NetworkKeysApi networkKeysApiParam) {
    this.applicationApi = applicationApiParam;
  }

  public static BaseAnalyticsDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  public static final class Factory implements BaseAnalyticsDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public BaseAnalyticsDependenciesComponent create(ApplicationApi applicationApi,
        NetworkKeysApi networkKeysApi) {
      // Both APIs are checked, so a missing one fails here rather than at first use.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(networkKeysApi);
      return new DaggerBaseAnalyticsDependenciesComponent(applicationApi, networkKeysApi);
    }
  }
}
