/*
 * Supplies the analytics ids provider built by the module. get pulls a FirebaseAnalytics from its
 * provider, passes it to the module's provideAnalyticsIdsProvider and null-checks the result. The
 * static create wraps a module and a provider in a new factory. The static
 * provideAnalyticsIdsProvider does the same work for a caller that already holds the
 * FirebaseAnalytics.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.api.di.provider.AnalyticsIdsProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AdditionalNetworkDependenciesModule.provideAnalyticsIdsProvider; nothing is memoized.
 */
public final class AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory implements Factory<AnalyticsIdsProvider> {
  public final AdditionalNetworkDependenciesModule module;

  public final Provider<FirebaseAnalytics> firebaseTrackerProvider;

  public AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory(AdditionalNetworkDependenciesModule module,
      Provider<FirebaseAnalytics> firebaseTrackerProvider) {
    this.module = module;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public AnalyticsIdsProvider get() {
    // The module builds a new FirebaseAnalyticsIdsProvider on every call. Each get therefore
    // returns a provider with its own empty instance-id cache, and that provider asks Firebase
    // again.
    return provideAnalyticsIdsProvider(module, firebaseTrackerProvider.get());
  }

  public static AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory create(AdditionalNetworkDependenciesModule module,
      Provider<FirebaseAnalytics> firebaseTrackerProvider) {
    return new AdditionalNetworkDependenciesModule_ProvideAnalyticsIdsProviderFactory(module, firebaseTrackerProvider);
  }

  public static AnalyticsIdsProvider provideAnalyticsIdsProvider(AdditionalNetworkDependenciesModule instance,
      FirebaseAnalytics firebaseTracker) {
    // A null from the module throws NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsIdsProvider(firebaseTracker));
  }
}
