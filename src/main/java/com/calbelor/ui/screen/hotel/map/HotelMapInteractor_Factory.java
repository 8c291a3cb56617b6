/*
 * Supplies HotelMapInteractor objects for Dagger. It keeps a Provider for each of the nine
 * constructor arguments. get() asks each one in turn and passes the values to newInstance, which
 * calls the constructor in its parameter order, so every call yields a new interactor. create
 * builds the factory from the same nine providers. newInstance builds an interactor directly from
 * objects a caller already holds.
 */
package com.calbelor.ui.screen.hotel.map;

import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.map.HotelMapComponent.InitialData;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelMapInteractor_Factory implements Factory<HotelMapInteractor> {
  /**
   * InitialData here is HotelMapComponent.InitialData, the point of interest the map opens on. The
   * interactor uses it to choose the first selected marker.
   */
  public final Provider<InitialData> initialDataProvider;

  public final Provider<HotelScreenInitialData> hotelScreenInitialDataProvider;

  /**
   * The distance formatter, offers repository, profile preferences and string provider feed the
   * marker list. Between them they supply the hotel data, the unit system, the distances and the
   * category titles.
   */
  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringProviderProvider;

  /**
   * Providers are stored as given, and none is called until get(), so building the factory creates
   * none of the dependencies.
   */
  public HotelMapInteractor_Factory(Provider<InitialData> initialDataProvider, Provider<HotelScreenInitialData> hotelScreenInitialDataProvider, Provider<DistanceFormatter> distanceFormatterProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    this.initialDataProvider = initialDataProvider;
    this.hotelScreenInitialDataProvider = hotelScreenInitialDataProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.poiZoneSelectorInteractorProvider = poiZoneSelectorInteractorProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public HotelMapInteractor get() {
    // All nine providers are asked on every call, left to right; if one throws, no interactor is
    // made. Interactors from separate calls each keep their own selection state.
    return newInstance(initialDataProvider.get(), hotelScreenInitialDataProvider.get(), distanceFormatterProvider.get(), filtersRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), poiZoneSelectorInteractorProvider.get(), profilePreferencesProvider.get(), stringProviderProvider.get());
  }

  public static HotelMapInteractor_Factory create(Provider<InitialData> initialDataProvider, Provider<HotelScreenInitialData> hotelScreenInitialDataProvider, Provider<DistanceFormatter> distanceFormatterProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<PoiZoneSelectorInteractor> poiZoneSelectorInteractorProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    return new HotelMapInteractor_Factory(initialDataProvider, hotelScreenInitialDataProvider, distanceFormatterProvider, filtersRepositoryProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, poiZoneSelectorInteractorProvider, profilePreferencesProvider, stringProviderProvider);
  }

  /**
   * The parameters follow the interactor's constructor order, and each object is passed through
   * unchanged.
   */
  public static HotelMapInteractor newInstance(InitialData initialData, HotelScreenInitialData hotelScreenInitialData, DistanceFormatter distanceFormatter, FiltersRepository filtersRepository, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository, PoiZoneSelectorInteractor poiZoneSelectorInteractor, ProfilePreferences profilePreferences, StringProvider stringProvider) {
    return new HotelMapInteractor(initialData, hotelScreenInitialData, distanceFormatter, filtersRepository, hotelOffersRepository, hotelInfoRepository, poiZoneSelectorInteractor, profilePreferences, stringProvider);
  }
}
