/*
 * Wires the deeplink resolver to six upstream APIs. ApplicationApi supplies routing and build
 * info, NetworkApi the URL shortener and backend API, and CalbelorSdkApi the search preferences
 * and repository. CoreDatabaseApi, CoreProfileApi and CoreUtilsApi back one accessor each.
 * factory().create checks every input for null before building. After that, each accessor
 * delegates per call and turns a null upstream result into NullPointerException.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.NetworkApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.db.api.CoreDatabaseApi;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchPreferences;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerDeeplinkResolverDependenciesComponent implements
    DeeplinkResolverDependenciesComponent {
  /**
   * The six fields are fixed at construction. Accessors depend on all of them being non-null,
   * which the checks in create guarantee.
   */
  public final NetworkApi networkApi;

  public final CoreUtilsApi coreUtilsApi;

  public final CoreDatabaseApi coreDatabaseApi;

  public final CoreProfileApi coreProfileApi;

  public final ApplicationApi applicationApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * The constructor takes CoreProfileApi first and NetworkApi last. create must pass its arguments
   * in exactly this order, which also matches its own parameter list.
   */
  private DaggerDeeplinkResolverDependenciesComponent(CoreProfileApi coreProfileApiParam,
      ApplicationApi applicationApiParam, CoreUtilsApi coreUtilsApiParam,
      CoreDatabaseApi coreDatabaseApiParam, CalbelorSdkApi calbelorSdkApiParam,
      NetworkApi networkApiParam) {
    this.networkApi = networkApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.coreDatabaseApi = coreDatabaseApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.applicationApi = applicationApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  public static DeeplinkResolverDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    // The router comes from ApplicationApi, alongside build info. Both fail on access with
    // NullPointerException if the upstream returns null.
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public UrlShortener urlShortener() {
    // urlShortener and calbelorApi both come from the network API, so a null network argument is
    // caught once in create.
    return Preconditions.checkNotNullFromComponent(networkApi.urlShortener());
  }

  @Override
  public DestinationHistoryStorage destinationHistoryStorage() {
    // Destination history is the only dependency drawn from the database API.
    return Preconditions.checkNotNullFromComponent(coreDatabaseApi.destinationHistoryStorage());
  }

  @Override
  public CalbelorApi calbelorApi() {
    return Preconditions.checkNotNullFromComponent(networkApi.calbelorApi());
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
  public SearchPreferences searchPreferences() {
    // Search preferences and the search repository both come from calbelorSdkApi, fetched again on
    // each call.
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchPreferences());
  }

  @Override
  public SearchRepository searchRepository() {
    return Preconditions.checkNotNullFromComponent(calbelorSdkApi.searchRepository());
  }

  public static final class Factory implements DeeplinkResolverDependenciesComponent.Factory {
    private Factory() {
    }

    @Override
    public DeeplinkResolverDependenciesComponent create(CoreProfileApi coreProfileApi,
        ApplicationApi applicationApi, CoreUtilsApi coreUtilsApi,
        CoreDatabaseApi coreDatabaseApi, CalbelorSdkApi calbelorSdkApi,
        NetworkApi networkApi) {
      // The checks run in parameter order. The first null input throws NullPointerException, and
      // the constructor is never reached.
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(coreDatabaseApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(networkApi);
      // The arguments are forwarded in the same order they were received, matching the
      // constructor's signature.
      return new DaggerDeeplinkResolverDependenciesComponent(coreProfileApi, applicationApi,
          coreUtilsApi, coreDatabaseApi, calbelorSdkApi, networkApi);
    }
  }
}
