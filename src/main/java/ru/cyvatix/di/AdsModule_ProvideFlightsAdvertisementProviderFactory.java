/*
 * Dagger factory that supplies a FlightsAdvertisementProvider. It takes an AdvertisementProvider
 * from its provider and passes it to the static AdsModule.provideFlightsAdvertisementProvider.
 * Both get() and the static helper go through the same null check.
 */
package ru.cyvatix.di;

import cyvatix.common.ads.api.AdvertisementProvider;
import cyvatix.flights.ads.core.FlightsAdvertisementProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideFlightsAdvertisementProviderFactory implements Factory<FlightsAdvertisementProvider> {
  public final Provider<AdvertisementProvider> advertisementProvider;

  public AdsModule_ProvideFlightsAdvertisementProviderFactory(
      Provider<AdvertisementProvider> advertisementProvider) {
    this.advertisementProvider = advertisementProvider;
  }

  /**
   * Fetches the dependency and calls the module on every invocation, because this class caches
   * nothing.
   */
  @Override
  public FlightsAdvertisementProvider get() {
    return provideFlightsAdvertisementProvider(advertisementProvider.get());
  }

  /**
   * Stores the provider without resolving it, so the AdvertisementProvider is fetched only when
   * get() runs.
   */
  public static AdsModule_ProvideFlightsAdvertisementProviderFactory create(
      Provider<AdvertisementProvider> advertisementProvider) {
    return new AdsModule_ProvideFlightsAdvertisementProviderFactory(advertisementProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static FlightsAdvertisementProvider provideFlightsAdvertisementProvider(
      AdvertisementProvider advertisementProvider) {
    return Preconditions.checkNotNullFromProvides(AdsModule.provideFlightsAdvertisementProvider(advertisementProvider));
  }
}
