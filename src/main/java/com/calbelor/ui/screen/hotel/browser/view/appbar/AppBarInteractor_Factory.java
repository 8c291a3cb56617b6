/*
 * Creates an AppBarInteractor from the BrowserData provider, reading it on each get() and building
 * a new interactor every time.
 */
package com.calbelor.ui.screen.hotel.browser.view.appbar;

import com.calbelor.ui.screen.hotel.browser.BrowserData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppBarInteractor_Factory implements Factory<AppBarInteractor> {
  public final Provider<BrowserData> browserDataProvider;

  public AppBarInteractor_Factory(Provider<BrowserData> browserDataProvider) {
    this.browserDataProvider = browserDataProvider;
  }

  @Override
  public AppBarInteractor get() {
    // The BrowserData read here fixes the title, since every bar model the interactor makes takes
    // the gate name from it.
    return newInstance(browserDataProvider.get());
  }

  public static AppBarInteractor_Factory create(Provider<BrowserData> browserDataProvider) {
    return new AppBarInteractor_Factory(browserDataProvider);
  }

  public static AppBarInteractor newInstance(BrowserData browserData) {
    return new AppBarInteractor(browserData);
  }
}
