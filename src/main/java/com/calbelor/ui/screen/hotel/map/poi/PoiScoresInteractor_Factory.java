/*
 * Dagger factory for PoiScoresInteractor. It keeps one provider per constructor argument. get()
 * resolves all five and passes them, in constructor order, to newInstance. Making the factory
 * through create() or its constructor resolves nothing.
 */
package com.calbelor.ui.screen.hotel.map.poi;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.utils.DistanceFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiScoresInteractor_Factory implements Factory<PoiScoresInteractor> {
  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringProviderProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public PoiScoresInteractor_Factory(Provider<DistanceFormatter> distanceFormatterProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public PoiScoresInteractor get() {
    // Returns a new interactor on each get(), with its own empty set of expanded kinds. Callers
    // that resolve it separately don't share expansion state. Whether one instance is reused
    // depends on how this factory is scoped.
    return newInstance(distanceFormatterProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), profilePreferencesProvider.get(), stringProviderProvider.get());
  }

  public static PoiScoresInteractor_Factory create(Provider<DistanceFormatter> distanceFormatterProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    return new PoiScoresInteractor_Factory(distanceFormatterProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, profilePreferencesProvider, stringProviderProvider);
  }

  public static PoiScoresInteractor newInstance(DistanceFormatter distanceFormatter, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository, ProfilePreferences profilePreferences, StringProvider stringProvider) {
    // Arguments follow the constructor one for one, hotelInfoRepository included. The two
    // repositories have different types, so swapping them fails to compile rather than passing
    // silently.
    return new PoiScoresInteractor(distanceFormatter, hotelOffersRepository, hotelInfoRepository, profilePreferences, stringProvider);
  }
}
