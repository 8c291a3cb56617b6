/*
 * Supplies SubscriptionAvailabilityInteractor to Dagger from a single AppBuildInfo provider, which
 * get() asks on each call. newInstance builds the interactor from a value already at hand.
 */
package ru.cyvatix.repositories.subscriptions;

import com.ixdelia.utils.AppBuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SubscriptionAvailabilityInteractor on every get().
 */
public final class SubscriptionAvailabilityInteractor_Factory implements Factory<SubscriptionAvailabilityInteractor> {
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public SubscriptionAvailabilityInteractor_Factory(Provider<AppBuildInfo> appBuildInfoProvider) {
    this.appBuildInfoProvider = appBuildInfoProvider;
  }

  @Override
  public SubscriptionAvailabilityInteractor get() {
    // The AppBuildInfo is fixed at construction, and the interactor reads isInstant from it on
    // each check.
    return newInstance(appBuildInfoProvider.get());
  }

  public static SubscriptionAvailabilityInteractor_Factory create(Provider<AppBuildInfo> appBuildInfoProvider) {
    return new SubscriptionAvailabilityInteractor_Factory(appBuildInfoProvider);
  }

  public static SubscriptionAvailabilityInteractor newInstance(AppBuildInfo appBuildInfo) {
    return new SubscriptionAvailabilityInteractor(appBuildInfo);
  }
}
