/*
 * Supplies the gallery graph with the GalleryInitialData that a GalleryDataModule holds. Both
 * get() and the static provideInitialData read it from the module and pass it through
 * Preconditions.checkNotNullFromProvides, so a null module result fails at once. The data itself
 * may still hold a null photoId.
 */
package com.calbelor.ui.screen.hotel.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module is its only state; each get() reads the data from it again.
 */
public final class GalleryComponent_GalleryDataModule_ProvideInitialDataFactory implements Factory<GalleryInitialData> {
  private final GalleryComponent.GalleryDataModule module;

  public GalleryComponent_GalleryDataModule_ProvideInitialDataFactory(GalleryComponent.GalleryDataModule module) {
    this.module = module;
  }

  @Override
  public GalleryInitialData get() {
    return provideInitialData(module);
  }

  public static GalleryComponent_GalleryDataModule_ProvideInitialDataFactory create(GalleryComponent.GalleryDataModule module) {
    return new GalleryComponent_GalleryDataModule_ProvideInitialDataFactory(module);
  }

  public static GalleryInitialData provideInitialData(GalleryComponent.GalleryDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitialData());
  }
}
