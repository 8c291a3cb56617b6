/*
 * Dagger factory that supplies a MediaBannerWebPageLoader. It takes the Application from its
 * provider and passes it to the static AdsModule.provideMediaBannerWebPageLoader. A null result is
 * rejected.
 */
package ru.cyvatix.di;

import android.app.Application;

import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideMediaBannerWebPageLoaderFactory implements Factory<MediaBannerWebPageLoader> {
  public final Provider<Application> applicationProvider;

  public AdsModule_ProvideMediaBannerWebPageLoaderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls the module again on each call, so callers get whatever the module returns each time.
   */
  @Override
  public MediaBannerWebPageLoader get() {
    return provideMediaBannerWebPageLoader(applicationProvider.get());
  }

  public static AdsModule_ProvideMediaBannerWebPageLoaderFactory create(
      Provider<Application> applicationProvider) {
    return new AdsModule_ProvideMediaBannerWebPageLoaderFactory(applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static MediaBannerWebPageLoader provideMediaBannerWebPageLoader(Application application) {
    return Preconditions.checkNotNullFromProvides(AdsModule.provideMediaBannerWebPageLoader(application));
  }
}
