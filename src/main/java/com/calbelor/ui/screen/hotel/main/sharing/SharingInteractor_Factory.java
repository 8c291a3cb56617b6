/*
 * Supplies SharingInteractor objects for Dagger. It stores five providers, one per constructor
 * argument, and reads them on each get(). get() passes their values to newInstance in the
 * constructor's order, so every call yields a new interactor. create and the constructor take the
 * same providers. newInstance lets code that already holds the five objects build the interactor
 * the same way, without providers.
 */
package com.calbelor.ui.screen.hotel.main.sharing;

import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.sharing.SharingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingInteractor_Factory implements Factory<SharingInteractor> {
  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  /**
   * The price formatter and the offers and sharing repositories are the arguments the interactor
   * keeps and uses to build the shared text.
   */
  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<SharingRepository> sharingRepositoryProvider;

  /**
   * Providers are stored as given and not called here. A provider is asked for its object only
   * when get() runs.
   */
  public SharingInteractor_Factory(Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<SharingRepository> sharingRepositoryProvider) {
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.sharingRepositoryProvider = sharingRepositoryProvider;
  }

  @Override
  public SharingInteractor get() {
    // Each provider is asked once per call, left to right. An exception from any of them ends the
    // call before the interactor is built.
    return newInstance(hotelAnalyticsDataProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), priceFormatterProvider.get(), sharingRepositoryProvider.get());
  }

  public static SharingInteractor_Factory create(Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<SharingRepository> sharingRepositoryProvider) {
    return new SharingInteractor_Factory(hotelAnalyticsDataProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, priceFormatterProvider, sharingRepositoryProvider);
  }

  public static SharingInteractor newInstance(HotelAnalyticsData hotelAnalyticsData, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository, PriceFormatter priceFormatter, SharingRepository sharingRepository) {
    return new SharingInteractor(hotelAnalyticsData, hotelOffersRepository, hotelInfoRepository, priceFormatter, sharingRepository);
  }
}
