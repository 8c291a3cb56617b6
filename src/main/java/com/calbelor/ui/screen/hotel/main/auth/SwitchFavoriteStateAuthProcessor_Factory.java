/*
 * Dagger factory for SwitchFavoriteStateAuthProcessor. It keeps providers for the auth processor
 * and the hotel screen interactor. Each get() fetches one value from each provider and passes
 * them, in that order, to the constructor through newInstance.
 */
package com.calbelor.ui.screen.hotel.main.auth;

import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchFavoriteStateAuthProcessor_Factory implements Factory<SwitchFavoriteStateAuthProcessor> {
  public final Provider<AuthProcessor> authProcessorProvider;

  public final Provider<HotelScreenInteractor> hotelScreenInteractorProvider;

  public SwitchFavoriteStateAuthProcessor_Factory(Provider<AuthProcessor> authProcessorProvider, Provider<HotelScreenInteractor> hotelScreenInteractorProvider) {
    this.authProcessorProvider = authProcessorProvider;
    this.hotelScreenInteractorProvider = hotelScreenInteractorProvider;
  }

  @Override
  public SwitchFavoriteStateAuthProcessor get() {
    // Builds a new processor on every call; whether it shares an interactor with other users
    // depends on how that binding is scoped.
    return newInstance(authProcessorProvider.get(), hotelScreenInteractorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get().
   */
  public static SwitchFavoriteStateAuthProcessor_Factory create(Provider<AuthProcessor> authProcessorProvider, Provider<HotelScreenInteractor> hotelScreenInteractorProvider) {
    return new SwitchFavoriteStateAuthProcessor_Factory(authProcessorProvider, hotelScreenInteractorProvider);
  }

  public static SwitchFavoriteStateAuthProcessor newInstance(AuthProcessor authProcessor, HotelScreenInteractor hotelScreenInteractor) {
    return new SwitchFavoriteStateAuthProcessor(authProcessor, hotelScreenInteractor);
  }
}
