/*
 * Creates a BrowserRouter from the component and app router providers. Each get() builds a new
 * router whose activity is null until its own onActivityCreated runs, so lifecycle calls on one
 * router never reach another.
 */
package com.calbelor.ui.screen.hotel.browser;

import cyvatix.common.navigation.AppRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserRouter_Factory implements Factory<BrowserRouter> {
  public final Provider<BrowserComponent> browserComponentProvider;

  public final Provider<AppRouter> appRouterProvider;

  public BrowserRouter_Factory(Provider<BrowserComponent> browserComponentProvider, Provider<AppRouter> appRouterProvider) {
    this.browserComponentProvider = browserComponentProvider;
    this.appRouterProvider = appRouterProvider;
  }

  @Override
  public BrowserRouter get() {
    // Both providers are read on every call, in constructor order.
    return newInstance(browserComponentProvider.get(), appRouterProvider.get());
  }

  public static BrowserRouter_Factory create(Provider<BrowserComponent> browserComponentProvider, Provider<AppRouter> appRouterProvider) {
    return new BrowserRouter_Factory(browserComponentProvider, appRouterProvider);
  }

  public static BrowserRouter newInstance(BrowserComponent browserComponent, AppRouter appRouter) {
    return new BrowserRouter(browserComponent, appRouter);
  }
}
