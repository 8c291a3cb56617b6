/*
 * Implements CoreDatabaseDependenciesComponent by keeping the five upstream APIs as public fields.
 * Each accessor is answered from exactly one of them, with a null check on the way out. Creation
 * runs through factory(), whose create rejects any null API before the private constructor runs.
 * The database layer thus receives the Application, the network component's AccountApi, profile
 * preferences, the utils Rx schedulers and the SDK's search repository.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.api.AccountApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

/**
 * Component for database dependencies. Every accessor forwards to one of the five APIs on each
 * call; nothing is cached.
 */
@SuppressWarnings("unchecked")
public final class DaggerCoreDatabaseDependenciesComponent implements
    CoreDatabaseDependenciesComponent {
  /**
   * Read only by application.
   */
  public final ApplicationApi applicationApi;

  /**
   * Read only by accountApi.
   */
  public final NetworkApi networkApi;

  /**
   * Read only by profilePreferences.
   */
  public final CoreProfileApi coreProfileApi;

  /**
   * Read only by rxSchedulers.
   */
  public final CoreUtilsApi coreUtilsApi;

  /**
   * Read only by searchRepository.
   */
  public final CalbelorSdkApi calbelorSdkApi;

  private DaggerCoreDatabaseDependenciesComponent(ApplicationApi applicationApiParam,
      NetworkApi networkApiParam, CoreProfileApi coreProfileApiParam,
      CoreUtilsApi coreUtilsApiParam, CalbelorSdkApi calbelorSdkApiParam) {
    this.applicationApi = applicationApiParam;
    this.networkApi = networkApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Each call returns a fresh Factory, which holds no state.
   */
  public static CoreDatabaseDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public AccountApi accountApi() {
    // A null AccountApi from the network component throws NullPointerException here, at the first
    // call, not when the component is built.
    return Preconditions.checkNotNullFromComponent(networkApi.accountApi());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements CoreDatabaseDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreDatabaseDependenciesComponent create(ApplicationApi applicationApi,
        NetworkApi networkApi, CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        CalbelorSdkApi calbelorSdkApi) {
      // Null checks run before construction, so a component never exists with a missing API.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // The argument order matches the constructor's parameter list, and the five parameters have
      // distinct types, so swapping two of them would not compile.
      return new DaggerCoreDatabaseDependenciesComponent(applicationApi, networkApi, coreProfileApi, coreUtilsApi, calbelorSdkApi);
    }
  }
}
