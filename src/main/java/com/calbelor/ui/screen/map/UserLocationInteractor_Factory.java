/*
 * A Dagger factory for UserLocationInteractor that holds providers for MrButler and
 * LocationProvider. Each get() resolves both and builds a new interactor; there is no caching.
 */
package com.calbelor.ui.screen.map;

import com.ixdelia.core.location.LocationProvider;
import com.ixdelia.permissions.MrButler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocationInteractor_Factory implements Factory<UserLocationInteractor> {
  public final Provider<MrButler> mrButlerProvider;

  public final Provider<LocationProvider> locationProviderProvider;

  /**
   * Only stores the two providers; neither is resolved until get().
   */
  public UserLocationInteractor_Factory(Provider<MrButler> mrButlerProvider, Provider<LocationProvider> locationProviderProvider) {
    this.mrButlerProvider = mrButlerProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public UserLocationInteractor get() {
    return newInstance(mrButlerProvider.get(), locationProviderProvider.get());
  }

  public static UserLocationInteractor_Factory create(Provider<MrButler> mrButlerProvider, Provider<LocationProvider> locationProviderProvider) {
    return new UserLocationInteractor_Factory(mrButlerProvider, locationProviderProvider);
  }

  /**
   * Arguments follow the interactor constructor's order: MrButler first, then LocationProvider.
   */
  public static UserLocationInteractor newInstance(MrButler mrButler, LocationProvider locationProvider) {
    return new UserLocationInteractor(mrButler, locationProvider);
  }
}
