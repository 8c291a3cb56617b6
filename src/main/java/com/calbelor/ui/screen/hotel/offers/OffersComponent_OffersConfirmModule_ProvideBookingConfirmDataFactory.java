/*
 * Dagger factory that hands out the OffersConfirmInitialData held by the module, the same object
 * on every get(). A null from the module fails with a NullPointerException.
 */
package com.calbelor.ui.screen.hotel.offers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersComponent_OffersConfirmModule_ProvideBookingConfirmDataFactory implements Factory<OffersConfirmInitialData> {
  public final OffersComponent.OffersConfirmModule module;

  public OffersComponent_OffersConfirmModule_ProvideBookingConfirmDataFactory(OffersComponent.OffersConfirmModule module) {
    this.module = module;
  }

  @Override
  public OffersConfirmInitialData get() {
    return provideBookingConfirmData(module);
  }

  public static OffersComponent_OffersConfirmModule_ProvideBookingConfirmDataFactory create(OffersComponent.OffersConfirmModule module) {
    return new OffersComponent_OffersConfirmModule_ProvideBookingConfirmDataFactory(module);
  }

  public static OffersConfirmInitialData provideBookingConfirmData(OffersComponent.OffersConfirmModule instance) {
    // Static, so the data can be taken from a module without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingConfirmData());
  }
}
