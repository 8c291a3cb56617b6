/*
 * Builds NetworkErrorStringComposer for Dagger. get() takes a DeviceDataProvider from the stored
 * provider each time and passes it to newInstance, so each call makes a new composer. create()
 * only wraps the provider, and newInstance() needs no provider at all.
 */
package ru.cyvatix.network;

import ru.cyvatix.source.DeviceDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorStringComposer_Factory implements Factory<NetworkErrorStringComposer> {
  public final Provider<DeviceDataProvider> deviceDataProviderProvider;

  public NetworkErrorStringComposer_Factory(Provider<DeviceDataProvider> deviceDataProviderProvider) {
    this.deviceDataProviderProvider = deviceDataProviderProvider;
  }

  @Override
  public NetworkErrorStringComposer get() {
    return newInstance(deviceDataProviderProvider.get());
  }

  public static NetworkErrorStringComposer_Factory create(Provider<DeviceDataProvider> deviceDataProviderProvider) {
    return new NetworkErrorStringComposer_Factory(deviceDataProviderProvider);
  }

  public static NetworkErrorStringComposer newInstance(DeviceDataProvider deviceDataProvider) {
    return new NetworkErrorStringComposer(deviceDataProvider);
  }
}
