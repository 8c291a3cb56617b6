/*
 * Builds a SubscriptionManageInteractor from four injected providers, for use as a Dagger Factory.
 * The static create method wraps the providers in a factory. Each get call resolves all four
 * providers once, in constructor order, and newInstance passes the values to the interactor's
 * constructor. No interactor is kept between calls.
 */
package ru.cyvatix.screen.results;

import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.source.DeviceDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so one factory can serve repeated requests with no state in between.
 */
public final class SubscriptionManageInteractor_Factory implements Factory<SubscriptionManageInteractor> {
  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix. It fills the fourth slot, passed to
   * newInstance as deviceData.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  /**
   * The parameter order matches the interactor's constructor and is repeated in get, create and
   * newInstance. The four types differ, so a misplaced argument fails to compile.
   */
  public SubscriptionManageInteractor_Factory(Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider, Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider) {
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  /**
   * Each call gives a new interactor; two interactors share a repository only if its provider
   * returns the same object.
   */
  @Override
  public SubscriptionManageInteractor get() {
    return newInstance(commonSubscriptionsRepositoryProvider.get(), directionSubscriptionsRepositoryProvider.get(), searchParamsRepositoryProvider.get(), deviceDataProvider.get());
  }

  public static SubscriptionManageInteractor_Factory create(Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider, Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider) {
    return new SubscriptionManageInteractor_Factory(commonSubscriptionsRepositoryProvider, directionSubscriptionsRepositoryProvider, searchParamsRepositoryProvider, deviceDataProvider);
  }

  /**
   * Builds the interactor from already-resolved values; get delegates here, and it can also be
   * called directly.
   */
  public static SubscriptionManageInteractor newInstance(CommonSubscriptionsRepository commonSubscriptionsRepository, DirectionSubscriptionsRepository directionSubscriptionsRepository, SearchParamsRepository searchParamsRepository, DeviceDataProvider deviceData) {
    return new SubscriptionManageInteractor(commonSubscriptionsRepository, directionSubscriptionsRepository, searchParamsRepository, deviceData);
  }
}
