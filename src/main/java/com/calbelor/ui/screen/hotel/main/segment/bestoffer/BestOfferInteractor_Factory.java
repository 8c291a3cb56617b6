/*
 * Dagger factory for BestOfferInteractor. It holds one Provider per constructor argument, and on
 * each get it asks every provider for its value and passes the values in the constructor's order
 * to newInstance. The constructor and create only store the providers, so no dependency is
 * obtained until get runs. Each get builds a new interactor, and each interactor starts its own
 * search subscription in its init block.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.filters.FiltersRepository;
import com.calbelor.core.hotel.HotelScreenInitialData;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.core.search.progress.SearchProgressBarInteractor;
import com.calbelor.sdk.SearchRepository;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;
import ru.cyvatix.abtests.AbTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BestOfferInteractor_Factory implements Factory<BestOfferInteractor> {
  /**
   * Providers are stored, not called, so building the factory creates none of the interactor's
   * dependencies.
   */
  public final Provider<HotelScreenInitialData> initialDataProvider;

  public final Provider<CurrencySignFormatter> currencySignFormatterProvider;

  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Supplies the profile settings behind the interactor's currency sign and per-night prices.
   */
  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider;

  /**
   * Supplies the search stream that drives every model the interactor emits after its initial
   * seed.
   */
  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Supplies the string behind the upsale title.
   */
  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<AbTestRepository> abTestRepositoryProvider;

  /**
   * Takes the providers in the same order as the interactor's constructor and stores each
   * unchanged.
   */
  public BestOfferInteractor_Factory(Provider<HotelScreenInitialData> initialDataProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProviderProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AbTestRepository> abTestRepositoryProvider) {
    this.initialDataProvider = initialDataProvider;
    this.currencySignFormatterProvider = currencySignFormatterProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchProgressBarInteractorProvider = searchProgressBarInteractorProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
  }

  /**
   * Each call goes through all fifteen providers and returns a new interactor. Whether a provider
   * hands back a shared or a fresh value depends on how its binding is scoped, not on this
   * factory.
   */
  @Override
  public BestOfferInteractor get() {
    return newInstance(initialDataProvider.get(), currencySignFormatterProvider.get(), developerPreferencesProvider.get(), deviceInfoProvider.get(), filtersRepositoryProvider.get(), hotelInfoRepositoryProvider.get(), hotelOffersRepositoryProvider.get(), priceFormatterProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchProgressBarInteractorProvider.get(), searchRepositoryProvider.get(), stringProviderProvider.get(), featureFlagsRepositoryProvider.get(), abTestRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same arguments in the same order.
   */
  public static BestOfferInteractor_Factory create(Provider<HotelScreenInitialData> initialDataProvider, Provider<CurrencySignFormatter> currencySignFormatterProvider, Provider<DeveloperPreferences> developerPreferencesProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<FiltersRepository> filtersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepositoryProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchProgressBarInteractor> searchProgressBarInteractorProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<StringProvider> stringProviderProvider, Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider, Provider<AbTestRepository> abTestRepositoryProvider) {
    return new BestOfferInteractor_Factory(initialDataProvider, currencySignFormatterProvider, developerPreferencesProvider, deviceInfoProvider, filtersRepositoryProvider, hotelInfoRepositoryProvider, hotelOffersRepositoryProvider, priceFormatterProvider, profilePreferencesProvider, rxSchedulersProvider, searchProgressBarInteractorProvider, searchRepositoryProvider, stringProviderProvider, featureFlagsRepositoryProvider, abTestRepositoryProvider);
  }

  /**
   * Builds the interactor from values already in hand, without any provider. Arguments are passed
   * straight through, so their order must match the interactor's constructor.
   */
  public static BestOfferInteractor newInstance(HotelScreenInitialData initialData, CurrencySignFormatter currencySignFormatter, DeveloperPreferences developerPreferences, DeviceInfo deviceInfo, FiltersRepository filtersRepository, HotelInfoRepository hotelInfoRepository, HotelOffersRepository hotelOffersRepository, PriceFormatter priceFormatter, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, SearchProgressBarInteractor searchProgressBarInteractor, SearchRepository searchRepository, StringProvider stringProvider, FeatureFlagsRepository featureFlagsRepository, AbTestRepository abTestRepository) {
    return new BestOfferInteractor(initialData, currencySignFormatter, developerPreferences, deviceInfo, filtersRepository, hotelInfoRepository, hotelOffersRepository, priceFormatter, profilePreferences, rxSchedulers, searchProgressBarInteractor, searchRepository, stringProvider, featureFlagsRepository, abTestRepository);
  }
}
