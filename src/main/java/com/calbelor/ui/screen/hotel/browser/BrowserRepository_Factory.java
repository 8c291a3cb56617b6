/*
 * Creates a BrowserRepository from four providers. get() reads them all and builds a new
 * repository each call. The repository asks for the deeplink only when deeplink() is called, so
 * building it sends no request.
 */
package com.calbelor.ui.screen.hotel.browser;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserRepository_Factory implements Factory<BrowserRepository> {
  public final Provider<CalbelorApi> calbelorApiProvider;

  /**
   * Gives the hotel id sent with each deeplink request.
   */
  public final Provider<HotelScreenInitialData> initialDataProvider;

  /**
   * Gives the offer whose room id and gate id go into the deeplink request.
   */
  public final Provider<BrowserData> browserDataProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public BrowserRepository_Factory(Provider<CalbelorApi> calbelorApiProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<BrowserData> browserDataProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.calbelorApiProvider = calbelorApiProvider;
    this.initialDataProvider = initialDataProvider;
    this.browserDataProvider = browserDataProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public BrowserRepository get() {
    // Providers are read in constructor order; one that throws stops the build.
    return newInstance(calbelorApiProvider.get(), initialDataProvider.get(), browserDataProvider.get(), searchRepositoryProvider.get());
  }

  public static BrowserRepository_Factory create(Provider<CalbelorApi> calbelorApiProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<BrowserData> browserDataProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new BrowserRepository_Factory(calbelorApiProvider, initialDataProvider, browserDataProvider, searchRepositoryProvider);
  }

  public static BrowserRepository newInstance(CalbelorApi calbelorApi, HotelScreenInitialData initialData, BrowserData browserData, SearchRepository searchRepository) {
    return new BrowserRepository(calbelorApi, initialData, browserData, searchRepository);
  }
}
