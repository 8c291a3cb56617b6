/*
 * Builds OffersInteractor objects for the dependency graph by holding one Provider per constructor
 * argument and asking each for its value only when an instance is needed. create() wraps the
 * twelve providers, get() resolves all of them in the constructor's argument order, and
 * newInstance passes the resulting values to the constructor. Each call to get() therefore
 * constructs a fresh OffersInteractor from whatever the providers return at that moment.
 */
package com.calbelor.ui.screen.hotel.offers;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider, so this object can be handed wherever a
 * Provider<OffersInteractor> is expected.
 */
public final class OffersInteractor_Factory implements Factory<OffersInteractor> {
  /**
   * The twelve provider fields are final, set once in the constructor and read only by get(),
   * which calls each one's get() again on every use.
   */
  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelAnalyticsData> hotelAnalyticsDataProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<StringProvider> stringProviderProvider;

  /**
   * Only stores the providers without calling any of them, so no dependency is obtained until
   * get() runs; the argument order matches create() and newInstance.
   */
  public OffersInteractor_Factory(Provider<DeveloperPreferences> developerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelAnalyticsDataProvider = hotelAnalyticsDataProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.initialDataProvider = initialDataProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public OffersInteractor get() {
    // All twelve providers are called on each get(), so every one must be resolvable for the
    // interactor to be built. The twelve types all differ, so an order that disagreed with
    // OffersInteractor's constructor would fail to compile rather than silently swap values.
    return newInstance(developerPreferencesProvider.get(), deviceInfoProvider.get(), filtersRepositoryProvider.get(), hotelAnalyticsDataProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), initialDataProvider.get(), priceFormatterProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static entry point that just wraps the given providers; like the constructor, it resolves none
   * of them.
   */
  public static OffersInteractor_Factory create(Provider<DeveloperPreferences> developerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelAnalyticsData> hotelAnalyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    return new OffersInteractor_Factory(developerPreferencesProvider, deviceInfoProvider, filtersRepositoryProvider, hotelAnalyticsDataProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, initialDataProvider, priceFormatterProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider, stringProviderProvider);
  }

  /**
   * Builds the interactor straight from ready values with no providers involved, the same way
   * get() does; every call returns a new object.
   */
  public static OffersInteractor newInstance(DeveloperPreferences developerPreferences, DeviceInfo deviceInfo, FiltersRepository filtersRepository, HotelAnalyticsData hotelAnalyticsData, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository, HotelScreenInitialData initialData, PriceFormatter priceFormatter, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, SearchRepository searchRepository, StringProvider stringProvider) {
    return new OffersInteractor(developerPreferences, deviceInfo, filtersRepository, hotelAnalyticsData, hotelOffersRepository, hotelInfoRepository, initialData, priceFormatter, profilePreferences, rxSchedulers, searchRepository, stringProvider);
  }
}
