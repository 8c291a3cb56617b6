/*
 * Supplies the favorites feature with its dependencies by forwarding each request to one of the
 * upstream API objects handed to the factory. A caller gets a Factory from factory(), passes all
 * eight APIs to create, and receives a component whose accessors ask the stored APIs on every call
 * and reject a null result with a NullPointerException. Nothing is cached: repeated calls reach
 * the upstream API again, and externalNavigator builds a fresh navigator from two screen
 * navigators each time. The fields are final and set once in the private constructor, so a
 * component's sources cannot change after creation.
 */
package com.calbelor.dependencies.impl;

import cyvatix.common.navigation.AppRouter;

import com.calbelor.analytics.app.AppAnalyticsApi;
import com.calbelor.analytics.favorites.FavoritesAnalyticsApi;
import com.calbelor.app.ApplicationApi;
import com.calbelor.core.favorites.CoreFavoritesApi;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.profile.CoreProfileApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.dependencies.navigator.FavoritesFeatureNavigatorImpl;
import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator;
import com.calbelor.navigator.ScreenNavigatorApi;
import com.calbelor.sdk.CalbelorSdkApi;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.utils.di.CoreUtilsApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Preconditions;

public final class DaggerFavoritesFeatureDependenciesComponent implements FavoritesFeatureDependenciesComponent {
  public final ApplicationApi applicationApi;

  public final CoreUtilsApi coreUtilsApi;

  public final ScreenNavigatorApi screenNavigatorApi;

  public final CoreFavoritesApi coreFavoritesApi;

  public final CoreProfileApi coreProfileApi;

  public final CalbelorSdkApi calbelorSdkApi;

  /**
   * Only the Factory calls this constructor, after it has null-checked every argument, so each
   * stored field holds a non-null API.
   */
  private DaggerFavoritesFeatureDependenciesComponent(
      AppAnalyticsApi appAnalyticsApiParam,
      ApplicationApi applicationApiParam,
      CoreFavoritesApi coreFavoritesApiParam,
      CoreProfileApi coreProfileApiParam,
      CoreUtilsApi coreUtilsApiParam,
      FavoritesAnalyticsApi favoritesAnalyticsApiParam,
      CalbelorSdkApi calbelorSdkApiParam,
      ScreenNavigatorApi screenNavigatorApiParam) {
    this.applicationApi = applicationApiParam;
    this.coreUtilsApi = coreUtilsApiParam;
    this.screenNavigatorApi = screenNavigatorApiParam;
    this.coreFavoritesApi = coreFavoritesApiParam;
    this.coreProfileApi = coreProfileApiParam;
    this.calbelorSdkApi = calbelorSdkApiParam;
  }

  /**
   * Returns a new Factory on each call; the Factory has no fields, so any instance behaves the
   * same as any other.
   */
  public static FavoritesFeatureDependenciesComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public AppRouter appRouter() {
    // checkNotNullFromComponent throws NullPointerException if the upstream API returns null, so a
    // broken provider fails at this accessor rather than later inside the feature.
    return Preconditions.checkNotNullFromComponent(applicationApi.appRouter());
  }

  @Override
  public BuildInfo buildInfo() {
    return Preconditions.checkNotNullFromComponent(applicationApi.buildInfo());
  }

  @Override
  public DeviceInfo deviceInfo() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.deviceInfo());
  }

  @Override
  public FavoritesFeatureExternalNavigator externalNavigator() {
    // Delegates to favoritesFeatureNavigatorImpl, so every call yields a new navigator rather than
    // a shared one.
    return favoritesFeatureNavigatorImpl();
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return Preconditions.checkNotNullFromComponent(coreFavoritesApi.favoritesRepository());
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

  @Override
  public StringProvider stringProvider() {
    return Preconditions.checkNotNullFromComponent(coreUtilsApi.stringProvider());
  }

  public final FavoritesFeatureNavigatorImpl favoritesFeatureNavigatorImpl() {
    // The hotel screen navigator is passed first and the search-form screen navigator second; both
    // lookups run on every call, and either null result throws NullPointerException before the
    // navigator is constructed.
    return new FavoritesFeatureNavigatorImpl(Preconditions.checkNotNullFromComponent(screenNavigatorApi.hotelScreenNavigator()), Preconditions.checkNotNullFromComponent(screenNavigatorApi.searchFormScreenNavigator()));
  }

  public static final class Factory implements FavoritesFeatureDependenciesComponent.Factory {
    private Factory() {}

    @Override
    public FavoritesFeatureDependenciesComponent create(
        AppAnalyticsApi appAnalyticsApi,
        ApplicationApi applicationApi,
        CoreFavoritesApi coreFavoritesApi,
        CoreProfileApi coreProfileApi,
        CoreUtilsApi coreUtilsApi,
        FavoritesAnalyticsApi favoritesAnalyticsApi,
        CalbelorSdkApi calbelorSdkApi,
        ScreenNavigatorApi screenNavigatorApi) {
      // Every argument is checked before construction, so a missing API fails immediately at
      // create instead of at the first accessor call, and the first null in this order is the one
      // reported.
      Preconditions.checkNotNull(appAnalyticsApi);
      Preconditions.checkNotNull(applicationApi);
      Preconditions.checkNotNull(coreFavoritesApi);
      Preconditions.checkNotNull(coreProfileApi);
      Preconditions.checkNotNull(coreUtilsApi);
      Preconditions.checkNotNull(favoritesAnalyticsApi);
      Preconditions.checkNotNull(calbelorSdkApi);
      Preconditions.checkNotNull(screenNavigatorApi);
      return new DaggerFavoritesFeatureDependenciesComponent(appAnalyticsApi, applicationApi, coreFavoritesApi, coreProfileApi, coreUtilsApi, favoritesAnalyticsApi, calbelorSdkApi, screenNavigatorApi);
    }
  }
}
