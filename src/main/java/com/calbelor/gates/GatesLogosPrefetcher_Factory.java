/*
 * Builds GatesLogosPrefetcher instances from a Resources provider and a DeviceInfo provider. get()
 * reads both providers and goes through newInstance, the only place in this factory where the
 * constructor is called.
 */
package com.calbelor.gates;

import android.content.res.Resources;

import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GatesLogosPrefetcher on every get(); the component wraps it in DoubleCheck to keep one.
 */
public final class GatesLogosPrefetcher_Factory implements Factory<GatesLogosPrefetcher> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public GatesLogosPrefetcher_Factory(Provider<Resources> resourcesProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public GatesLogosPrefetcher get() {
    // Both providers are read again on every call.
    return newInstance(resourcesProvider.get(), deviceInfoProvider.get());
  }

  public static GatesLogosPrefetcher_Factory create(Provider<Resources> resourcesProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new GatesLogosPrefetcher_Factory(resourcesProvider, deviceInfoProvider);
  }

  /**
   * Lets a caller that already holds the values build the prefetcher without going through
   * providers.
   */
  public static GatesLogosPrefetcher newInstance(Resources resources, DeviceInfo deviceInfo) {
    return new GatesLogosPrefetcher(resources, deviceInfo);
  }
}
