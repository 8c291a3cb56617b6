/*
 * Builds HotelInfoInteractor instances for Dagger from six providers: colours, currency sign
 * formatting, offers, info, profile preferences and strings. create and the constructor only keep
 * the providers. get() resolves each one once and passes the values to newInstance, which alone
 * calls the interactor's constructor. Every method here uses the same parameter order, colours
 * first and strings last, and that order must follow the interactor's constructor.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelInfoInteractor_Factory implements Factory<HotelInfoInteractor> {
  public final Provider<ColorProvider> colorProviderProvider;

  public final Provider<CurrencySignFormatter> currencySignFormatterProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringProviderProvider;

  /**
   * No provider is called here, so the factory can be made before any of its dependencies can be
   * built.
   */
  public HotelInfoInteractor_Factory(Provider<ColorProvider> colorProviderProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    this.colorProviderProvider = colorProviderProvider;
    this.currencySignFormatterProvider = currencySignFormatterProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public HotelInfoInteractor get() {
    // Each get() gives a new interactor, and that interactor starts loading hotel info in its init
    // as soon as it is built.
    return newInstance(colorProviderProvider.get(), currencySignFormatterProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), profilePreferencesProvider.get(), stringProviderProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory each time it is called.
   */
  public static HotelInfoInteractor_Factory create(Provider<ColorProvider> colorProviderProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<StringProvider> stringProviderProvider) {
    return new HotelInfoInteractor_Factory(colorProviderProvider, currencySignFormatterProvider, hotelOffersRepositoryProvider, hotelInfoRepositoryProvider, profilePreferencesProvider, stringProviderProvider);
  }

  /**
   * Takes plain values, so the interactor can be built without providers, and passes them straight
   * through in the same order.
   */
  public static HotelInfoInteractor newInstance(ColorProvider colorProvider, CurrencySignFormatter currencySignFormatter, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepository, ProfilePreferences profilePreferences, StringProvider stringProvider) {
    return new HotelInfoInteractor(colorProvider, currencySignFormatter, hotelOffersRepository, hotelInfoRepository, profilePreferences, stringProvider);
  }
}
