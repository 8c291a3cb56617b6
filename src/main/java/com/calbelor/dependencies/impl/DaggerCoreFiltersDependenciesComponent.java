/*
 * Gathers the filters feature's dependencies from six upstream APIs behind one interface.
 * factory() yields a Factory whose create checks every argument and builds the component. Each
 * accessor then forwards to exactly one stored API on each call, and rejects a null result with
 * NullPointerException. ApplicationApi is the busiest source: it backs four accessors, the
 * Application, the feature-flag repository and both remote-config repositories. The other five
 * APIs each back one accessor.
 */
package com.calbelor.dependencies.impl;

import android.app.Application;

import com.calbelor.app.ApplicationApi;
import com.calbelor.core.developer.CoreDeveloperApi;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerCoreFiltersDependenciesComponent implements
    CoreFiltersDependenciesComponent {
  /**
   * The six API fields are assigned once in the constructor and never reassigned. Every accessor
   * reads them directly, so they must be non-null, which create enforces.
   */
  public final CoreUtilsApi coreUtilsApi;

  public final ApplicationApi applicationApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final CoreProfileApi coreProfileApi;

  public final CoreDeveloperApi coreDeveloperApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * The parameter order here (application, developer, favorites, profile, utils, SDK) differs from
   * the field order. Any change must keep create passing its arguments in this same sequence.
   */
  private DaggerCoreFiltersDependenciesComponent(ApplicationApi applicationApiParam,
      CoreDeveloperApi coreDeveloperApiParam, CoreFavoritesApi coreFavoritesApiParam,
      CoreProfileApi coreProfileApiParam, CoreUtilsApi coreUtilsApiParam,
      CalbelorSdkApi calbelorSdkApiParam) {
    this.coreUtilsApi = coreUtilsApiParam;
    this.applicationApi = applicationApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.coreDeveloperApi = coreDeveloperApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  public static CoreFiltersDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(applicationApi.application());
  }

  @Override
  public DeveloperPreferences developerPreferences() {
    return Preconditions.checkNotNullFromComponent(coreDeveloperApi.developerPreferences());
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return Preconditions.checkNotNullFromComponent(coreFavoritesApi.favoritesRepository());
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    // Feature flags come from ApplicationApi, not from a feature module. Removing ApplicationApi
    // would break this accessor along with application() and both remote-config accessors.
    return Preconditions.checkNotNullFromComponent(applicationApi.featureFlagsRepository());
  }

  @Override
  public ProfilePreferences profilePreferences() {
    return Preconditions.checkNotNullFromComponent(coreProfileApi.profilePreferences());
  }

  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    // remoteConfigRepository and flagrRemoteConfigRepository return the same type but call two
    // different ApplicationApi methods. Swapping the calls would compile yet hand consumers the
    // wrong repository.
    return Preconditions.checkNotNullFromComponent(applicationApi.remoteConfigRepository());
  }

  @Override
  public HlRemoteConfigRepository flagrRemoteConfigRepository() {
    return Preconditions.checkNotNullFromComponent(applicationApi.flagrRemoteConfigRepository());
  }

  @Override
  public RxSchedulers rxSchedulers() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.rxSchedulers());
  }

  @Override
  public SearchRepository searchRepository() {
    // The search repository is taken from the SDK API. It is re-fetched on each call, so whether
    // callers share one instance depends on CalbelorSdkApi.
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements CoreFiltersDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreFiltersDependenciesComponent create(ApplicationApi applicationApi,
        CoreDeveloperApi coreDeveloperApi, CoreFavoritesApi coreFavoritesApi,
        CoreProfileApi coreProfileApi, CoreUtilsApi coreUtilsApi,
        CalbelorSdkApi calbelorSdkApi) {
      // Each upstream API is null-checked in declaration order. The first null argument throws
      // NullPointerException, and no component is created.
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreDeveloperApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      // Arguments are passed positionally in the constructor's order. Several share no type, so a
      // reordering mistake here would not compile, which keeps this call honest.
      return new DaggerCoreFiltersDependenciesComponent(applicationApi, coreDeveloperApi,
          coreFavoritesApi, coreProfileApi, coreUtilsApi, calbelorSdkApi);
    }
  }
}
