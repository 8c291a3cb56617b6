/*
 * Collects the search module's five dependencies from four upstream APIs. CalbelorSdkApi backs
 * both the currency and search repositories. ApplicationApi, CoreProfileApi and CoreUtilsApi back
 * one accessor each. Construction goes through factory().create, which null-checks all four
 * inputs. Every accessor forwards per call and rejects null results.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerCoreSearchDependenciesComponent implements
    CoreSearchDependenciesComponent {
  public final CoreUtilsApi coreUtilsApi;

  public final ApplicationApi applicationApi;

  public final CoreProfileApi coreProfileApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * The parameter order (application, profile, utils, SDK) is what create must follow. The
   * assignments below run in a different order, which is harmless since each field is set exactly
   * once.
   */
  private DaggerCoreSearchDependenciesComponent(ApplicationApi applicationApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.coreUtilsApi = coreUtilsApiParam;
    this.applicationApi = applicationApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
    this.coreProfileApi = coreProfileApiParam;
  }

  public static CoreSearchDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public CurrencyRepository currencyRepository() {
    // Both repositories in this component come from calbelorSdkApi. A broken SDK API therefore
    // fails both currencyRepository and searchRepository.
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.currencyRepository());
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

  public static final class Factory implements CoreSearchDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreSearchDependenciesComponent create(ApplicationApi applicationApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        CalbelorSdkApi calbelorSdkApi) {
      // All four APIs are checked before the constructor, so a null argument throws
      // NullPointerException and no component escapes.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      return new DaggerCoreSearchDependenciesComponent(applicationApi, coreProfileApi,
          coreUtilsApi, calbelorSdkApi);
    }
  }
}
