/*
 * Builds a HotelSuggestionsRepository from four providers: initial data, search repository, offers
 * repository and API. The constructor stores them, and each get reads all four and constructs a
 * new repository. create is the static form of the constructor, and newInstance is for a graph
 * that already holds the four values.
 */
package com.calbelor.ui.screen.hotel.repo;

import com.calbelor.api.CalbelorApi;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelSuggestionsRepository_Factory implements Factory<HotelSuggestionsRepository> {
  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public HotelSuggestionsRepository_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<CalbelorApi> calbelorApiProvider) {
    this.initialDataProvider = initialDataProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.calbelorApiProvider = calbelorApiProvider;
  }

  @Override
  public HotelSuggestionsRepository get() {
    // All four providers are asked on every call. That includes the offers repository and API,
    // which the repository takes but does not use, so building them is part of each get.
    return newInstance(initialDataProvider.get(), searchRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), calbelorApiProvider.get());
  }

  public static HotelSuggestionsRepository_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<CalbelorApi> calbelorApiProvider) {
    return new HotelSuggestionsRepository_Factory(initialDataProvider, searchRepositoryProvider, hotelOffersRepositoryProvider, calbelorApiProvider);
  }

  /**
   * The argument order follows HotelSuggestionsRepository's constructor: initial data, search
   * repository, offers repository, API.
   */
  public static HotelSuggestionsRepository newInstance(HotelScreenInitialData initialData, SearchRepository searchRepository, HotelOffersRepository hotelOffersRepository, CalbelorApi calbelorApi) {
    return new HotelSuggestionsRepository(initialData, searchRepository, hotelOffersRepository, calbelorApi);
  }
}
