/*
 * Adapts two upstream APIs to the feedback-email dependency interface. A caller gets the Factory
 * from factory(), passes in an ApplicationApi and a NetworkKeysApi, and receives a component that
 * holds both. Each accessor forwards to one of them on every call, with no caching.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.api.di.NetworkKeysApi;
import com.calbelor.app.ApplicationApi;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerCoreFeedbackEmailDependenciesComponent implements
    CoreFeedbackEmailDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final NetworkKeysApi networkKeysApi;

  private DaggerCoreFeedbackEmailDependenciesComponent(ApplicationApi applicationApiParam,
      NetworkKeysApi networkKeysApiParam) {
    this.applicationApi = applicationApiParam;
    this.networkKeysApi = networkKeysApiParam;
  }

  public static CoreFeedbackEmailDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    // If the upstream application() returns null, checkNotNullFromComponent throws
    // NullPointerException here, so a missing Application surfaces when it is read rather than
    // later in a consumer.
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public String token() {
    return Preconditions.checkNotNullFromComponent(networkKeysApi.token());
  }

  public static final class Factory implements CoreFeedbackEmailDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFeedbackEmailDependenciesComponent create(ApplicationApi applicationApi,
        NetworkKeysApi networkKeysApi) {
      // Both arguments are checked before construction. A null API fails here with
      // NullPointerException, so the accessors can dereference the fields without checks.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(networkKeysApi);
      return new DaggerCoreFeedbackEmailDependenciesComponent(applicationApi, networkKeysApi);
    }
  }
}
