/*
 * Hands the graph the BrowserData stored in a BrowserDataModule. get() and the static
 * provideBrowserData both read it, through a null check that throws instead of returning null.
 */
package com.calbelor.ui.screen.hotel.browser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory implements Factory<BrowserData> {
  public final BrowserComponent.BrowserDataModule module;

  public BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory(BrowserComponent.BrowserDataModule module) {
    this.module = module;
  }

  @Override
  public BrowserData get() {
    return provideBrowserData(module);
  }

  public static BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory create(BrowserComponent.BrowserDataModule module) {
    return new BrowserComponent_BrowserDataModule_ProvideBrowserDataFactory(module);
  }

  public static BrowserData provideBrowserData(BrowserComponent.BrowserDataModule instance) {
    // The module returns its one stored BrowserData, so every call yields that same instance.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowserData());
  }
}
