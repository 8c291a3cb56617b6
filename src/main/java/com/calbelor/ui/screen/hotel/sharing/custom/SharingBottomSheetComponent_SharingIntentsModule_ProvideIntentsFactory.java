/*
 * A Dagger factory that supplies the sharing intents from the module it was given at construction.
 * Every get() asks that module again. The static provideIntents passes the result through
 * checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.calbelor.ui.screen.hotel.sharing.custom;

import com.calbelor.ui.screen.hotel.sharing.SharingIntents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory implements Factory<SharingIntents> {
  private final SharingBottomSheetComponent.SharingIntentsModule module;

  public SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory(SharingBottomSheetComponent.SharingIntentsModule module) {
    this.module = module;
  }

  @Override
  public SharingIntents get() {
    return provideIntents(module);
  }

  public static SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory create(SharingBottomSheetComponent.SharingIntentsModule module) {
    return new SharingBottomSheetComponent_SharingIntentsModule_ProvideIntentsFactory(module);
  }

  public static SharingIntents provideIntents(SharingBottomSheetComponent.SharingIntentsModule instance) {
    // A null from the module fails here, before the presenter is built with it.
    return Preconditions.checkNotNullFromProvides(instance.provideIntents());
  }
}
