/*
 * Supplies the network error handler. get resolves AppAnalytics from its provider, passes it to
 * the module's provideNetworkErrorHandler and null-checks the result. create and the static
 * provideNetworkErrorHandler follow the same pattern as the other module factories in this
 * package.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.api.error.NetworkErrorHandler;
import com.calbelor.analytics.app.AppAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AdditionalNetworkDependenciesModule.provideNetworkErrorHandler; nothing is memoized.
 */
public final class AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory implements Factory<NetworkErrorHandler> {
  public final AdditionalNetworkDependenciesModule module;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory(AdditionalNetworkDependenciesModule module,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.module = module;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public NetworkErrorHandler get() {
    // appAnalyticsProvider.get runs on every call even though the module ignores the value, so
    // AppAnalytics must resolve before a handler can be built. Each call also yields a new
    // NetworkErrorHandler.
    return provideNetworkErrorHandler(module, appAnalyticsProvider.get());
  }

  public static AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory create(AdditionalNetworkDependenciesModule module,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new AdditionalNetworkDependenciesModule_ProvideNetworkErrorHandlerFactory(module, appAnalyticsProvider);
  }

  public static NetworkErrorHandler provideNetworkErrorHandler(AdditionalNetworkDependenciesModule instance,
      AppAnalytics appAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkErrorHandler(appAnalytics));
  }
}
