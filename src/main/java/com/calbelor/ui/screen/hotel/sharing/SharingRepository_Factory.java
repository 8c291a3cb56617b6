/*
 * A Dagger factory for SharingRepository that holds one provider per constructor argument. On each
 * get(), it pulls a value from every provider and builds a new repository, with no caching of its
 * own. create wraps the given providers in a factory, and newInstance builds directly from values.
 */
package com.calbelor.ui.screen.hotel.sharing;

import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingRepository_Factory implements Factory<SharingRepository> {
  public final Provider<String> tokenProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<UrlShortener> urlShortenerProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only stores the providers; none is resolved until get().
   */
  public SharingRepository_Factory(Provider<String> tokenProvider, Provider<BuildInfo> buildInfoProvider, Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.tokenProvider = tokenProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.urlShortenerProvider = urlShortenerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SharingRepository get() {
    // Each call creates a separate repository, so keeping a single instance is left to whatever
    // owns this factory.
    return newInstance(tokenProvider.get(), buildInfoProvider.get(), urlShortenerProvider.get(), rxSchedulersProvider.get());
  }

  public static SharingRepository_Factory create(Provider<String> tokenProvider, Provider<BuildInfo> buildInfoProvider, Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new SharingRepository_Factory(tokenProvider, buildInfoProvider, urlShortenerProvider, rxSchedulersProvider);
  }

  public static SharingRepository newInstance(String token, BuildInfo buildInfo, UrlShortener urlShortener, RxSchedulers rxSchedulers) {
    // Arguments follow the repository constructor's order: token, build info, shortener,
    // schedulers.
    return new SharingRepository(token, buildInfo, urlShortener, rxSchedulers);
  }
}
