/*
 * Supplies IsDeviceOnlineInteractor to Dagger from a DeviceDataProvider, which arrives wrapped in
 * a javax.inject Provider, so the field name ends in Provider twice.
 */
package ru.cyvatix.screen.results.domain;

import ru.cyvatix.source.DeviceDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeviceOnlineInteractor_Factory implements Factory<IsDeviceOnlineInteractor> {
  public final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public IsDeviceOnlineInteractor_Factory(Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public IsDeviceOnlineInteractor get() {
    // Resolves the device data source at call time and wraps it in a new interactor on every call;
    // this factory caches nothing.
    return newInstance(deviceDataProviderProvider.get());
  }

  public static IsDeviceOnlineInteractor_Factory create(Provider<DeviceDataProvider> deviceDataProviderProvider) {
    return new IsDeviceOnlineInteractor_Factory(deviceDataProviderProvider);
  }

  public static IsDeviceOnlineInteractor newInstance(DeviceDataProvider deviceDataProvider) {
    return new IsDeviceOnlineInteractor(deviceDataProvider);
  }
}
