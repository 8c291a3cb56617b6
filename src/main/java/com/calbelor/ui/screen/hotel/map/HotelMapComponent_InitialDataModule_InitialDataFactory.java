/*
 * Lets Dagger obtain the map screen's InitialData from the module instance it was built with.
 * get() just asks the module, so each call returns whatever initialData() returns, which here is
 * the one object the module was created with.
 */
package com.calbelor.ui.screen.hotel.map;

import dagger.internal.Factory;

public final class HotelMapComponent_InitialDataModule_InitialDataFactory implements Factory<HotelMapComponent.InitialData> {
  public final HotelMapComponent.InitialDataModule module;

  public HotelMapComponent_InitialDataModule_InitialDataFactory(HotelMapComponent.InitialDataModule module) {
    this.module = module;
  }

  @Override
  public HotelMapComponent.InitialData get() {
    return initialData(module);
  }

  public static HotelMapComponent_InitialDataModule_InitialDataFactory create(HotelMapComponent.InitialDataModule module) {
    return new HotelMapComponent_InitialDataModule_InitialDataFactory(module);
  }

  public static HotelMapComponent.InitialData initialData(HotelMapComponent.InitialDataModule instance) {
    return instance.initialData();
  }
}
