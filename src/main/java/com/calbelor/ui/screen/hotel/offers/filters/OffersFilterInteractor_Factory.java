/*
 * Builds OffersFilterInteractor objects for the dependency graph from eight Providers, one per
 * constructor argument. create() wraps the providers, and get() resolves every one of them in the
 * constructor's order. The values then go to newInstance, which calls the constructor, so each
 * get() returns a new interactor.
 */
package com.calbelor.ui.screen.hotel.offers.filters;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalytics;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.offers.OffersInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersFilterInteractor_Factory implements Factory<OffersFilterInteractor> {
  /**
   * The eight provider fields are set once in the constructor and read only by get().
   */
  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<OffersInteractor> offersInteractorProvider;

  public final Provider<HotelAnalytics> hotelAnalyticsProvider;

  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<StringProvider> stringProviderProvider;

  /**
   * Only stores the providers; no dependency, the OffersInteractor included, is obtained until
   * get().
   */
  public OffersFilterInteractor_Factory(Provider<FiltersRepository> filtersRepositoryProvider, Provider<OffersInteractor> offersInteractorProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<StringProvider> stringProviderProvider) {
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.hotelAnalyticsProvider = hotelAnalyticsProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.initialDataProvider = initialDataProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public OffersFilterInteractor get() {
    // Every provider is called on each get(), so all eight must be resolvable. Whether the
    // OffersInteractor received here is the same one the offers screen reads depends entirely on
    // what its provider returns.
    return newInstance(filtersRepositoryProvider.get(), offersInteractorProvider.get(), hotelAnalyticsProvider.get(), hotelAnalyticsDataProvider.get(), hotelOffersRepositoryProvider.get(), rxSchedulersProvider.get(), initialDataProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static wrapper around the constructor that resolves nothing.
   */
  public static OffersFilterInteractor_Factory create(Provider<FiltersRepository> filtersRepositoryProvider, Provider<OffersInteractor> offersInteractorProvider, Provider<HotelAnalytics> hotelAnalyticsProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<StringProvider> stringProviderProvider) {
    return new OffersFilterInteractor_Factory(filtersRepositoryProvider, offersInteractorProvider, hotelAnalyticsProvider, hotelAnalyticsDataProvider, hotelOffersRepositoryProvider, rxSchedulersProvider, initialDataProvider, stringProviderProvider);
  }

  /**
   * The eight types all differ and are matched by position, so a reordered constructor makes this
   * call fail to compile instead of swapping values; each call yields a new object.
   */
  public static OffersFilterInteractor newInstance(FiltersRepository filtersRepository, OffersInteractor offersInteractor, HotelAnalytics hotelAnalytics, HotelAnalyticsData hotelAnalyticsData, HotelOffersRepository hotelOffersRepository, RxSchedulers rxSchedulers, HotelScreenInitialData initialData, StringProvider stringProvider) {
    return new OffersFilterInteractor(filtersRepository, offersInteractor, hotelAnalytics, hotelAnalyticsData, hotelOffersRepository, rxSchedulers, initialData, stringProvider);
  }
}
