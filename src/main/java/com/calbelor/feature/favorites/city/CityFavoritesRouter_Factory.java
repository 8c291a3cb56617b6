/*
 * Builds a CityFavoritesRouter on each get() from three providers. They are resolved on each call,
 * in the router's parameter order: deviceInfo, externalNavigator, then appRouter. create only
 * wraps the constructor.
 */
package com.calbelor.feature.favorites.city;

import com.calbelor.feature.favorites.di.FavoritesFeatureExternalNavigator;
import com.ixdelia.utils.DeviceInfo;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a CityFavoritesRouter from its providers, as Dagger's processor would. */
public final class CityFavoritesRouter_Factory implements Factory<CityFavoritesRouter> {
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider;
  /**
   * Resolved once per router, so that router's back() uses the AppRouter given at its get().
   */
  private final Provider<AppRouter> appRouterProvider;

  public CityFavoritesRouter_Factory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider,
      Provider<AppRouter> appRouterProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public CityFavoritesRouter get() {
    // Builds a new router on each call. Its openHotel goes through the navigator value fetched
    // here, and its back() through the app router value fetched here.
    return new CityFavoritesRouter(deviceInfoProvider.get(), externalNavigatorProvider.get(),
        appRouterProvider.get());
  }

  public static CityFavoritesRouter_Factory create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<FavoritesFeatureExternalNavigator> externalNavigatorProvider,
      Provider<AppRouter> appRouterProvider) {
    return new CityFavoritesRouter_Factory(deviceInfoProvider, externalNavigatorProvider,
        appRouterProvider);
  }
}
