/*
 * Builds HotelLocationInteractor instances for Dagger from nine providers. The constructor and
 * create only keep the providers. get() resolves each one once and passes the values, in
 * constructor order, to newInstance, which alone calls the interactor's constructor. Every method
 * here lists the dependencies in the same order, distance formatter first and strings last. A
 * change to the interactor's constructor needs the same change in the fields and in all four
 * methods.
 */
package com.calbelor.ui.screen.hotel.main.segment.location;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.location.LastKnownLocationProvider;
import com.calbelor.core.location.NearestLocationsProvider;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelLocationInteractor_Factory implements Factory<HotelLocationInteractor> {
  /**
   * There is one field per parameter of the interactor's constructor, declared in the same order
   * as the constructor takes them.
   */
  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider;

  public final Provider<NearestLocationsProvider> nearestLocationsProviderProvider;

  /**
   * The interactor keeps this dependency and reads the unit system from it each time a new hotel
   * arrives, not once at construction.
   */
  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringProviderProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get().
   */
  public HotelLocationInteractor_Factory(Provider<DistanceFormatter> distanceFormatterProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<NearestLocationsProvider> nearestLocationsProviderProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.initialDataProvider = initialDataProvider;
    this.lastKnownLocationProviderProvider = lastKnownLocationProviderProvider;
    this.nearestLocationsProviderProvider = nearestLocationsProviderProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public HotelLocationInteractor get() {
    // Each call resolves all nine providers once and returns a new interactor, which subscribes to
    // the offers stream in its init as soon as it exists. A provider that hands out a shared
    // object gives that same object to every interactor built here.
    return newInstance(distanceFormatterProvider.get(), filtersRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), initialDataProvider.get(), lastKnownLocationProviderProvider.get(), nearestLocationsProviderProvider.get(), profilePreferencesProvider.get(), stringProviderProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory, with no caching of factories.
   */
  public static HotelLocationInteractor_Factory create(Provider<DistanceFormatter> distanceFormatterProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelScreenInitialData> initialDataProvider, Provider<LastKnownLocationProvider> lastKnownLocationProviderProvider, Provider<NearestLocationsProvider> nearestLocationsProviderProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    return new HotelLocationInteractor_Factory(distanceFormatterProvider, filtersRepositoryProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, initialDataProvider, lastKnownLocationProviderProvider, nearestLocationsProviderProvider, profilePreferencesProvider, stringProviderProvider);
  }

  /**
   * Passes plain values straight to the interactor's constructor in the same order, so the
   * interactor can be built without providers, for example from objects made by hand.
   */
  public static HotelLocationInteractor newInstance(DistanceFormatter distanceFormatter, FiltersRepository filtersRepository, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository, HotelScreenInitialData initialData, LastKnownLocationProvider lastKnownLocationProvider, NearestLocationsProvider nearestLocationsProvider, ProfilePreferences profilePreferences, StringProvider stringProvider) {
    return new HotelLocationInteractor(distanceFormatter, filtersRepository, hotelOffersRepository, hotelInfoRepository, initialData, lastKnownLocationProvider, nearestLocationsProvider, profilePreferences, stringProvider);
  }
}
