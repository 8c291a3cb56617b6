/*
 * Builds HotelCardInteractor instances for Dagger from six providers. The constructor and create
 * only store the providers, so no dependency is resolved until get() runs. get() then asks each
 * provider for a value and passes all six to newInstance, which is the one place the interactor's
 * constructor is called. Adding, removing or reordering a parameter of the interactor's
 * constructor needs the same change in the fields, both parameter lists, get() and newInstance.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelcard;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelCardInteractor_Factory implements Factory<HotelCardInteractor> {
  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<HotelInfoRepository> infoRepositoryProvider;

  /**
   * Storing providers rather than values keeps creating the factory free of work and lets each
   * get() resolve its dependencies anew.
   */
  public HotelCardInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelInfoRepository> infoRepositoryProvider) {
    this.initialDataProvider = initialDataProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public HotelCardInteractor get() {
    // Each get() calls every provider once, and the provider's binding decides whether that
    // returns a shared object or a new one. The order here must match newInstance: initial data,
    // device info, filters, offers, profile preferences, then the info repository.
    return newInstance(initialDataProvider.get(), deviceInfoProvider.get(), filtersRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), profilePreferencesProvider.get(), infoRepositoryProvider.get());
  }

  public static HotelCardInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<HotelInfoRepository> infoRepositoryProvider) {
    return new HotelCardInteractor_Factory(initialDataProvider, deviceInfoProvider, filtersRepositoryProvider, hotelOffersRepositoryProvider, profilePreferencesProvider, infoRepositoryProvider);
  }

  /**
   * Static, so callers holding plain values can build the interactor without any providers.
   */
  public static HotelCardInteractor newInstance(HotelScreenInitialData initialData, DeviceInfo deviceInfo, FiltersRepository filtersRepository, HotelOffersRepository hotelOffersRepository, ProfilePreferences profilePreferences, HotelInfoRepository infoRepository) {
    return new HotelCardInteractor(initialData, deviceInfo, filtersRepository, hotelOffersRepository, profilePreferences, infoRepository);
  }
}
