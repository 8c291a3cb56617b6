/*
 * Dagger factory for the zone selector interactor. get() pulls the API, the offers repository and
 * the string provider from their providers and hands them, with the module, to the static provide
 * method. That method calls HotelMapModule and rejects a null result. create() and the constructor
 * only store the module and the providers, so nothing is resolved until get().
 */
package com.calbelor.ui.screen.hotel.map;

import com.calbelor.api.CalbelorApi;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelMapModule_ProvidePoiZoneSelectorInteractorFactory implements Factory<PoiZoneSelectorInteractor> {
  public final HotelMapModule module;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<StringProvider> stringProvider;

  public HotelMapModule_ProvidePoiZoneSelectorInteractorFactory(HotelMapModule module, Provider<CalbelorApi> calbelorApiProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<StringProvider> stringProvider) {
    this.module = module;
    this.calbelorApiProvider = calbelorApiProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PoiZoneSelectorInteractor get() {
    // Each get() asks the three providers again and the module builds a fresh interactor, so calls
    // share no result unless the caller keeps one.
    return providePoiZoneSelectorInteractor(module, calbelorApiProvider.get(), hotelOffersRepositoryProvider.get(), stringProvider.get());
  }

  public static HotelMapModule_ProvidePoiZoneSelectorInteractorFactory create(HotelMapModule module, Provider<CalbelorApi> calbelorApiProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new HotelMapModule_ProvidePoiZoneSelectorInteractorFactory(module, calbelorApiProvider, hotelOffersRepositoryProvider, stringProvider);
  }

  public static PoiZoneSelectorInteractor providePoiZoneSelectorInteractor(HotelMapModule instance, CalbelorApi calbelorApi, HotelOffersRepository hotelOffersRepository, StringProvider stringProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePoiZoneSelectorInteractor(calbelorApi, hotelOffersRepository, stringProvider));
  }
}
