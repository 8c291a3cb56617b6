/*
 * Assembles the MediaBannerRepository by passing an advertisement provider, a targeting parameters
 * factory, a web page loader and an OkHttpClient to provideMediaBannerRepository on a stored
 * MediaBannerModule. get() resolves the four providers left to right on every call and then
 * invokes the module method. The static create and provide methods offer the same route for
 * callers that hold a module and resolved values.
 */
package ru.cyvatix.di;

import cyvatix.flights.ads.core.FlightsAdvertisementProvider;
import cyvatix.flights.ads.mediabanner.MediaBannerRepository;
import cyvatix.flights.ads.mediabanner.MediaBannerTargetingParamsFactory;
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MediaBannerModule_ProvideMediaBannerRepositoryFactory implements Factory<MediaBannerRepository> {
  /**
   * The module is fixed at construction and used for every repository this factory builds, so it
   * must be non-null before get() runs.
   */
  public final MediaBannerModule module;

  /**
   * This field is a Provider of FlightsAdvertisementProvider, so get() must call it once more to
   * obtain the advertisement provider itself.
   */
  public final Provider<FlightsAdvertisementProvider> flightsAdvertisementProvider;

  public final Provider<MediaBannerTargetingParamsFactory> mediaBannerTargetingParamsFactoryProvider;

  public final Provider<MediaBannerWebPageLoader> mediaBannerWebPageLoaderProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public MediaBannerModule_ProvideMediaBannerRepositoryFactory(MediaBannerModule module,
      Provider<FlightsAdvertisementProvider> flightsAdvertisementProvider,
      Provider<MediaBannerTargetingParamsFactory> mediaBannerTargetingParamsFactoryProvider,
      Provider<MediaBannerWebPageLoader> mediaBannerWebPageLoaderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.flightsAdvertisementProvider = flightsAdvertisementProvider;
    this.mediaBannerTargetingParamsFactoryProvider = mediaBannerTargetingParamsFactoryProvider;
    this.mediaBannerWebPageLoaderProvider = mediaBannerWebPageLoaderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MediaBannerRepository get() {
    // The providers are resolved in argument order: advertisement provider, targeting factory,
    // page loader, then client. A throw from one stops the rest, and no caching happens between
    // calls.
    return provideMediaBannerRepository(module, flightsAdvertisementProvider.get(), mediaBannerTargetingParamsFactoryProvider.get(), mediaBannerWebPageLoaderProvider.get(), okHttpClientProvider.get());
  }

  public static MediaBannerModule_ProvideMediaBannerRepositoryFactory create(
      MediaBannerModule module,
      Provider<FlightsAdvertisementProvider> flightsAdvertisementProvider,
      Provider<MediaBannerTargetingParamsFactory> mediaBannerTargetingParamsFactoryProvider,
      Provider<MediaBannerWebPageLoader> mediaBannerWebPageLoaderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Arguments go straight to the constructor in the same order; swapping the two factory-like
    // providers would not compile because their types differ.
    return new MediaBannerModule_ProvideMediaBannerRepositoryFactory(module, flightsAdvertisementProvider, mediaBannerTargetingParamsFactoryProvider, mediaBannerWebPageLoaderProvider, okHttpClientProvider);
  }

  public static MediaBannerRepository provideMediaBannerRepository(MediaBannerModule instance,
      FlightsAdvertisementProvider flightsAdvertisementProvider,
      MediaBannerTargetingParamsFactory mediaBannerTargetingParamsFactory,
      MediaBannerWebPageLoader mediaBannerWebPageLoader, OkHttpClient okHttpClient) {
    // The repository is checked for null after the module builds it, so a null result throws
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaBannerRepository(flightsAdvertisementProvider, mediaBannerTargetingParamsFactory, mediaBannerWebPageLoader, okHttpClient));
  }
}
